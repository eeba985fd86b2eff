/*
 * Handles the outcome of exchanging points for one coupon on the point-exchange list screen. For a
 * non-null result, it stores the result's getSlaveId value in the coupon's collectCount and sets
 * the online and offline flags from the exchange type. It then opens a CouponExchangeDialog with a
 * result listener and a finish listener. On error, it shows the exception's message in an OK
 * dialog or falls back to the screen's reload dialog. Every path ends by hiding the progress bar.
 */
package com.torlanix.module.coupon.ui.point;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;
import com.torlanix.module.coupon.service.ExchangeCouponException;

import coupon.exchange.CouponExchangePoint;

import coupon.point.CouponPointDialogListener;
import coupon.point.CouponDialogCallback;
import coupon.point.GiftCouponDialogCallback;

import app.coupon2.CouponExchangeDialog;

import app.dialog2.DialogHelper;

import java.util.Objects;

public class ExchangeCouponCallback implements CouponPointManager.ExchangeCallback {

    public final CouponData coupon;
    public final String exchangeType;
    public final CouponPointExchangeListPresenter presenter;

    public ExchangeCouponCallback(final CouponPointExchangeListPresenter presenter, final CouponData coupon, String exchangeType) {
        this.presenter = presenter;
        this.coupon = coupon;
        this.exchangeType = exchangeType;
    }

    @Override
    public void onResult(CouponExchangePoint result) {
        // A null result opens no dialog; only the progress bar is hidden.
        if (result != null) {
            this.coupon.collectCount = result.getSlaveId();
            // Only the Online and Offline channels change the flags; any other parsed channel,
            // such as All, leaves them unchanged.
            switch (CouponStatusHelper.parseChannel(this.exchangeType)) {
                case Online:
                    this.coupon.offline = false;
                    this.coupon.online = true;
                    break;
                case Offline:
                    this.coupon.offline = true;
                    this.coupon.online = false;
                    break;
                default:
                    break;
            }
            final CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) this.presenter.getActivity();
            Objects.requireNonNull(activity);
            final GiftCouponDialogCallback resultListener = new GiftCouponDialogCallback(activity, result.getDialogMessage(), this.coupon);
            final CouponDialogCallback finishListener = new CouponDialogCallback(activity);
            new CouponExchangeDialog(activity, this.coupon, finishListener, resultListener).show();
        }
        ((CouponPointExchangeListActivity) this.presenter.getActivity()).hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ExchangeCouponException) {
            final ExchangeCouponException ex = (ExchangeCouponException) throwable;
            final CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) this.presenter.getActivity();
            Objects.requireNonNull(activity);
            // An exchange failure shows its own message, with CouponPointDialogListener mode 2
            // handling the OK button.
            DialogHelper.showOkDialog(activity, ex.errorMessage, new CouponPointDialogListener(activity, 2));
        } else {
            ((CouponPointExchangeListActivity) this.presenter.getActivity()).showLoadError();
        }
        ((CouponPointExchangeListActivity) this.presenter.getActivity()).hideProgress();
    }

}
