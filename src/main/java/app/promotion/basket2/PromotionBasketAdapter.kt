/*
 * Binds the rows of a promotion basket list, where each ItemWrapper pairs a sale page with its
 * optional group and a flag telling whether this row shows the group title. onCreateViewHolder
 * inflates a row and hands it mListener, so mListener must be set before the first row is created.
 * onBindViewHolder fills the image, title, price, quantity and group styling, then gives the
 * minus, plus and delete images fresh BasketItemClickListener instances. Price display needs
 * PriceFormatHelper.instance, and binding throws IllegalStateException when it is null.
 */
package app.promotion.basket2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import app.util2.ImageLoader
import java.math.BigDecimal
import java.text.DecimalFormat
import app.locale.LocaleHelper
import price.PriceFormatHelper
import price.PriceFormatter
import com.torlanix.R

import colors.ThemeProvider
import theme.ThemeManager

class PromotionBasketAdapter : RecyclerView.Adapter<BasketItemViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; the adapter has no setter, so
     * callers change this list directly and must notify the adapter themselves.
     */
    val items: MutableList<ItemWrapper>

    /**
     * lateinit: if onCreateViewHolder runs before this is assigned, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: PromotionBasketLayout.BasketListener

    override fun getItemCount(): Int = this.items.size

    constructor() {
        this.items = ArrayList()
    }

    override fun onBindViewHolder(holder: BasketItemViewHolder, position: Int) {
        val wrapper = this.items[position]
        val result = wrapper.salePage
        val array = wrapper.group
        // Only the scheme "https:" is prepended, so salePageImageUrl is used as a scheme-relative
        // address.
        ImageLoader.getInstance(holder.itemView.context).loadImage("https:" + result.salePageImageUrl, holder.picImage)
        holder.priceText.setTextColor(ThemeManager.getInstance().getThemedColor(holder.itemView.context.resources.getColor(R.color.cms_color_regularRed)))
        holder.titleText.text = result.saleProductTitle
        val priceView = holder.priceText
        var price: BigDecimal? = result.price
        val formatHelper = PriceFormatHelper.instance
        if (formatHelper != null) {
            val formatter = PriceFormatter(LocaleHelper.getCurrencyInfo(formatHelper.currencySettings.currency()))
            // A missing price is shown as zero instead of failing the bind.
            if (price == null) {
                price = BigDecimal.ZERO
            }
            val rateHelper = PriceFormatHelper.instance
            if (rateHelper != null) {
                val settings = rateHelper.currencySettings
                // The shown amount is price times the exchange rate for the current currency, e.g.
                // price 100 with rate 0.5 displays 50 in the currency's format; the DecimalFormat
                // is cloned so formatting uses a private copy.
                val rate = LocaleHelper.getExchangeRate(settings, settings.currency())
                priceView.text = (formatter.decimalFormat.clone() as DecimalFormat).format(price.multiply(rate))
                holder.qtyText.text = result.qty.toString()
                holder.skuText.text = result.skuDisplayTitle
                // pendingQty holds the maximum quantity; the plus image stays activated while qty
                // differs from it, so qty 3 with max 5 is active and qty 5 with max 5 is not.
                holder.pendingQty = result.maxQty
                val qty = result.qty
                holder.qtyPlusImage.isActivated = qty != holder.pendingQty
                // Group styling applies only to a group with a non-empty tagId; the else branch
                // hides all three group views so a recycled row does not keep another row's group.
                if (array != null && array.tagId.length > 0) {
                    if (wrapper.isShowGroupTitle) {
                        holder.groupNameText.visibility = View.VISIBLE
                        holder.groupFlagIcon.visibility = View.VISIBLE
                        holder.groupNameText.text = array.title
                    } else {
                        holder.groupNameText.visibility = View.GONE
                        holder.groupFlagIcon.visibility = View.GONE
                    }
                    // The hint line shows for every grouped row, including rows whose title is
                    // hidden.
                    holder.groupHintLine.visibility = View.VISIBLE
                    // The check guards Color.parseColor, which throws IllegalArgumentException on
                    // a string it cannot parse.
                    if (ThemeProvider.isValidColor(array.colorCode)) {
                        val color = Color.parseColor(array.colorCode)
                        holder.groupFlagIcon.setColorFilter(color)
                        holder.groupHintLine.setBackgroundColor(color)
                        holder.groupNameText.setTextColor(color)
                    }
                } else {
                    holder.groupNameText.visibility = View.GONE
                    holder.groupFlagIcon.visibility = View.GONE
                    holder.groupHintLine.visibility = View.GONE
                }
                // Listeners are recreated on every bind so they hold this row's current sale page;
                // the minus image uses the two-argument constructor, while plus and delete pass
                // tags 1 and 2.
                holder.qtyMinusImage.setOnClickListener(BasketItemClickListener(result, holder))
                holder.qtyPlusImage.setOnClickListener(BasketItemClickListener(holder, result, 1))
                holder.deleteImage.setOnClickListener(BasketItemClickListener(holder, result, 2))
                return
            } else {
                throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()".toString())
            }
        } else {
            throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()".toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.promotion_engine_basket_item_layout, parent, false)
        // Every holder gets the same listener at creation, not at bind time.
        return BasketItemViewHolder(view, this.mListener)
    }

    /**
     * One basket row: the sale page to show, its group or null when ungrouped, and whether this
     * row carries the group title.
     */
    data class ItemWrapper(
        val salePage: PromotionEngineCalculateSalePage,
        val group: PromotionEngineGroup?,
        val isShowGroupTitle: Boolean,
    )
}
