/*
 * Receives the coupon list from a subscription, stores it on the shared controller, marks it
 * loaded, and then asks the controller to decide on a popup.
 */
package app.cytero;

import app.errorhandling.ErrorHandlingSubscriber;
import coupon2.CouponCheckData;

import java.util.List;

public class CouponListObserver extends ErrorHandlingSubscriber {

    public final CyteRoDialogController controller;

    public CouponListObserver(CyteRoDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onNext(Object o) {
        List<CouponCheckData> couponList = (List<CouponCheckData>) o;

        this.controller.couponList = couponList;
        this.controller.couponListLoaded = true;
        // Called after both fields are set, so the gate sees this list as loaded.
        controller.showDialogIfNeeded();
    }
}
