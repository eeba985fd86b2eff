/*
 * Shows a member's barcode or QR code in a dialog while the screen is brightened. showDialog reads
 * the code and its type from MemberPreferenceStore and shows the dialog with a progress bar. It
 * then calls createBarcode on a new BarCodeDialog, which starts a BarCodeTask whose
 * BarCodeDialogCallback lets the task reach the ErrorCallback held in errorCallback. onSuccess
 * puts the bitmap in place and hides the progress bar, while onError dismisses the dialog and
 * shows a toast. Every dismissal calls setBrightness(-1) to undo the earlier 1.0.
 */
package app.brivanor;

import com.torlanix.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;

import display.DisplayUtils;
import app.cache.gh.AppUtils;
import app.common.BrightnessController;
import app.membership.MemberPreferenceStore;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import theme.ThemeManager;
import view.delegate.DelegateWrapper;
import view.delegate.ToolbarCallback;

public class BarCodeDialog {

    /**
     * Kept in a field so the dismiss listener can reset the brightness it set.
     */
    public BrightnessController backdrop;

    /**
     * Source of both the code value and its type, created in showDialog.
     */
    public MemberPreferenceStore barCodeInfo;

    /**
     * Set by createBarcode before its task starts and read by BarCodeTask.onPostExecute through
     * BarCodeDialogCallback when encoding finishes; null until then.
     */
    public ErrorCallback errorCallback = null;

    public interface ErrorCallback {

        void onError();

        void onSuccess(Bitmap bitmap);
    }

    /**
     * width and height pass through DisplayUtils.dpToPx before encoding; an empty code or type
     * reports onError without starting a task.
     */
    public void createBarcode(ErrorCallback callback, int width, int height, String code, String type, int barcodeMarginDp) {

        int barcodeWidht = DisplayUtils.dpToPx(width);
        int barcodeHeight = DisplayUtils.dpToPx(height);

        this.errorCallback = callback;

        // Both empty checks report through the callback just stored, so callback must be non-null
        // here.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(type)) {
            errorCallback.onError();
        } else {
            BarcodeFormat barcodeFormat = null;
            // valueOf throws IllegalArgumentException for a type name with no matching
            // BarcodeFormat, so an unknown type from the store is routed to onError.
            try {
                barcodeFormat = BarcodeFormat.valueOf(type.toUpperCase());
            } catch (IllegalArgumentException e) {
                errorCallback.onError();
                return;
            }
            // The task is built with the converted pixel sizes, and its callback carries this
            // instance so the task can find errorCallback later.
            BarCodeTask barCodeTask = new BarCodeTask(barcodeWidht, barcodeHeight, barcodeFormat, barcodeMarginDp);
            barCodeTask.callback = new BarCodeDialogCallback(this);
            barCodeTask.execute(code);
        }


    }

    public void showDialog(final Activity activity) {

        backdrop = new BrightnessController(activity);
        backdrop.setBrightness(1.0f);

        barCodeInfo = new MemberPreferenceStore(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_member_bar_code, null);
        final ImageView ivBarCode = view.findViewById(ViewIds.bar_code_image);
        final ProgressBar progressBar = view.findViewById(ViewIds.progressbar);
        TextView tvBarCode = view.findViewById(ViewIds.bar_code_value);
        RelativeLayout rlBarcodeClose = view.findViewById(ViewIds.bar_code_close);
        //background
        TextView tvBarCodeCloseText = view.findViewById(ViewIds.bar_code_close_textview);
        int bgColor = ThemeManager.getInstance().getThemeColor();
        int cornerRadius = ThemeManager.getInstance().getThemeColor();
        ((ToolbarCallback) DelegateWrapper.getInstance().delegate).onItemPositioned(rlBarcodeClose, bgColor, cornerRadius);
        //textColor
        tvBarCodeCloseText.setTextColor(ThemeManager.getInstance().getThemeTextColor());
        //code value
        tvBarCode.setText(barCodeInfo.getBarcode());

        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Runs on every dismissal: the close button, a touch outside, or the dismiss in onError.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                backdrop.setBrightness(-1);
            }
        });
        // The dialog is shown before encoding starts, so the progress bar stays visible until
        // onSuccess hides it.
        dialog.show();

        ErrorCallback callback = new ErrorCallback() {
            @Override
            public void onError() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(activity, activity.getString(StringResourceIds.brivanor_code_error), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (ivBarCode != null && progressBar != null) {
                    ivBarCode.setImageBitmap(bitmap);
                    progressBar.setVisibility(View.GONE);
                }
            }
        };

        rlBarcodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Half the screen width in pixels, so a 1080-pixel width gives 540.0. It is turned into dp
        // below and back into pixels by createBarcode.
        final float maxLength = (float) (AppUtils.getScreenWidth(activity) * 0.5);
        // Height in dp for non-QR codes; QR codes use the half-width value for both sides.
        final int minLength = 80;

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final int maxLengthPixel = DisplayUtils.pxToDp(maxLength, metrics);

        int barCodeMarginDp = 1;

        // Compared lower-cased against "qr_code", so any letter case of the stored type selects
        // the QR path.
        String barCodeType = this.barCodeInfo.getBarcodeType().toLowerCase();
        if (barCodeType.equals(BarcodeFormat.QR_CODE.toString().toLowerCase())) {
            tvBarCode.setVisibility(View.GONE); //QRcode不顯示條碼數字

            BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
            // A separate BarCodeDialog instance runs the task; its own errorCallback field
            // receives callback, which still closes over this dialog and its views.
            new BarCodeDialog().createBarcode(callback, maxLengthPixel, maxLengthPixel, barCodeInfo.getBarcode(), barcodeFormat.toString(), barCodeMarginDp);
        } else {
            tvBarCode.setVisibility(View.VISIBLE); //非QRcode則顯示條碼數字

            // The stored type is passed as is; createBarcode upper-cases it before
            // BarcodeFormat.valueOf.
            new BarCodeDialog().createBarcode(callback, maxLengthPixel, minLength, barCodeInfo.getBarcode(), barCodeInfo.getBarcodeType(), barCodeMarginDp);
        }
    }
}
