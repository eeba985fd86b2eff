/*
 * Turns each emitted buy-extra response into a single call on the result listener. A success code
 * together with a non-empty sale-page list passes the data on as loaded. Every other outcome,
 * including other codes and empty data, reports null and not loaded.
 */
package app.cache.nb;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtra;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;

public class BuyExtraObserver extends ErrorHandlingSubscriber {
    public final RetailStoreIdProvider repository;
    public final BuyExtraPresenter.BuyExtraResultListener listener;

    public BuyExtraObserver(RetailStoreIdProvider repository, BuyExtraPresenter.BuyExtraResultListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onNext(Object buyExtra) {
        // The cast assumes the stream emits only BuyExtra; any other object throws
        // ClassCastException.
        BuyExtra extra = (BuyExtra) buyExtra;
        ApiErrorCode code = ApiErrorCode.from(extra.getReturnCode());
        switch (code) {
            case API0001:
                // Null data, a null list or an empty list all fall through to the not-loaded
                // report below.
                if (extra.getData() != null && extra.getData().getTelreMex() != null
                        && !extra.getData().getTelreMex().isEmpty()) {
                    // Without a listener the result is dropped and nothing else happens.
                    if (listener != null) {
                        listener.onResult(extra.getData(), true);
                    }
                    break;
                }
                if (listener != null) {
                    listener.onResult(null, false);
                }
                break;
            case API0002:
                if (listener != null) {
                    listener.onResult(null, false);
                }
                break;
            default:
                if (listener != null) {
                    listener.onResult(null, false);
                }
                break;
        }
    }
}
