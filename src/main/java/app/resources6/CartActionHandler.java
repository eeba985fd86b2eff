/*
 * Runs the cart screen's network steps, each as an RxJava Flowable. Every subscription is added to
 * the caller's DisposableHolder so the caller can cancel them together. The callback arguments are
 * cast to concrete cart UI types (ShoppingCartDialogHost, ShoppingCartErrorDialogHandler,
 * ShoppingCartLogoutHandler), so callers must pass objects of those types. onSalePagesLoaded
 * chains two requests: a toggle check, then the VIP registration setting, which
 * RegistrationSettingSubscriber handles.
 */
package app.resources6;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources8.FlowableUtils;
import app.api.url.ApiErrorCode;
import app.api.url.ApiUrls;
import app.cache.gh.AppUtils;
import app.cart.CartApiCallback;
import app.cart.CartErrorCallback;
import app.cart.CartPromoCallback;
import app.cart.CartResultCallback;
import app.cart.CartShippingCallback;
import app.config2.AppConfig;
import app.aldalor.CartPreferences;
import app.aldalor.PromoCodePrefs;
import app.errorhandling.DisposableHolder;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.lifecycle.ModuleRegistry;
import app.shoppingcart.ShoppingCartDialogHost;
import app.shoppingcart.ShoppingCartErrorDialogHandler;
import app.shoppingcart.ShoppingCartLogoutHandler;
import app.util2.ErrorReporter;
import shoppingcart.api.ShoppingCartApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.R;
import com.torlanix.data.model.brivanor.PhantomMember;
import com.torlanix.data.model.brivanor.RegistrationSettingToggle;
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class CartActionHandler implements CartApiCallback {

    @Override
    public void onSalePagesLoaded(int memberId, @NonNull final DisposableHolder holder, @NonNull final CartPromoCallback callback) {

        // Reduces the toggle response to a single Boolean, and any failure along the way turns
        // into false.
        Flowable<Boolean> flowable = FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getRegistrationSettingToggle(memberId))
                .flatMap((resp) -> {
                    RegistrationSettingToggle registrationSettingToggle = resp;
                    Flowable<Boolean> source;
                    try {
                        // Flowable.just rejects null, so a null data value throws here and falls
                        // to the catch, which yields false.
                        source = Flowable.just(registrationSettingToggle.getData());
                    } catch (Exception e) {
                        source = Flowable.just(false);
                    }
                    return source;
                })
                .onErrorResumeNext((err) -> {
                    ErrorReporter.getInstance().report(err);
                    return Flowable.just(false);
                });

        Disposable vipSub = (Disposable) flowable.subscribeWith(new ErrorHandlingSubscriber() {
            @Override
            public void onNext(Object resp) {
                boolean toggle = (boolean) resp;
                if (toggle) {
                    // The second request only runs when the toggle is true. Its subscription joins
                    // the same holder, so one dispose cancels both requests.
                    Disposable registrationSub = (Disposable) FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getVIPMemberItemForRegistrationSetting(memberId))
                            .subscribeWith(new RegistrationSettingSubscriber(CartActionHandler.this, callback));
                    holder.disposables.add(registrationSub);
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorReporter.getInstance().report(e);
                ((ShoppingCartDialogHost) callback).showRetryDialog();
            }
        });
        holder.disposables.add(vipSub);
    }

    @Override
    public void onPromotionApplied(@NonNull DisposableHolder holder, @NonNull CartShippingCallback callback, @NonNull String couponCode) {

        // Sends the coupon code and reacts to three return codes; any other code does nothing.
        Disposable disposable = FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getSendToCart(couponCode)).subscribeWith(new ErrorHandlingSubscriber() {
            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                SendToCartReturnCode sendToCartResponse = (SendToCartReturnCode) o;
                String returnCode = sendToCartResponse.getReturnCode();
                // Compares against the enum constant's name. This code is the success path: a
                // toast, then showCartContent on the host activity.
                if (returnCode.equals(ApiErrorCode.API5101.name())) { // OK
                    ShoppingCartErrorDialogHandler dialogHandler = (ShoppingCartErrorDialogHandler) callback;
                    String msg = dialogHandler.activity.getString(R.string.add_cart_success);
                    AppUtils.showLongToast(dialogHandler.activity.getBaseContext(), msg);
                    int state = ShoppingCartActivity.DEFAULT_STATE;
                    dialogHandler.activity.showCartContent();

                } else if (returnCode.equals(ApiErrorCode.API5110.name())) {
                    // With exactly one data entry, that entry's own message is shown. With more
                    // than one, e.g. three, the response's overall message is shown instead.
                    String msg = sendToCartResponse.getData().size() > 1 ? sendToCartResponse.getMessage() : sendToCartResponse.getData().get(0).getMessage();
                    ((ShoppingCartErrorDialogHandler) callback).showErrorDialog(msg);

                } else if (returnCode.equals(ApiErrorCode.API5109.name())) {
                    String msg = sendToCartResponse.getMessage();
                    ((ShoppingCartErrorDialogHandler) callback).showErrorDialog(msg);
                }
            }
        });
        holder.disposables.add(disposable);
    }

    @Override
    public void onShippingLoaded(Context context, @NonNull DisposableHolder holder, @Nullable CartResultCallback callback) {


        // Collects the request parameters: retry limit and app key from the app config, preview
        // type from cart preferences, and promo code and pool group id from promo preferences.
        PromoCodePrefs promoPrefs = new PromoCodePrefs(context);
        AppConfig config = AppConfig.instance;
        int maxRetryCount = config.getMaxRetryCount();
        String appKey = config.getAppKey();
        CartPreferences cartPrefs = CartPreferences.Companion.getInstance(context);
        String rawType = cartPrefs.getCurrentPreviewType();
        String promoCode = promoPrefs.getPromoCode();
        String poolGroupId = promoPrefs.getPromoCodePoolGroupId();

        // The response arrives as raw JSON text rather than a parsed model.
        Flowable<String> flowable = ShoppingCartApi.getShoppingCart(maxRetryCount,
                appKey, rawType, promoCode, poolGroupId, 4);

        Disposable sub = (Disposable) flowable.subscribeWith(new ErrorHandlingSubscriber() {
            @Override
            public void onNext(Object respObj) {
                String resp = (String) respObj;
                // The answer is the cart the later steps read and edit (load type FromJson).
                ModuleRegistry.INSTANCE.getCartComponent().getShoppingCartView().saveCartJson(resp);

                JsonParser parser = new JsonParser();
                // The text is parsed into a tree once and then mapped to ShoppingCartV4 with the
                // shared ApiUrls.gson instance, so its configured adapters apply.
                JsonElement json = parser.parse(resp);
                // A null callback still gets the JSON saved above, but no model is built.
                if (callback != null) {
                    ShoppingCartV4 shoppingCart = ApiUrls.gson.fromJson(json, ShoppingCartV4.class);
                    callback.onCartLoaded(shoppingCart);
                }
            }
        });
        holder.disposables.add(sub);
    }

    @Override
    public void onCartError(@NonNull DisposableHolder holder, @NonNull final CartErrorCallback callback) {

        // Asks whether the current member is a phantom member; a false answer does nothing.
        Disposable sub = (Disposable) FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getIsPhantomMember())
                .subscribeWith(new ErrorHandlingSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        PhantomMember phantom = (PhantomMember) o;
                        // A true answer passes the server message with flags true and false, while
                        // a request failure passes the error text with flags false and true.
                        if (phantom.Data) {
                            ((ShoppingCartLogoutHandler) callback).onSystemBusyOrLogout(phantom.Message, true, false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ((ShoppingCartLogoutHandler) callback).onSystemBusyOrLogout(e.getMessage(), false, true);
                    }
                });
        holder.disposables.add(sub);
    }
}
