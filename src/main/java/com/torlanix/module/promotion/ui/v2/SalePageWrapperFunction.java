package com.torlanix.module.promotion.ui.v2;

import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import org.reactivestreams.Publisher;

import app.api.url.ApiErrorCode;
import app.promote.PromoteAdapterListener;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Joins a fetched sale page info with its real-time data (stock, price) into one wrapper for the
 * sku check. A failed info response is passed on alone, so the subscriber shows its error.
 */
public class SalePageWrapperFunction implements Function<SalePageV2Info, Publisher<SalePageWrapper>> {

    public final PromoteAdapterListener adapterListener;

    public SalePageWrapperFunction(PromoteAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public Publisher<SalePageWrapper> apply(final SalePageV2Info info) throws Exception {
        if (!ApiErrorCode.API0001.name().equals(info.getReturnCode()) || info.getData() == null) {
            return Flowable.just(new SalePageWrapper(info));
        }
        return TorlaNixApiClient.instance.webApiService.getSalePageRealTimeData(info.getSalePageId())
                .map(realTimeData -> new SalePageWrapper(info, realTimeData));
    }
}
