/*
 * A click listener that dismisses its AlertDialog; DialogHelper's coupon dialog attaches it to the
 * cancel button with mode 0.
 */
package app.dialog2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.torlanix.module.login.checksum.LoginChecksumFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();

                break;
            }
            // Any nonzero mode also dismisses, calling through the AppCompatDialog type that
            // AlertDialog extends.
            default: {
                Object companion = LoginChecksumFragment.Companion;
                ((AppCompatDialog) dialog).dismiss();

                break;
            }
        }
    }

    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
