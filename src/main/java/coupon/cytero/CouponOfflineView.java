/*
 * Renders an offline coupon screen. The constructor inflates the layout and binds each child view
 * once, and setFrom picks the use or the history detail panel. showUseDetail or showHistoryDetail
 * fill the texts and call showBarcodes, which requests one image per available code. Each result
 * or failure returns through BarcodeCallback to showBarcodeImage, which routes it into the member
 * row (slot 0) or one of three coupon rows (slots 1 to 3). The error methods hide the progress bar
 * and open dialogs that finish the activity or ask the presenter to retry, so setActivity, setFrom
 * and setPresenter must run before those buttons are pressed.
 */
package coupon.cytero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.R;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.resources8.StringResourceIds;
import app.util3.DateUtils;

import barcode.BarcodeGenerator;

import com.google.zxing.BarcodeFormat;
import com.torlanix.data.model.cytero.VipMemberBarCode;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.model.CouponOffline;

public class CouponOfflineView extends RelativeLayout implements OfflineCouponViewContract {
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Finished by the dialog buttons other than retry, so it must be set before any such button is
     * pressed.
     */
    public Activity activity;
    public BrightnessManager brightnessManager;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ImageView couponBarcode1;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ImageView couponBarcode2;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ImageView couponBarcode3;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public LinearLayout couponBarcodeLayout;
    public TextView couponBarcodeTitle;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView couponCode1;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView couponCode2;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView couponCode3;
    /**
     * Entry-mode string that setFrom and the retry handler compare against two literals; it must
     * be non-null when setFrom runs.
     */
    public String from;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ConstraintLayout historyDetailLayout;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView historyUseStore;
    public TextView historyUseStoreTitle;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView historyUseTime;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ImageView memberBarcode;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView memberCode;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public LinearLayout memberBarcodeLayout;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public ConstraintLayout normalDetailLayout;
    public TextView normalStore;
    public TextView normalStoreNumber;
    /**
     * Receives retryUse or retryHistory from the data-error dialog and stays null until
     * setPresenter is called.
     */
    public OfflineCouponPresenter presenter;
    public ProgressBar progressBar;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public TextView useTitle;

    /**
     * Inflates into this layout before the lookups, so every id must exist in coupon_offline_view.
     * A missing id leaves its field null, and a view of the wrong type throws ClassCastException
     * here.
     */
    public CouponOfflineView(Context context) {
        super(context);
        RelativeLayout.inflate(context, R.layout.coupon_offline_view, this);
        this.progressBar = (ProgressBar) findViewById(ViewIds.coupon_offline_progressbar);
        this.useTitle = (TextView) findViewById(ViewIds.coupon_offline_use_title);
        this.historyDetailLayout = (ConstraintLayout) findViewById(ViewIds.coupon_offline_history_detail);
        this.historyUseStore = (TextView) findViewById(ViewIds.coupon_offline_history_detail_use_store);
        this.historyUseTime = (TextView) findViewById(ViewIds.coupon_offline_history_detail_use_time);
        this.historyUseStoreTitle = (TextView) findViewById(ViewIds.coupon_offline_history_detail_use_store_title);
        this.normalDetailLayout = (ConstraintLayout) findViewById(ViewIds.coupon_offline_normal_detail);
        this.normalStore = (TextView) findViewById(ViewIds.coupon_offline_normal_detail_store);
        this.normalStoreNumber = (TextView) findViewById(ViewIds.coupon_offline_normal_detail_store_number);
        this.memberBarcodeLayout = (LinearLayout) findViewById(ViewIds.coupon_offline_member_barcode_layout);
        this.memberBarcode = (ImageView) findViewById(ViewIds.coupon_offline_member_barcode);
        this.memberCode = (TextView) findViewById(ViewIds.coupon_offline_member_code);
        this.couponBarcodeLayout = (LinearLayout) findViewById(ViewIds.coupon_offline_coupon_barcode_layout);
        this.couponBarcodeTitle = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_title);
        this.couponBarcode1 = (ImageView) findViewById(ViewIds.coupon_offline_coupon_barcode_barcode1);
        this.couponBarcode2 = (ImageView) findViewById(ViewIds.coupon_offline_coupon_barcode_barcode2);
        this.couponBarcode3 = (ImageView) findViewById(ViewIds.coupon_offline_coupon_barcode_barcode3);
        this.couponCode1 = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_code1);
        this.couponCode2 = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_code2);
        this.couponCode3 = (TextView) findViewById(ViewIds.coupon_offline_coupon_barcode_code3);
    }

    /**
     * True only for a non-null, non-empty string; whitespace such as " " counts as text, so such a
     * value is still sent for encoding.
     */
    public final boolean hasText(String text) {
        return (text == null || "".equals(text)) ? false : true;
    }

    /**
     * One generator and one callback serve every request, so every result carries the same coupon
     * back to showBarcodeImage. Slot 0 is the member code, and slots 1 to 3 hold coupon codes
     * encoded in the format named by the coupon's title field.
     */
    public final void showBarcodes(CouponOffline couponOffline) {
        BarcodeGenerator barcodeGenerator = new BarcodeGenerator();
        BarcodeCallback barcodeCallback = new BarcodeCallback(this, couponOffline);
        VipMemberBarCode vipMemberBarCode = couponOffline.barCode;
        // The member barcode is requested only when the nested object exists and both its value
        // and its format name have text.
        if (vipMemberBarCode != null && hasText(vipMemberBarCode.BarCode) && hasText(vipMemberBarCode.BarCodeTypeDef)) {
            // QR codes hide the printed member number and other formats show it; showBarcodeImage
            // later leaves this visibility alone.
            if (vipMemberBarCode.BarCodeTypeDef.equals(BarcodeFormat.QR_CODE.toString())) {
                this.memberCode.setVisibility(8);
            } else {
                this.memberCode.setVisibility(0);
            }
            barcodeGenerator.generateForDisplay(getContext(), vipMemberBarCode.BarCode, vipMemberBarCode.BarCodeTypeDef, 0, barcodeCallback);
        }
        String barcodeType = couponOffline.title;
        // For a collected coupon, the subtitle, expireDate and useDescription fields fill slots 1,
        // 2 and 3, each skipped when empty, and couponCode is not used. Otherwise couponCode alone
        // fills slot 1. Example: a collected coupon with only subtitle and useDescription set
        // requests slots 1 and 3, so row 2 keeps its layout visibility.
        if (couponOffline.collected) {
            String firstCode = couponOffline.subtitle;
            String secondCode = couponOffline.expireDate;
            String thirdCode = couponOffline.useDescription;
            if (hasText(firstCode)) {
                barcodeGenerator.generateForDisplay(getContext(), firstCode, barcodeType, 1, barcodeCallback);
            }
            if (hasText(secondCode)) {
                barcodeGenerator.generateForDisplay(getContext(), secondCode, barcodeType, 2, barcodeCallback);
            }
            if (hasText(thirdCode)) {
                barcodeGenerator.generateForDisplay(getContext(), thirdCode, barcodeType, 3, barcodeCallback);
                return;
            }
            return;
        }
        String couponCode = couponOffline.couponCode;
        if (hasText(couponCode)) {
            barcodeGenerator.generateForDisplay(getContext(), couponCode, barcodeType, 1, barcodeCallback);
        }
    }

    /**
     * The single OK button finishes the host activity. Closing the dialog any other way leaves the
     * activity open, because only the button handler calls finish.
     */
    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(getContext()).setMessage(message).setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                CouponOfflineView.this.activity.finish();
            }
        }).show();
    }

    /**
     * Compares the title field with the enum name QR_CODE. Example: "CODE_128" gives true and
     * "QR_CODE" gives false. A null title also gives false, so no code text is revealed for it.
     */
    public final boolean isNotQrCode(CouponOffline couponOffline) {
        String barcodeType = couponOffline.title;
        return barcodeType != null && !barcodeType.equals(BarcodeFormat.QR_CODE.toString());
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBrightnessManager(BrightnessManager brightnessManager) {
        this.brightnessManager = brightnessManager;
    }

    /**
     * Always sets the use title first. The use literal shows the normal panel, and the history
     * literal shows the history panel. Any other value leaves both panels as the layout defines
     * them, and a null argument throws at the first equals call.
     */
    public void setFrom(String from) {
        this.from = from;
        this.useTitle.setText(StringIds.coupon_offline_use);
        if (this.from.equals("com.torlanix.module.coupon.ui.use.offline.use")) {
            this.historyDetailLayout.setVisibility(8);
            this.normalDetailLayout.setVisibility(0);
        } else if (this.from.equals("com.torlanix.module.coupon.ui.use.offline.history")) {
            this.historyDetailLayout.setVisibility(0);
            this.normalDetailLayout.setVisibility(8);
        }
    }

    @Override
    public void setPresenter(OfflineCouponPresenter offlineCouponPresenter) {
        this.presenter = offlineCouponPresenter;
    }

    /**
     * Cancel finishes the activity. Retry dispatches on from, and a from that matches neither
     * literal just closes the dialog.
     */
    @Override
    public void showDataError() {
        this.progressBar.setVisibility(8);
        new AlertDialog.Builder(getContext()).setMessage(StringIds.coupon_offline_error_data_error_msg).setNegativeButton(StringResourceIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                CouponOfflineView.this.activity.finish();
            }
        }).setPositiveButton(StringIds.coupon_common_error_retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (CouponOfflineView.this.from.equals("com.torlanix.module.coupon.ui.use.offline.use")) {
                    CouponOfflineView.this.presenter.retryUse();
                } else if (CouponOfflineView.this.from.equals("com.torlanix.module.coupon.ui.use.offline.history")) {
                    CouponOfflineView.this.presenter.retryHistory();
                }
            }
        }).show();
    }

    /**
     * A null coupon renders nothing. validDate must be non-null, because its time is formatted
     * with the resource date pattern before any check.
     */
    @Override
    public void showHistoryDetail(@NonNull CyteRoPresenter.CyteRoResult cyteRoResult) {
        CouponOffline couponOffline = cyteRoResult.getCoupon();
        if (couponOffline != null) {
            showBarcodes(couponOffline);
            String formattedTime = DateUtils.formatDate(cyteRoResult.getCoupon().validDate.getTimeLong(), getResources().getString(StringResourceIds.date_format_yyyy_mm_dd_hh_mm_ss_1));
            CouponOffline historyCoupon = cyteRoResult.getCoupon();
            String storeName = historyCoupon.storeName;
            // A positive status selects the exchange-gift wording, and zero or negative selects
            // the plain wording; both take the formatted time as their argument.
            if (historyCoupon.status > 0) {
                this.historyUseTime.setText(getResources().getString(StringIds.coupon_history_detail_exchange_gift_time, formattedTime));
            } else {
                this.historyUseTime.setText(getResources().getString(StringIds.coupon_history_detail_without_store, formattedTime));
            }
            // The store name and its title are hidden together when the name is null or empty, and
            // otherwise shown with the name filled in.
            if (storeName == null || "".equals(storeName)) {
                this.historyUseStore.setVisibility(8);
                this.historyUseStoreTitle.setVisibility(8);
                return;
            }
            this.historyUseStore.setVisibility(0);
            this.historyUseStoreTitle.setVisibility(0);
            this.historyUseStore.setText(storeName);
        }
    }

    @Override
    public void showOverUseDateError() {
        this.progressBar.setVisibility(8);
        showErrorDialog(getContext().getString(StringIds.coupon_offline_error_over_use_date_msg));
    }

    /**
     * Shares its message with showSystemError. Like showOverUseDateError, it ends in the dialog
     * that finishes the activity.
     */
    @Override
    public void showServerError() {
        this.progressBar.setVisibility(8);
        showErrorDialog(getContext().getString(StringIds.coupon_offline_error_system_error_msg));
    }

    @Override
    public void showSystemError() {
        this.progressBar.setVisibility(8);
        showErrorDialog(getContext().getString(StringIds.coupon_offline_error_system_error_msg));
    }

    /**
     * A positive status shows the store name and number rows, and zero or negative hides them.
     */
    @Override
    public void showUseDetail(@NonNull CyteRoPresenter.CyteRoResult cyteRoResult) {
        CouponOffline couponOffline = cyteRoResult.getCoupon();
        if (couponOffline != null) {
            showBarcodes(couponOffline);
            if (cyteRoResult.getCoupon().status <= 0) {
                this.normalStoreNumber.setVisibility(8);
                this.normalStore.setVisibility(8);
            } else {
                this.normalStoreNumber.setVisibility(0);
                this.normalStore.setVisibility(0);
            }
        }
        // Runs even when the coupon is null. Because this block comes after the status toggle, a
        // present location overrides that toggle: an empty outer code hides the number, and a
        // non-empty one is formatted into the resource string and shown.
        LocationListDataList locationListDataList = cyteRoResult.getLocationList();
        if (locationListDataList != null) {
            this.normalStore.setText(locationListDataList.getName());
            String outerLocationCode = cyteRoResult.getLocationList().getOuterLocationCode();
            if (outerLocationCode == null || outerLocationCode.isEmpty()) {
                this.normalStoreNumber.setVisibility(8);
                return;
            }
            this.normalStoreNumber.setText(getResources().getString(StringIds.coupon_history_detail_store_outer_code, cyteRoResult.getLocationList().getOuterLocationCode()));
            this.normalStoreNumber.setVisibility(0);
        }
    }

    /**
     * Called once per requested slot: directly on success, and through a posted
     * BarcodeErrorRunnable with a null bitmap on failure. The progress bar is hidden on the first
     * call, even while other slots are still pending.
     */
    public final void showBarcodeImage(Bitmap bitmap, String code, int index, CouponOffline couponOffline) {
        this.progressBar.setVisibility(8);
        // Slots 1 to 3 reveal the shared coupon title and layout plus their own image. Their code
        // text is only ever made visible, never hidden, so for a QR format it keeps the visibility
        // the layout set. An index outside 0 to 3 changes nothing beyond the progress bar.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        // A null bitmap keeps the previous image but still sets the code text and
                        // shows the row.
                        if (bitmap != null) {
                            this.couponBarcode3.setImageBitmap(bitmap);
                        }
                        this.couponCode3.setText(code);
                        this.couponBarcodeTitle.setVisibility(0);
                        this.couponBarcodeLayout.setVisibility(0);
                        this.couponBarcode3.setVisibility(0);
                        if (isNotQrCode(couponOffline)) {
                            this.couponCode3.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (bitmap != null) {
                    this.couponBarcode2.setImageBitmap(bitmap);
                }
                this.couponCode2.setText(code);
                this.couponBarcodeTitle.setVisibility(0);
                this.couponBarcodeLayout.setVisibility(0);
                this.couponBarcode2.setVisibility(0);
                if (isNotQrCode(couponOffline)) {
                    this.couponCode2.setVisibility(0);
                    return;
                }
                return;
            }
            if (bitmap != null) {
                this.couponBarcode1.setImageBitmap(bitmap);
            }
            this.couponCode1.setText(code);
            this.couponBarcodeTitle.setVisibility(0);
            this.couponBarcodeLayout.setVisibility(0);
            this.couponBarcode1.setVisibility(0);
            if (isNotQrCode(couponOffline)) {
                this.couponCode1.setVisibility(0);
                return;
            }
            return;
        }
        // Slot 0 fills the member row; memberCode visibility was already chosen in showBarcodes.
        if (bitmap != null) {
            this.memberBarcode.setImageBitmap(bitmap);
        }
        this.memberCode.setText(code);
        this.memberBarcodeLayout.setVisibility(0);
    }
}
