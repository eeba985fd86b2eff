/*
 * Shows up to three coupon barcodes with their code text, and keeps the whole view hidden until
 * every requested barcode has rendered. bind reads the serial-number limit and barcode type, sets
 * the visibility of the title and clock, and then asks BarcodeGenerator to render each serial
 * number, passing its position (1 to 3) as the index. The shared barcodeCallback uses that index
 * to place each result in the matching image and text row. bind and the callback share
 * expectedCount, loadedCount and mCodeType, so bind must run before any callback arrives.
 */
package app.coupon.detail

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextClock
import android.widget.TextView
import app.resources8.AppContext
import barcode.BarcodeBitmapTask
import barcode.BarcodeGenerator
import com.google.zxing.BarcodeFormat
import com.torlanix.data.model.php.PhpCouponUseStatus
import app.promotion2.CouponRules
import app.resources2.StringIds
import app.resources2.ViewIds

@Suppress("SimpleBooleanExpression")
class CouponBarcodeViewHolder(private val view: View) {

    // view
    private val showBarcodeView: TextView = view.findViewById(ViewIds.coupon_using_show_barcode)
    private val mBarcode1: ImageView = view.findViewById(ViewIds.coupon_using_coupon_barcode_barcode1)
    private val mBarcode2: ImageView = view.findViewById(ViewIds.coupon_using_coupon_barcode_barcode2)
    private val mBarcode3: ImageView = view.findViewById(ViewIds.coupon_using_coupon_barcode_barcode3)
    private val animateClock: TextClock = view.findViewById(ViewIds.coupon_using_animate)
    private val mCode1: TextView = view.findViewById(ViewIds.coupon_using_coupon_barcode_code1)
    private val mCode2: TextView = view.findViewById(ViewIds.coupon_using_coupon_barcode_code2)
    private val mCode3: TextView = view.findViewById(ViewIds.coupon_using_coupon_barcode_code3)
    private val progressBar: ProgressBar = view.findViewById(ViewIds.coupon_using_progressbar)
    private val barcodeTitle: TextView = view.findViewById(ViewIds.coupon_using_barcode_title)

    // data
    private val barcodeLoader: BarcodeGenerator = BarcodeGenerator()
    /**
     * Raised on every onSuccess, even when the bitmap is null; onError never raises it, and bind
     * never resets it.
     */
    private var loadedCount = 0
    private var expectedCount = 0
    /**
     * Set in bind and read in bindCode, so a callback arriving before bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCodeType: String

    /**
     * Starts hidden; only onSuccess can show it, once loadedCount equals expectedCount.
     */
    init {
        view.visibility = View.GONE
    }

    fun bind(use: PhpCouponUseStatus, helper: CouponRules, isUsing: Boolean) {
        val couponType = use.coupon.serial_number_origin_type
        expectedCount = use.coupon.serial_number_limit
        mCodeType = use.coupon.serial_number_barcode_type
        if (helper.isBirthdayType(couponType) ||
            helper.isCodeUsed(couponType) ||
            helper.isCodeValid(couponType)
        ) {
            barcodeTitle.visibility = View.GONE
        } else {
            barcodeTitle.visibility = View.VISIBLE
            barcodeTitle.text = AppContext.getResources().getString(StringIds.coupon_using_code_title_family_coupon)
        }
        if (isUsing) {
            animateClock.visibility = View.GONE
            showBarcodeView.visibility = View.GONE
        } else {
            animateClock.visibility = View.VISIBLE
            showBarcodeView.visibility = View.VISIBLE
        }
        // With a limit of 2, serial_number1 and serial_number2 are requested and expectedCount is
        // 2; numbers above 3 match no branch and request nothing, and a limit of zero or below
        // requests nothing at all.
        for (number in 1..use.coupon.serial_number_limit) {
            val barcodeType = use.coupon.serial_number_barcode_type
            when (number) {
                1 -> {
                    // Shown for each request, but the first success hides it again at the end of
                    // onSuccess, even while other barcodes are still pending.
                    progressBar.visibility = View.VISIBLE
                    barcodeLoader.generateForDisplay(
                        view.context,
                        use.coupon.serial_number1,
                        barcodeType,
                        number,
                        barcodeCallback
                    )
                }
                2 -> {
                    progressBar.visibility = View.VISIBLE
                    barcodeLoader.generateForDisplay(
                        view.context,
                        use.coupon.serial_number2,
                        barcodeType,
                        number,
                        barcodeCallback
                    )
                }
                3 -> {
                    progressBar.visibility = View.VISIBLE
                    barcodeLoader.generateForDisplay(
                        view.context,
                        use.coupon.serial_number3,
                        barcodeType,
                        number,
                        barcodeCallback
                    )
                }
            }
        }
    }

    /**
     * The index is the number that bind passed to generateForDisplay, which selects the row; other
     * indexes are ignored.
     */
    private val barcodeCallback = object : BarcodeBitmapTask.Callback {
        override fun onSuccess(bitmap: Bitmap?, code: String, index: Int) {
            if (bitmap != null) {
                when (index) {
                    1 -> bindCode(bitmap, code, mCode1, mBarcode1)
                    2 -> bindCode(bitmap, code, mCode2, mBarcode2)
                    3 -> bindCode(bitmap, code, mCode3, mBarcode3)
                }
            }
            // With a limit of 3, the third success makes the view visible.
            loadedCount++
            if (expectedCount == loadedCount) {
                view.visibility = View.VISIBLE
            }
            progressBar.visibility = View.GONE
        }

        override fun onError(code: String, index: Int) {
            // Posts the hide to the progress bar's queue, so it runs on the UI thread; loadedCount
            // stays unchanged, so the view remains hidden after any failure.
            progressBar.post(::hideProgress)
        }

        private fun hideProgress() {
            progressBar.visibility = View.GONE
        }

        private fun bindCode(bitmap: Bitmap?, code: String, codeText: TextView, barcodeImage: ImageView) {
            // QR codes show only the image, while other formats also show the code text under it.
            if (mCodeType == BarcodeFormat.QR_CODE.toString()) {
                codeText.visibility = View.GONE
            } else {
                codeText.visibility = View.VISIBLE
                codeText.text = code
            }
            barcodeImage.visibility = View.VISIBLE
            barcodeImage.setImageBitmap(bitmap)
        }
    }
}
