/*
 * Accumulates the ReturnCode items from an add-to-cart stream and, on completion, passes a single
 * message to the AddToCartListener through onFailure. onNext records each error kind in its own
 * flag and appends its text. API5105 or API5109 instead sets finished, replaces the message and
 * stops further collection. onComplete then decides whether the collected text is wrapped in the
 * add_to_shopping_cart_fail string.
 */
package app.basket.rx;

import android.content.Context;

import com.torlanix.data.model.apiresponse.ReturnCode;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resources7.StringResourceIds;

/**
 * Collects the results of adding items to the cart and passes the resulting message to a listener.
 *
 * <p />Handles the generation of error messages for each type of error code.
 */
public class AddToCartCallback extends ErrorHandlingSubscriber {

    public AddToCartListener callback;

    public Context context;
    public boolean finished;
    public boolean promoCodeError;
    public boolean limitError;
    public boolean stockError;
    public boolean priceError;
    public String message;

    public AddToCartCallback(Context context, AddToCartListener callback) {
        this.finished = false;
        this.promoCodeError = false;
        this.limitError = false;
        this.stockError = false;
        this.priceError = false;
        this.message = "";
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onComplete() {
        if (this.callback != null) {
            // Only appended messages are wrapped. After API5102 then API5104 the message is
            // "\nA\nB" and is formatted into the fail string, while a finishing code's message is
            // passed unwrapped. With no error at all, an empty string is still passed.
            if ((this.promoCodeError || this.limitError || this.stockError || this.priceError)
                    && !this.finished) {
                message = context.getString(StringResourceIds.add_to_shopping_cart_fail, message);
                this.callback.onFailure(message);
            } else {
                this.callback.onFailure(message);
            }
        }
    }

    @Override
    public void onNext(Object o) {
        ReturnCode latestCode = (ReturnCode) o;

        // Once finished is set, later codes are ignored, so the first finishing code wins.
        if (finished) {
            return;
        }

        if (ApiErrorCode.API5105.name().equals(latestCode.ReturnCode)
                || ApiErrorCode.API5109.name().equals(latestCode.ReturnCode)) {
            finished = true;
            message = latestCode.Message;
        } else if (!promoCodeError && ApiErrorCode.API5102.name().equals(latestCode.ReturnCode)) {
            message = message + "\n" + latestCode.Message;
            promoCodeError = true;
        } else if (!limitError && ApiErrorCode.API5103.name().equals(latestCode.ReturnCode)) {
            message = message + "\n" + latestCode.Message;
            limitError = true;
        } else if (!stockError && ApiErrorCode.API5104.name().equals(latestCode.ReturnCode)) {
            message = message + "\n" + latestCode.Message;
            stockError = true;
        } else if (!priceError && ApiErrorCode.API5106.name().equals(latestCode.ReturnCode)) {
            message = message + "\n" + latestCode.Message;
            priceError = true;
        }
    }
}
