/*
 * Checks a barcode type name and starts a BarcodeBitmapTask, or reports failure straight to the
 * callback. generateForDisplay picks a size from the screen width before calling generate.
 */
package barcode;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.zxing.BarcodeFormat;

import display.DisplayUtils;

public class BarcodeGenerator {

	/**
	* generate:生成条形码
	*/
	public void generate(String contents, String type, int width, int height, int margin, BarcodeBitmapTask.Callback callback){

		if(type != null && !type.equals("")){

			try {
				// Case is folded, so "qr_code" resolves to QR_CODE. An unknown name throws and is
				// reported through onError, so callback must be non-null on every failure path.
				BarcodeFormat barcodeType = BarcodeFormat.valueOf(type.toUpperCase());
				BarcodeBitmapTask task = new BarcodeBitmapTask(width, height, barcodeType, margin);
				task.callback = callback;
				task.execute(contents);
			} catch (Exception e) {
				callback.onError(contents, margin);
			}
		}else{
			callback.onError(contents, margin);
		}
	}

	public void generateForDisplay(Context context, String contents, String type, int margin, BarcodeBitmapTask.Callback callback){
		int width;
		int height;
		int actualWidth;

		if (type != null && type.toUpperCase().equals(BarcodeFormat.QR_CODE.toString())) {
			// With a DisplayUtils screen width of 1080, a QR code gets 540 x 540. Any other format
			// gets 972 wide, with the height DisplayUtils.dpToPx gives for 55.
			width = (int)(DisplayUtils.getScreenWidth(context) *.5);
			height = width;
			actualWidth = width;
		} else {
			DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
			width = (int)(DisplayUtils.getScreenWidth(context) *.9);
			height = DisplayUtils.dpToPx(55.0F, outMetrics);
			actualWidth = width;
		}

		this.generate(contents, type, actualWidth, height, margin, callback);
	}
}
