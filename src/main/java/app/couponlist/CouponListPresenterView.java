/*
 * View side of the coupon list screen, owned through PresenterOwner by a CouponListView presenter.
 * The presenter calls it to show progress, errors, empty states and list rows, and to open the
 * login, claim-all, message and gift-coupon dialogs.
 */
package app.couponlist;

import app.coupon.model.ViewTypeSource;
import app.presenter.PresenterOwner;
import com.torlanix.module.coupon.model.CouponData;

import java.util.List;

public interface CouponListPresenterView extends PresenterOwner<CouponListView> {

    void showLoginDialog();

    void showProgress();

    void hideProgress();

    void showError();

    void showMessage(String message);

    void showEmpty();

    void setCouponList(List<ViewTypeSource> list);

    void showReceiveSuccess();

    void showSystemBusyDialog(String msg);

    void openCouponCenter();

    void showErrorDialog(String errorMsg);

    void onCouponTaken(long couponId);

    void showEmptyState();

    void showClaimAllDialog(int couponSize);

    void showDialog(String giftCodeInvalidDecimalMsg, String dialogTag);

    void showGiftCouponDialog(CouponData coupon, String suvDialogTag);
}
