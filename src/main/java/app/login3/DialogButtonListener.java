/*
 * Provides shared dialog button listeners that are chosen by an action code: 0 dismisses the
 * dialog, and any other value leaves it open.
 */
package app.login3;

import android.content.DialogInterface;

import com.torlanix.module.shoppingcart.ui.globalpayready.GlobalPayReadyFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * dismissListener uses code 0, and noopListener uses code 1, which falls to the default
     * branch.
     */
    public static final DialogButtonListener dismissListener = new DialogButtonListener(0);
    public static final DialogButtonListener noopListener = new DialogButtonListener(1);
    public final int action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                int defaultValue = GlobalPayReadyFragment.defaultValue;
                return;
        }
    }

    public DialogButtonListener(int value) {
        this.action = value;
    }
}
