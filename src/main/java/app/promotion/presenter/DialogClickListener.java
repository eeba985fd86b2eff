/*
 * A dialog button listener whose behaviour depends on a type code given at construction. Type 0
 * dismisses the dialog.
 */
package app.promotion.presenter;

import android.content.DialogInterface;

import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment;
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared instances for the two codes, so callers do not need new objects.
     */
    public static final DialogClickListener DISMISS = new DialogClickListener(0);
    public static final DialogClickListener PAY_READY = new DialogClickListener(1);
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any code other than 0, including 1, takes the default branch and leaves the dialog open.
        switch (type) {
            case 0:
                int i = PromoteDetailFragment.DEFAULT_POSITION;
                dialog.dismiss();
                return;

            default:
                int i1 = PayReadyFragment.defaultValue;
        }
    }
}
