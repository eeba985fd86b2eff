/*
 * Receives the CyteRo list from a subscription, stores it on the shared controller, sets its
 * loaded flag, and then lets the controller decide whether a popup is due.
 */
package app.cytero;

import app.errorhandling.ErrorHandlingSubscriber;

import com.torlanix.data.model.cytero.CyteRoDetail;

import java.util.List;

public class CyteRoListObserver extends ErrorHandlingSubscriber {

    public final CyteRoDialogController controller;


    public CyteRoListObserver(CyteRoDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onNext(Object o) {
        List<CyteRoDetail> cyteroList = (List<CyteRoDetail>) o;

        this.controller.cyteroList = cyteroList;
        // The list is stored before this flag and the call below, so the gate never sees the flag
        // set without the list in place.
        this.controller.cyteroListLoaded = true;
        controller.showDialogIfNeeded();
    }
}
