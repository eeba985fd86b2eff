/*
 * Reports success to the callback for each emitted value, where CartCompleteSubscriber waits for
 * completion instead; the value must be a String or the cast throws.
 */
package app.shoppingcart;

import app.errorhandling.ErrorHandlingSubscriber;
import callbacks.SuccessCallback;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;

public class CartSuccessSubscriber extends ErrorHandlingSubscriber {
  public final SuccessCallback callback;

  public CartSuccessSubscriber(AbsShoppingCartDataFragment fragment,
      SuccessCallback callbackFromActivity) {
    this.callback = callbackFromActivity;
  }

  @Override public void onNext(Object object) {
    String prevcartSns = (String) object;
    if (callback != null) {
      callback.onSuccess();
    }
  }
}
