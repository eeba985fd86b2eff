package com.torlanix.module.coupon.ui.point;

import android.content.DialogInterface;

import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;

/**
 * The OK button of the point exchange confirm dialog: exchanges the member's points for the coupon
 * on the chosen channel, at the coupon's store when it has one; the result goes to
 * ExchangeCouponCallback.
 */
public class ExchangeConfirmListener implements DialogInterface.OnClickListener {

    public final CouponPointExchangeListActivity activity;
    public final CouponData coupon;
    public final CouponStatusHelper.CouponChannel channel;

    public ExchangeConfirmListener(CouponPointExchangeListActivity activity, CouponData coupon, CouponStatusHelper.CouponChannel channel) {
        this.activity = activity;
        this.coupon = coupon;
        this.channel = channel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CouponPointExchangeListPresenter presenter = activity.presenter;
        if (presenter == null) {
            return;
        }
        CouponPointManager manager = presenter.getRequest();
        String channelType = channel.toString();
        // The store is sent only when the coupon has one and its id is positive, as on the
        // coupon detail page.
        Integer locationId = null;
        String outerLocationCode = null;
        String locationName = null;
        LocationListDataList location = coupon.locationList;
        if (location != null) {
            outerLocationCode = location.getOuterLocationCode();
            locationName = location.getName();
            if (coupon.exchangeLocationId != null && coupon.exchangeLocationId > 0) {
                locationId = coupon.exchangeLocationId;
            }
        }
        manager.exchangeApi.disposables.add(manager.couponRepository
                .exchangeCoupon(coupon.cyteroId, locationId, outerLocationCode, locationName, channelType)
                .subscribeWith(new CouponPointSubscriber(manager, new ExchangeCouponCallback(presenter, coupon, channelType))));
    }
}
