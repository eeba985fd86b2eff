/*
 * Takes the result of loading the point-exchange list and renders it on
 * CouponPointExchangeListActivity. onSuccess stores the point balance in the presenter, fills the
 * balance header and the earliest-expiring line, then groups the coupons by status. It flattens
 * the groups into the adapter's item list with section titles, an optional empty entry and a
 * trailing "more" entry. onError shows the empty state for an EMPTY list exception or the reload
 * dialog for any other throwable. Both paths end by hiding the progress bar. The callback is cast
 * to PointListCallback in both methods, so this observer works only with that presenter and
 * screen.
 */
package com.torlanix.module.coupon.ui.point;

import android.view.View;

import com.torlanix.R;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.GetCouponPointListException;

import app.cytero.CyteroUtils;

import app.couponitem.CouponCardItem;
import app.couponitem.CouponEmptyItem;
import app.couponitem.CouponFooterItem;
import app.couponitem.CouponItem;
import app.couponitem.CouponLayoutItem;
import app.couponitem.CouponMoreItem;
import app.couponitem.CouponSecondaryItem;
import app.couponitem.CouponSimpleItem;
import app.couponitem.CouponTitleItem;

import app.coupon.model.ViewTypeSource;

import coupon.point.CouponPointData;

import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util2.NumberFormatUtils;

public class CouponPointListObserver extends DisposableSingleObserver {

    public final CouponPointManager presenter;
    public final CouponPointManager.CouponPointHandler callback;

    public CouponPointListObserver(CouponPointManager presenter, CouponPointManager.CouponPointHandler callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        final CouponPointExchangeListPresenter.PointListCallback pointCallback = (CouponPointExchangeListPresenter.PointListCallback) this.callback;
        Objects.requireNonNull(pointCallback);
        if (throwable instanceof GetCouponPointListException) {
            final GetCouponPointListException exception = (GetCouponPointListException) throwable;
            final CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) pointCallback.presenter.getActivity();
            Objects.requireNonNull(activity);
            // A GetCouponPointListException of any type other than EMPTY shows nothing extra; only
            // the progress bar is hidden below.
            switch (exception.errorType) {
                case EMPTY:
                    activity.showEmptyState();
                    break;
                default:
                    break;
            }
        } else {
            ((CouponPointExchangeListActivity) pointCallback.presenter.getActivity()).showLoadError();
        }
        ((CouponPointExchangeListActivity) pointCallback.presenter.getActivity()).hideProgress();
    }

    @Override
    public void onSuccess(Object o) {
        final CouponPointData couponPointData = (CouponPointData) o;
        TotalBalancePointData pointData = couponPointData.balance;
        // A missing balance is replaced by a default TotalBalancePointData so the getters below
        // can be called without a null check.
        if (pointData == null) {
            pointData = new TotalBalancePointData();
        }
        final CouponPointExchangeListPresenter.PointListCallback pointCallback = (CouponPointExchangeListPresenter.PointListCallback) this.callback;
        // The balance saved here is the one showExchangeConfirm reads before opening its dialog.
        pointCallback.presenter.setPointBalance(pointData.getTotalBalancePoint());
        final CouponPointExchangeListPresenter listPresenter = pointCallback.presenter;
        final CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) listPresenter.getActivity();
        activity.totalPointText.setText(NumberFormatUtils.convertNumCalculatorPrice(listPresenter.getPointBalance()));
        activity.pointBackground.setVisibility(View.VISIBLE);
        // The earliest-expiring entry is shown only when it exists and its balance is not equal to
        // BigDecimal.ZERO; otherwise a zero point value and a null date are shown instead.
        if (pointData.getEarliestExpirationPoint() != null
                && !pointData.getEarliestExpirationPoint().getBalancePoint().equals(BigDecimal.ZERO)) {
            final TorlanixDate expireDate = pointData.getEarliestExpirationPoint().getExpireDate();
            ((CouponPointExchangeListActivity) pointCallback.presenter.getActivity()).showExpireDate(expireDate);
            final BigDecimal balancePoint = pointData.getEarliestExpirationPoint().getBalancePoint();
            ((CouponPointExchangeListActivity) pointCallback.presenter.getActivity()).showEarliestPoint(balancePoint);
        } else {
            ((CouponPointExchangeListActivity) pointCallback.presenter.getActivity()).showEarliestPoint(BigDecimal.ZERO);
            ((CouponPointExchangeListActivity) pointCallback.presenter.getActivity()).showExpireDate(null);
        }

        final CouponPointManager manager = this.presenter;
        List<CouponData> coupons = couponPointData.coupons;
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        Objects.requireNonNull(manager);
        final ArrayList<ViewTypeSource> list = new ArrayList<>();
        if (!coupons.isEmpty()) {
            // Group the coupons by whether they can be exchanged for points
            final HashMap<CouponPointManager.ExchangeStatus, List<CouponData>> groups = new HashMap<>();
            // All four keys are filled up front, so the get inside the loop always finds a list to
            // add to.
            groups.put(CouponPointManager.ExchangeStatus.CAN_EXCHANGE, new ArrayList<>());
            groups.put(CouponPointManager.ExchangeStatus.POINT_NOT_ENOUGH, new ArrayList<>());
            groups.put(CouponPointManager.ExchangeStatus.INVALID, new ArrayList<>());
            groups.put(CouponPointManager.ExchangeStatus.HIDDEN, new ArrayList<>());
            for (CouponData coupon : coupons) {
                CouponPointManager.ExchangeStatus group;
                // The status must be non-null, since a switch on a null enum throws. Any status
                // other than the three listed goes to HIDDEN, a group that is never added to the
                // display list.
                switch (coupon.status) {
                    case CAN_POINT_EXCHANGE:
                        group = CouponPointManager.ExchangeStatus.CAN_EXCHANGE;
                        break;
                    case POINT_NOT_ENOUGH:
                        group = CouponPointManager.ExchangeStatus.POINT_NOT_ENOUGH;
                        break;
                    case NO_MORE_COUPONS:
                        group = CouponPointManager.ExchangeStatus.INVALID;
                        break;
                    default:
                        group = CouponPointManager.ExchangeStatus.HIDDEN;
                        break;
                }
                groups.get(group).add(coupon);
            }
            final List<CouponData> canExchangeList = groups.get(CouponPointManager.ExchangeStatus.CAN_EXCHANGE);
            final List<CouponData> notEnoughList = groups.get(CouponPointManager.ExchangeStatus.POINT_NOT_ENOUGH);
            final List<CouponData> invalidList = groups.get(CouponPointManager.ExchangeStatus.INVALID);
            // Exchangeable gift coupons become CouponSimpleItem and the rest CouponCardItem; the
            // adapter binds type 6 as CouponSimpleItem.
            if (canExchangeList != null && !canExchangeList.isEmpty()) {
                list.add(new CouponTitleItem(R.string.coupon_point_exchange_list_can_exchange));
                for (CouponData coupon : canExchangeList) {
                    if (CyteroUtils.isGift(coupon.discountType)) {
                        list.add(new CouponSimpleItem(coupon));
                        continue;
                    }
                    list.add(new CouponCardItem(coupon));
                }
            } else if (manager.hasCoupons(invalidList, notEnoughList)) {
                list.add(new CouponTitleItem(R.string.coupon_point_exchange_list_can_exchange));
                list.add(new CouponEmptyItem());
            }
            // The second section lists coupons with too few points first, then the INVALID group,
            // each split into gift and non-gift item classes.
            if (manager.hasCoupons(invalidList, notEnoughList)) {
                list.add(new CouponTitleItem(R.string.coupon_point_exchange_list_cant_exchange));
                if (!notEnoughList.isEmpty()) {
                    for (CouponData coupon : notEnoughList) {
                        if (CyteroUtils.isGift(coupon.discountType)) {
                            list.add(new CouponSecondaryItem(coupon));
                            continue;
                        }
                        list.add(new CouponItem(coupon));
                    }
                }
                for (CouponData coupon : invalidList) {
                    if (CyteroUtils.isGift(coupon.discountType)) {
                        list.add(new CouponFooterItem(coupon));
                        continue;
                    }
                    list.add(new CouponLayoutItem(coupon));
                }
            }
            // The "more" entry is added only after other entries. For example, if every coupon is
            // HIDDEN, the list stays empty and the empty state is shown below.
            if (list.size() > 0) {
                list.add(new CouponMoreItem(R.string.coupon_point_exchange_list_my_coupon));
            }
        }

        final CouponPointExchangeListPresenter.PointListCallback resultCallback = (CouponPointExchangeListPresenter.PointListCallback) this.callback;
        Objects.requireNonNull(resultCallback.presenter);
        // An empty list, whether from no coupons or only hidden ones, switches the screen to its
        // empty layout instead of touching the adapter.
        if (list.size() > 0) {
            final CouponPointExchangeListActivity listActivity = (CouponPointExchangeListActivity) resultCallback.presenter.getActivity();
            listActivity.emptyLayout.setVisibility(View.GONE);
            listActivity.recyclerView.setVisibility(View.VISIBLE);
            final CouponPointAdapter adapter = listActivity.adapter;
            // The old list is cleared and the new list assigned, then the adapter is notified.
            adapter.items.clear();
            listActivity.adapter.items = list;
            adapter.notifyDataSetChanged();
        } else {
            ((CouponPointExchangeListActivity) resultCallback.presenter.getActivity()).showEmptyState();
        }
        ((CouponPointExchangeListActivity) resultCallback.presenter.getActivity()).hideProgress();
    }
}
