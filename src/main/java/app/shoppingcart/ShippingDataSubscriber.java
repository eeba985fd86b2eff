/*
 * Turns a shipping lookup result into ShopPayShippingData for the callback, which gets data on
 * every path: the server data on success, and two empty lists otherwise.
 */
package app.shoppingcart;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import callbacks.ShippingDataCallback;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataActivity;

import java.util.ArrayList;

public class ShippingDataSubscriber extends ErrorHandlingSubscriber {
  public final ShippingDataCallback callback;

  public ShippingDataSubscriber(AbsShoppingCartDataActivity activity, ShippingDataCallback callbackFromActivity) {
    this.callback = callbackFromActivity;
  }

  @Override public void onNext(Object result) {
    ShopPayShippingReturnCode shipReturnData = ShopPayShippingReturnCode.class.cast(result);
    // Success means a return code equal to the API0001 code, ignoring case; any other code yields
    // the empty data instead of the server's.
    if (callback != null &&
        ApiErrorCode.API0001.toString().equalsIgnoreCase(shipReturnData.getReturnCode())) {
      ShopPayShippingData shopPayShippingData = shipReturnData.getData();
      callback.onShippingDataLoaded(shopPayShippingData);
    } else if (callback != null) {
      ShopPayShippingData data = new ShopPayShippingData(new ArrayList<>(),
          new ArrayList<>());
      callback.onShippingDataLoaded(data);
    }
  }

  @Override public void onError(Throwable e) {
    // Errors are not passed to the inherited handler; the callback gets the same empty data as for
    // a non-success code.
    if (callback != null) {
      ShopPayShippingData data = new ShopPayShippingData(new ArrayList<>(),
          new ArrayList<>());
      callback.onShippingDataLoaded(data);
    }
  }
}
