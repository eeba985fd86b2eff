/*
 * View side of the offline coupon screen, bound to an OfflineCouponPresenter through
 * PresenterOwner, with two detail renderers and four error displays.
 */
package coupon.cytero;

import androidx.annotation.NonNull;

import app.presenter.PresenterOwner;

public interface OfflineCouponViewContract extends PresenterOwner<OfflineCouponPresenter> {
    void showDataError();

    void showHistoryDetail(@NonNull CyteRoPresenter.CyteRoResult cyteRoResult);

    void showOverUseDateError();

    void showServerError();

    void showSystemError();

    void showUseDetail(@NonNull CyteRoPresenter.CyteRoResult cyteRoResult);
}
