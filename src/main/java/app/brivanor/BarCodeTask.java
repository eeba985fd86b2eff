/*
 * Encodes one string into a barcode bitmap with ZXing off the main thread, then reports the result
 * on the main thread. The result always goes out as a GenBarCodeEvent on the default EventBus.
 * When callback is set, it also goes to the errorCallback of the BarCodeDialog that the callback
 * carries. Encoding failures additionally post an ErrorHandle event.
 */
package app.brivanor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.torlanix.event.ErrorHandle;
import com.torlanix.event.GenBarCodeEvent;

import de.greenrobot.event.EventBus;

import java.util.Hashtable;

public class BarCodeTask extends AsyncTask<String, Integer, Bitmap> {

    public int width = 0;
    public int height = 0;
    public BarcodeFormat format = null;

    public interface ResultCallback {

    }

    public ResultCallback callback = null;

    public BarCodeTask(int width, int height, BarcodeFormat format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public BarCodeTask(int width, int height, BarcodeFormat format, int barcodeMarginDp) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public String barCodeValue = null;

    @Override
    public Bitmap doInBackground(String... strings) {
        this.barCodeValue = strings[0];
        String values = strings[0];
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // The quiet-zone margin hint is fixed at 1 for every format.
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix matrix = writer.encode(values, this.format, this.width, this.height, hints);
            // The matrix is copied pixel by pixel into a width-by-height ARGB_8888 bitmap, set
            // cells black and others white; a 400-by-80 request writes 32,000 pixels.
            bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < this.width; x++) {
                for (int y = 0; y < this.height; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            // Any exception, including a WriterException from encode, yields a null bitmap instead
            // of reaching the caller.
            e.printStackTrace();
            EventBus.getDefault().post(new ErrorHandle(e.getMessage()));
            bitmap = null;
        }

        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        EventBus.getDefault().post(new GenBarCodeEvent(bitmap, this.barCodeValue));

        if (this.callback != null) {
            // The callback must be a BarCodeDialogCallback, as the cast requires; errorCallback is
            // read now, at completion, not when the task started.
            BarCodeDialogCallback dialogCallback = (BarCodeDialogCallback) this.callback;
            BarCodeDialog.ErrorCallback errorCallback = dialogCallback.barCodeDialog.errorCallback;

            if (errorCallback == null) {
                return;
            }
            // A missing bitmap or a missing input value both count as an error.
            if (bitmap == null || barCodeValue == null) {
                errorCallback.onError();
            } else {
                errorCallback.onSuccess(bitmap);
            }
        }
    }
}
