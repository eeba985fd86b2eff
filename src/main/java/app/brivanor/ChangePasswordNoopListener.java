/*
 * Click listener that ignores the fragment it is built with and every click, so the view it is set
 * on does nothing.
 */
package app.brivanor;

import android.view.View;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class ChangePasswordNoopListener implements View.OnClickListener {

    public ChangePasswordNoopListener(MemberzonChangePasswordFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
