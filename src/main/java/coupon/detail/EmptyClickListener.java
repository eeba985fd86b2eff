/*
 * Click listener that ignores every click, with one shared instance for reuse.
 */
package coupon.detail;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener() {
    }

    @Override
    public void onClick(View v) {
    }

    public static final EmptyClickListener instance
            = new EmptyClickListener();
}
