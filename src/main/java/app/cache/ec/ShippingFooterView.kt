/*
 * Drives the cart footer's shipping row: it finds the footer views, builds a ShippingAreaView for
 * the oversea bottom sheet, and shows the area text and a formatted total. bindArea shows a fixed
 * area that the row cannot change. setAreaList wires the sheet, its icon and the row tap so the
 * user can pick an area. Both end in bindColorAndPrice. The sheet's expanded and hidden listeners
 * swap the icon text, so the icon follows the sheet however it was opened or closed.
 */
package app.cache.ec

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlanix.R
import app.resources6.ResourceIds
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.base.views.custom.ScrimView
import price.FormattedAmount
import price.PriceFormatHelper
import price.PriceFormatter
import app.locale.LocaleHelper
import theme.ThemeManager
import shipping.ShippingAreaListViewData
import java.math.BigDecimal

class ShippingFooterView(view: View) {
    val context: Context = view.context
    val shippingLayout: ConstraintLayout
    val overseaSheetDialog: NyBottomSheetDialog
    val areaView: ShippingAreaView
    val cartFooterLayout: ConstraintLayout
    val totalPaymentText: TextView
    val openSheetIcon: TextView
    val overseasIcon: TextView
    val areaTitleText: TextView
    val areaText: TextView

    init {
        shippingLayout = view.findViewById(ResourceIds.footer_shipping_layout)
        val scrimView: ScrimView = view.findViewById(ResourceIds.scrimView)
        overseaSheetDialog = view.findViewById(ResourceIds.overseaSheetDialog)
        // The area view is built in code, not found in the layout; setAreaList later makes it the
        // sheet's content.
        areaView = ShippingAreaView(context)
        cartFooterLayout = view.findViewById(ResourceIds.shopping_cart_footer_layout)
        totalPaymentText = view.findViewById(ResourceIds.footer_total_payment)
        openSheetIcon = view.findViewById(ResourceIds.icon_overseas_open_sheet)
        overseasIcon = view.findViewById(ResourceIds.icon_overseas)
        areaTitleText = view.findViewById(ResourceIds.footer_shipping_area_title)
        areaText = view.findViewById(ResourceIds.footer_shipping_area)
        // The scrim view is only handed to the sheet here and is not kept as a field.
        overseaSheetDialog.setScrimView(scrimView)
    }

    /**
     * Locks the row: it hides the sheet icon and clears the row's click listener, so an earlier
     * setAreaList no longer opens the sheet from the row; area texts turn black.
     */
    fun bindArea(selectedAreaText: String, totalPayment: BigDecimal) {
        val colorComplete: Int = ContextCompat.getColor(context, R.color.cms_color_black)
        openSheetIcon.visibility = View.GONE
        shippingLayout.setOnClickListener(null)
        bindColorAndPrice(colorComplete, selectedAreaText, totalPayment)
    }

    /**
     * Leaves the area choice open: the shipping row opens and closes the area sheet, whose icon
     * follows it, and a chosen area is handed to onAreaSelected as its id and delivery type id.
     */
    fun setAreaList(data: ShippingAreaListViewData, selectedAreaText: String, totalPayment: BigDecimal,
                    onAreaSelected: (Long, Int) -> Unit) {
        areaView.setData(data)
        areaView.setOnSelectShippingAreaListener(ShippingItemSelectLambda(this, onAreaSelected))
        overseaSheetDialog.setContentView(areaView)
        // Expanding shows the down text and hiding shows the up text; the icon starts on the up
        // text, the same as after a hide.
        overseaSheetDialog.setOnExpandedListener(ArrowDownLambda(this))
        overseaSheetDialog.setOnHiddenListener(ArrowUpLambda(this))
        openSheetIcon.visibility = View.VISIBLE
        openSheetIcon.setText(R.string.icon_common_top)
        // Each row tap toggles the sheet by its current expanded state.
        shippingLayout.setOnClickListener {
            if (overseaSheetDialog.isExpanded()) overseaSheetDialog.hideSheet() else overseaSheetDialog.expand()
        }
        val colorEdit: Int = ContextCompat.getColor(context, R.color.cms_color_regularRed)
        bindColorAndPrice(colorEdit, selectedAreaText, totalPayment)
    }

    /**
     * Colors the area title, area text and both icons with editColor; the total always uses the
     * regular red passed through ThemeManager, whatever editColor is.
     */
    fun bindColorAndPrice(editColor: Int, text: String?, price: BigDecimal?) {
        areaText.setTextColor(editColor)
        areaTitleText.setTextColor(editColor)
        overseasIcon.setTextColor(editColor)
        openSheetIcon.setTextColor(editColor)
        val totalPaymentColor: Int = ContextCompat.getColor(context, R.color.cms_color_regularRed)
        totalPaymentText.setTextColor(ThemeManager.getInstance().resolveColor(totalPaymentColor))
        areaText.setText(text)
        // Throws IllegalStateException if PriceFormatHelper has no instance; the current currency
        // is read twice, once for the formatter's currency info and once for the exchange rate.
        val formatHelper = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
        val formatter = PriceFormatter(LocaleHelper.getCurrencyInfo(formatHelper.currencySettings.currentCurrency()))
        // A null price is shown as zero.
        val amount = price ?: BigDecimal.ZERO
        val rateHelper = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
        val settings = rateHelper.currencySettings
        val rate = LocaleHelper.getExchangeRate(settings, settings.currentCurrency())
        val formattedAmount = FormattedAmount(formatter, amount, rate)
        // withSymbol is set before toString, so the shown text includes the currency symbol.
        formattedAmount.withSymbol = true
        totalPaymentText.setText(formattedAmount.toString())
    }
}
