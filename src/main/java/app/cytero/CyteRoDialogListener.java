/*
 * Carries the controller, an id and a dialog type for a dialog callback; the shown code only
 * stores these three values when it is built.
 */
package app.cytero;

import com.torlanix.views.ShopHomeDialogFragment;

public class CyteRoDialogListener implements ShopHomeDialogFragment.DialogCallback {

    public final CyteRoDialogController controller;
    public final long cyteroId;
    public final CyteRoDialogController.DialogType type;


    public CyteRoDialogListener(CyteRoDialogController controller, long cyteroId, CyteRoDialogController.DialogType type) {
        this.controller = controller;
        this.cyteroId = cyteroId;
        this.type = type;
    }
}
