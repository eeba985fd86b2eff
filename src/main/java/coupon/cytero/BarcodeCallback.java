/*
 * Routes BarcodeBitmapTask results for one coupon into CouponOfflineView.showBarcodeImage and
 * keeps the slot index. Failures are posted to the view's message queue as a BarcodeErrorRunnable
 * with no bitmap. Successes call the view directly, on whatever thread delivers them.
 */
package coupon.cytero;

import android.graphics.Bitmap;

import barcode.BarcodeBitmapTask;

import com.torlanix.module.coupon.model.CouponOffline;

public class BarcodeCallback implements BarcodeBitmapTask.Callback {
    public final CouponOffline offline;
    public final CouponOfflineView view;

    public BarcodeCallback(CouponOfflineView couponOfflineView, CouponOffline couponOffline) {
        this.view = couponOfflineView;
        this.offline = couponOffline;
    }

    @Override
    public void onError(String code, int index) {
        this.view.post(new BarcodeErrorRunnable(this, code, index));
    }

    @Override
    public void onSuccess(Bitmap bitmap, String code, int index) {
        this.view.showBarcodeImage(bitmap, code, index, this.offline);
    }
}
