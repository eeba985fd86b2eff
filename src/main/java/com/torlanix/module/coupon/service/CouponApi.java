/*
 * Wraps the coupon-related calls of the shared API client as Flowables for one account. Each
 * method builds the call's arguments, using a request body where the service takes one, and passes
 * the service's Flowable through FlowableUtils.applySchedulers. The three cyteRoService calls also
 * attach errorConsumer, so failures reach ErrorHandler and still propagate to the subscriber.
 */
package com.torlanix.module.coupon.service;

import androidx.annotation.Nullable;

import app.resources8.FlowableUtils;

import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoStatusListBody;
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;
import com.torlanix.data.model.newo2o.LocationDetailListRequest;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.errorhandling.ErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CouponApi {
    /**
     * Sent only with point-coupon exchanges; the other calls take their member or card identifiers
     * as arguments.
     */
    public final String accountId;

    public CouponApi(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Shared by the doOnError hooks below. doOnError only observes the error, so subscribers still
     * receive onError and must handle it themselves.
     */
    public final Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override public void accept(Throwable throwable) throws Exception {
            ErrorHandler.handleError(throwable);
        }
    };

    public Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCyteRoId(
            long cyteRoId,
            String cardCode,
            int morePieces,
            String shoppingPrompt) {
        return FlowableUtils.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .setMemberCyteRoByCyteRoId(cyteRoId, cardCode, morePieces, shoppingPrompt))
                .doOnError(errorConsumer);
    }

    public Flowable<CyteRoStatusList> getMemberCyteRoStatusList(
            String memberId,
            long memberUseShopId,
            String exchangeChannelTypeDef,
            int currentPage,
            String categoryIds,
            long pageSize) {
        // Packs the member, shop, channel, category and paging arguments into one request body, in
        // the order its constructor takes them.
        CyteRoStatusListBody body = new CyteRoStatusListBody(memberId,
                memberUseShopId,
                exchangeChannelTypeDef,
                currentPage,
                categoryIds,
                pageSize);
        return FlowableUtils.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .getMemberCyteRoStatusList(body))
                .doOnError(errorConsumer);
    }

    public Flowable<ExchangePointCouponReturnCode> exchangePointCoupon(
            int shopId,
            long cyteRoId,
            @Nullable Integer cyteRoQuantity,
            @Nullable String exchangeChannelTypeDef,
            @Nullable String exchangeContent,
            @Nullable String exchangeLocationId) {
        // Sends the accountId given at construction along with the call arguments. The nullable
        // arguments are passed through as they are, null included.
        return FlowableUtils.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .exchangePointCoupon(
                        shopId, cyteRoId, accountId, cyteRoQuantity, exchangeChannelTypeDef, exchangeContent, exchangeLocationId))
                .doOnError(errorConsumer);
    }

    public Flowable<LocationDetailListResponse> getLocationDetailList(
            int shopId,
            List<Integer> locationIds) {
        LocationDetailListRequest body = new LocationDetailListRequest(shopId, locationIds);
        // Unlike the other three calls, this one goes to webApiService and has no doOnError hook.
        // Its failures therefore reach only the subscriber, not ErrorHandler.
        return FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService
                .getLocationDetailList(body));
    }
}
