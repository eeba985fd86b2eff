/*
 * Renders each NearbyRetailStoreStocksWrapper as an InfoRowBinding row: a styled store name with
 * distance, a stock label, a status background and an action button. The caller replaces stocks
 * and then notifies the adapter, and each bind reads the list by position. Rows with qty above
 * zero get themed, clickable buttons wired to ClickDispatcher. Rows with zero or negative qty get
 * a disabled look and no click listener.
 */
package ixdabex.popup

import com.torlanix.R
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import app.favorite2.appendSpans
import app.location.model.NearbyRetailStoreStocksWrapper
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import theme.ThemeManager
import app.cms.holder.DimensionUtils
import pelsato.binding.InfoRowBinding

/**
 * RecyclerView adapter for the stock list.
 *
 * 每個 item 先帶顯示文字, onBindViewHolder 會從 [stocks] 帶進來的資料帶入文字內容
 */
class StockListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this does not notify the adapter, so a new list needs notifyDataSetChanged or the
     * rows stay stale.
     */
    var stocks: List<NearbyRetailStoreStocksWrapper> = emptyList()

    /**
     * Its (Int, Int) shape matches ConfirmDialogInvoker. This class only stores it, and
     * ClickDispatcher receives the adapter itself.
     */
    var onItemClickListener: ((Int, Int) -> Unit)? = null

    override fun getItemCount(): Int = stocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = InfoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StockItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StockItemViewHolder.
        val stockViewHolder = holder as StockItemViewHolder
        val wrapper = stocks[position]

        val storeNameSpanBuilder = SpannableStringBuilder()
        storeNameSpanBuilder.appendSpans(
            wrapper.locationName,
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(DimensionUtils.dpToPx(stockViewHolder.itemView, 15f)),
            ForegroundColorSpan(Color.parseColor("#595959")),
        )
        // Two leading spaces keep the distance apart from the name. The distance is turned into
        // text with toString before it goes into the format string.
        storeNameSpanBuilder.appendSpans(
            "  ${stockViewHolder.itemView.context.getString(StringResourceIds.retail_store_delivery_store_list_popup_store_distance, wrapper.distance.toString())}",
            ForegroundColorSpan(stockViewHolder.itemView.context.getColor(R.color.cms_color_black_40)),
            AbsoluteSizeSpan(DimensionUtils.dpToPx(stockViewHolder.itemView, 13f)),
        )
        stockViewHolder.binding.noteText.text = storeNameSpanBuilder

        stockViewHolder.itemView.run {
            // Qty above zero counts as in stock. StockComparator uses the same test to sort these
            // rows first.
            if (wrapper.qty > 0) {
                stockViewHolder.binding.valueText.text = context.getString(StringResourceIds.nearby_retail_store_stocks_popup_have_stocks)
                stockViewHolder.binding.valueText.setTextColor(AppCompatResources.getColorStateList(context, R.color.cms_color_black))
                stockViewHolder.binding.separator.background = AppCompatResources.getDrawable(
                    context,
                    DrawableIds.bg_nearby_retail_store_stock_enable_status,
                )
                stockViewHolder.binding.nameText.setTextColor(ThemeManager.getTheme().buttonTextColor)
                stockViewHolder.binding.nameText.background = ThemeManager.getTheme().getButtonBackground(context)
                // A new ClickDispatcher is built on each bind and tied to this row's wrapper.
                stockViewHolder.binding.nameText.setOnClickListener(
                    ClickDispatcher(this@StockListAdapter, wrapper),
                )
            } else {
                stockViewHolder.binding.valueText.text = context.getString(StringResourceIds.nearby_retail_store_stocks_popup_no_stock)
                stockViewHolder.binding.valueText.setTextColor(AppCompatResources.getColorStateList(context, R.color.cms_color_regularRed))
                stockViewHolder.binding.separator.background = AppCompatResources.getDrawable(
                    context,
                    DrawableIds.bg_nearby_retail_store_stock_disable_status,
                )
                stockViewHolder.binding.nameText.setTextColor(Color.WHITE)
                stockViewHolder.binding.nameText.background = AppCompatResources.getDrawable(
                    context,
                    DrawableIds.bg_nearby_retail_store_stocks_popup_item_disable_btn,
                )
                // The listener must be cleared because a recycled holder may still carry the
                // in-stock click from an earlier row.
                stockViewHolder.binding.nameText.setOnClickListener(null)
            }
        }
    }

    inner class StockItemViewHolder(
        val binding: InfoRowBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
