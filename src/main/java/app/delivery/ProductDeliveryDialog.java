package app.delivery;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The product page's delivery and payment sheet: a bottom sheet dialog whose content is the
 * ProductDeliveryPaymentView the caller sets.
 */
public class ProductDeliveryDialog extends BottomSheetDialog {

    public ProductDeliveryDialog(Context context) {
        super(context);
    }
}
