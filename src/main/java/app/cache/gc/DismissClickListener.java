/*
 * Dialog button listener that dismisses the dialog whichever button is pressed; the static
 * INSTANCE lets every caller share one object.
 */
package app.cache.gc;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    static {
        INSTANCE = new DismissClickListener();
    }

    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultMode = PromotionViewHolder.DefaultMode;
        // The which argument is ignored, so positive, negative and neutral buttons all close the
        // dialog.
        dialogInterface.dismiss();
    }
}
