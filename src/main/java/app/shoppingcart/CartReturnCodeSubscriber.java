/*
 * Forwards each emitted ReturnCode to the callback. On an error it first lets ErrorHandler process
 * the throwable and then tells the callback it failed.
 */
package app.shoppingcart;

import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import callbacks.ReturnCodeCallback;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;

public class CartReturnCodeSubscriber extends ErrorHandlingSubscriber {
  public final ReturnCodeCallback callback;

  public CartReturnCodeSubscriber(AbsShoppingCartDataFragment fragment,
      ReturnCodeCallback callbackFromActivity) {
    this.callback = callbackFromActivity;
  }

  @Override public void onNext(Object object) {
    ReturnCode returnCode = (ReturnCode) object;
    // A null callback is allowed; values and errors are then consumed without notifying anyone.
    if (callback != null) {
      callback.onReturnCode(returnCode);
    }
  }

  @Override public void onError(Throwable e) {
    ErrorHandler.handleError(e);
    if (callback != null) {
      callback.onFailure();
    }

  }
}
