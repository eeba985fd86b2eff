/*
 * Deferred failure report: when run, it shows the failed slot's code text with a null bitmap, so
 * the row appears without a new image.
 */
package coupon.cytero;

public class BarcodeErrorRunnable implements Runnable {
    public final BarcodeCallback callback;
    public final int index;
    public final String text;

    public BarcodeErrorRunnable(BarcodeCallback barcodeCallback, String text, int index) {
        this.callback = barcodeCallback;
        this.text = text;
        this.index = index;
    }

    @Override
    public void run() {
        this.callback.view.showBarcodeImage(null, this.text, this.index, this.callback.offline);
    }
}
