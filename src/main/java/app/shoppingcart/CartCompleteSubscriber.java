/*
 * Subscriber that ignores each emitted value and reports success only once the stream completes;
 * onError is not overridden here, so errors go to the inherited ErrorHandlingSubscriber handling.
 */
package app.shoppingcart;

import app.errorhandling.ErrorHandlingSubscriber;
import callbacks.SuccessCallback;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;

public class CartCompleteSubscriber extends ErrorHandlingSubscriber {
  public final SuccessCallback callback;

  public CartCompleteSubscriber(AbsShoppingCartDataFragment fragment,
      SuccessCallback callbackFromActivity) {
    this.callback = callbackFromActivity;
  }

  @Override public void onNext(Object object) {
    String storeCartSn = (String) object;
  }

  @Override public void onComplete() {
    if (callback != null) {
      callback.onSuccess();
    }
  }
}
