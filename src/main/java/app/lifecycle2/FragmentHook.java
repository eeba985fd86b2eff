/*
 * Callback contract for receiving a Context and a FragmentActivity attachment.
 */
package app.lifecycle2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface FragmentHook {
    void attachContext(Context context);

    void onAttach(FragmentActivity activity);
}
