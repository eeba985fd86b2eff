/*
 * Finishes the cancel flow on the detail screen. On success it shows a long toast with the
 * cancel-success string, finishes the hosting activity if there is one, and hides the progress
 * indicator. On error it shows the error text in an OK dialog, puts the target's coupon back on
 * the view and hides progress. Each step reaches the screen through the same chain of casts: from
 * the stored listener to its outer presenter's view.
 */
package coupon.detail;

import android.app.Activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;

import app.cache.gh.AppUtils;
import app.dialog2.DialogHelper;
import app.resources2.StringIds;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.ui.point.CouponPointManager;

/**
 * Handles the end of a coupon cancel; the listener must be a CancelCouponTarget whose outer view
 * is a CouponDetailView, or the casts throw.
 */
public class CancelCouponObserver extends DisposableCompletableObserver {

    public final CouponPointManager.CouponPointListener view;

    public CancelCouponObserver(CouponDetailPresenter presenter, CouponPointManager.CouponPointListener view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        AppUtils.showLongToast(((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).getContext(),
                ((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).getContext().getString(StringIds.cancel_successed));
        Activity activity = ((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).getActivity();
        // The null check skips only finish; hideProgress below still runs whether or not an
        // activity was found.
        if (activity != null) {
            activity.finish();
        }
        ((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).hideProgress();
    }

    @Override
    public void onError(@NonNull Throwable t) {
        CouponData couponData = ((CouponDetailPresenter.CancelCouponTarget) view).coupon;
        // Throwable.getMessage can return null, and the dialog is given whatever it returns.
        String errMessage = t.getMessage();

        // The OK button uses the shared kind-0 listener, which just dismisses the dialog; after
        // that, the coupon held by the target is set back on the view.
        DialogHelper.showOkDialog(((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).getContext(),
                errMessage,
                CouponSelectStoreDialogListener.dismissListener);
        ((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).setCoupon(couponData);
        ((CouponDetailView)((CouponDetailPresenter.CancelCouponTarget) view).outer.getView()).hideProgress();
    }
}
