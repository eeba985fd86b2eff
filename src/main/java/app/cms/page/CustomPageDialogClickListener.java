package app.cms.page;

import android.content.DialogInterface;

import com.torlanix.cms.CustomPageFragment;

/**
 * A single shared instance; a click has no effect apart from touching CustomPageFragment's static
 * field, which may trigger that class's initialisation.
 */
public final class CustomPageDialogClickListener
implements DialogInterface.OnClickListener {
    public static final CustomPageDialogClickListener INSTANCE = new CustomPageDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only reads CustomPageFragment's static field; the click has no other effect.
        int classInitMarker = CustomPageFragment.DEFAULT_VALUE;
    }
}
