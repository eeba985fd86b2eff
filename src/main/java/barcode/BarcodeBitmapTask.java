/*
 * Turns one string into a barcode Bitmap off the main thread and hands the result back on the main
 * thread. A caller builds the task with size, format and margin, sets callback, then calls execute
 * with the text. doInBackground encodes it with ZXing and paints each matrix cell as a black or
 * white pixel. onPostExecute then routes the result to onSuccess or onError, passing the text and
 * margin along.
 */
package barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 在背景產生條碼圖片的非同步任務
 */
public class BarcodeBitmapTask extends AsyncTask<String, Void, Bitmap> {

	public String text;
	public int width, height, margin;
	public BarcodeFormat format;
	public Callback callback;

	public BarcodeBitmapTask(int width, int height, BarcodeFormat format, int margin){
		this.width = width;
		this.height = height;
		this.format = format;
		this.margin = margin;
	}

	@Override
	public Bitmap doInBackground(String... params) {
		// Kept in a field because onPostExecute receives only the bitmap but must still report the
		// text. execute needs at least one string, and only the first is used.
		this.text = params[0];
		String contents = params[0];
		MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
		BitMatrix bitMatrix;
		Bitmap bitmap;
		try {
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			hints.put(EncodeHintType.MARGIN, 1);
			bitMatrix = multiFormatWriter.encode(contents, this.format, this.width, this.height, hints);

			bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
			for (int x = 0; x < this.width; x++) {
				for (int y = 0; y < this.height; y++) {
					bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
				}
			}
		} catch (Exception e) {
			bitmap = null;
			BarcodeBitmapTask.class.toString();
			e.getMessage();
			// The failure is reported to the callback from onPostExecute on the main thread.
		}

		return bitmap;
	}

	@Override
	public void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);

		if(this.callback != null){
			// A null bitmap means encoding failed, so onError is called instead of onSuccess.
			if(bitmap == null){
				this.callback.onError(this.text, this.margin);
			} else {
				this.callback.onSuccess(bitmap, this.text, this.margin);
			}
		}
	}

	public interface Callback{
		void onSuccess(Bitmap bitmap, String text, int margin);
		void onError(String text, int margin);
	}
}
