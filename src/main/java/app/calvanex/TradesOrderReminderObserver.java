/*
 * Attaches a trades-order observer to the supplied LiveData2 for the given lifecycle owner, then
 * returns the controller's view model, so observation setup and model lookup happen in one call.
 */
package app.calvanex;

import androidx.lifecycle.LifecycleOwner;

import app.util.LiveData2;

import com.torlanix.px.tradesorder.TradesOrderReminderController;

public final class TradesOrderReminderObserver {

    /**
     * shopAutoId is only handed to the observer; nothing here reads it.
     */
    public static TradesOrderReminderViewModel observeReminder(
            TradesOrderReminderController tradesOrderReminderController
            , int shopAutoId
            , LiveData2 liveData
            , LifecycleOwner lifecycleOwner) {

        liveData.observe(lifecycleOwner, new TradesOrderObserver(tradesOrderReminderController, shopAutoId));
        return tradesOrderReminderController.getViewModel();
    }

}
