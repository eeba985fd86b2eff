/*
 * View side of the coupon history screen: loading state, messages, the empty state and the list
 * entries to show.
 */
package app.coupon.ui;

import java.util.List;

import app.presenter.PresenterOwner;
import items.ItemType;

public interface CouponHistoryView extends PresenterOwner<CouponHistoryContract> {

    void showLoading();

    void hideLoading();

    void showMessage(String source);

    void showEmpty();

    void showCouponHistory(List<ItemType> itemTypes);


}
