/*
 * Shows a price-range filter item as a hint line plus two editable bound fields, and writes
 * whatever the user types back into the bound PriceRange item. Each field has one watcher,
 * attached once in init; bind only retargets the watcher at the new item and switches it off
 * around its own setText calls so that filling the fields does not write back. The suppressScroll
 * flag is shared by the focus and scroll listeners: when a field gains focus, the next scroll
 * event is skipped, and any later scroll or the item's detachment hides the soft keyboard.
 */
package app.filter.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.util2.find
import price.PriceFormatHelper
import productTag.TagGroupItem

/**
 * ViewHolder of price range option displayed in product filter page.
 */
internal class PriceRangeHolder(itemView: View) : ProductFilterHolder(itemView) {
    private val hintView by find<TextView>(itemView, ViewIds.product_filter_price_range_hint)
    private val lowerTitleView by find<TextView>(itemView, ViewIds.product_filter_lower_bound_title)
    private val upperTitleView by find<TextView>(itemView, ViewIds.product_filter_upper_bound_title)
    private val lowerEditField by find<EditText>(itemView, ViewIds.product_filter_lower_bound_edit_text)
    private val upperEditField by find<EditText>(itemView, ViewIds.product_filter_upper_bound_edit_text)
    private val dividerView by find<View>(itemView, ViewIds.product_filter_price_range_divider)
    /**
     * Ignore the scroll event once if the Edit text has got focus to prevent keyboard from dismissing.
     */
    private var suppressScroll = false
    /**
     * Each watcher is created and added once and only its item changes per bind; adding a watcher
     * in bind would stack a new listener on the recycled field every time it is bound.
     */
    private val lowerWatcher = LowerBoundWatcher()
    private val upperWatcher = UpperBoundWatcher()

    override fun bind(wrapper: TagGroupItem) {
        // Items of any other type leave the views exactly as they were.
        if(wrapper !is TagGroupItem.PriceRange) return
        // INVISIBLE rather than GONE keeps the divider's space, so hiding it does not change the
        // item's height.
        dividerView.visibility = if(wrapper.hidden) View.INVISIBLE else View.VISIBLE

        // keep the setText calls below from writing back into the item
        lowerWatcher.item = wrapper
        upperWatcher.item = wrapper
        lowerWatcher.enabled = false
        upperWatcher.enabled = false

        val context = itemView.context
        // The hint is three strings joined together; the middle one gets two arguments: the
        // currency symbol followed by the formatted lower bound, and the formatted upper bound
        // with no symbol.
        hintView.text = context.getString(StringResourceIds.search_price_range_1) + context.getString(StringResourceIds.search_price_range_2,
            PriceFormatHelper.currencySymbol() + PriceFormatHelper.formatPrice(wrapper.priceLowerBound), PriceFormatHelper.formatPrice(wrapper.priceUpperBound).toString()) + context.getString(StringResourceIds.search_price_range_3)

        lowerTitleView.text = PriceFormatHelper.currencySymbol()
        upperTitleView.text = PriceFormatHelper.currencySymbol()
        // setText runs the field's TextWatcher callbacks synchronously, so the watcher sees this
        // text but drops it because enabled is false.
        getLowerBoundEdit().setText(wrapper.priceLowerBoundInput)
        getUpperBoundEdit().setText(wrapper.priceUpperBoundInput)

        // enable the watchers again
        lowerWatcher.enabled = true
        upperWatcher.enabled = true
    }

    init {
        // This listener is on the whole view tree, so it fires for any scroll in the window. One
        // event is skipped right after a field gains focus; every other event hides the keyboard.
        @Suppress("DEPRECATION") itemView.viewTreeObserver.addOnScrollChangedListener {
            if (suppressScroll) {
                suppressScroll = false
            } else {
                hideKeyboard(itemView)
            }
        }

        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                // no content
            }

            // Hides the keyboard when the item leaves the window, for example when it scrolls off
            // and is recycled while a field still has focus.
            override fun onViewDetachedFromWindow(v: View?) {
                hideKeyboard(itemView)
            }
        })
        getLowerBoundEdit().addTextChangedListener(lowerWatcher)
        // Gaining focus sets the flag so the next scroll is skipped; losing focus clears it so the
        // next scroll hides the keyboard.
        getLowerBoundEdit().setOnFocusChangeListener { _, b -> suppressScroll = b }
        getUpperBoundEdit().addTextChangedListener(upperWatcher)
        getUpperBoundEdit().setOnFocusChangeListener { _, b -> suppressScroll = b }
    }

    fun getLowerBoundEdit(): EditText {
        return lowerEditField
    }

    fun getUpperBoundEdit(): EditText {
        return upperEditField
    }

    /**
     * Does nothing if the view is null or no InputMethodManager is available; otherwise hides the
     * keyboard for the view's window, with flags 0.
     */
    fun hideKeyboard(v: View?) {
        val imm = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
        as? InputMethodManager
        if(imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Copies the whole field text into priceLowerBoundInput after every change, but only while
     * enabled and once an item has been set; with a null item it does nothing.
     */
    class LowerBoundWatcher : TextWatcher {
        var item: TagGroupItem.PriceRange? = null
        var enabled = true

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // no content
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // no content
        }

        override fun afterTextChanged(editable: Editable) {
            if (enabled) {
                item?.priceLowerBoundInput = editable.toString()
            }
        }
    }

    /**
     * Mirrors LowerBoundWatcher for the upper field, writing to priceUpperBoundInput.
     */
    class UpperBoundWatcher : TextWatcher {
        var item: TagGroupItem.PriceRange? = null
        var enabled = true

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // no content
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // no content
        }

        override fun afterTextChanged(editable: Editable) {
            if (enabled) {
                item?.priceUpperBoundInput = editable.toString()
            }
        }
    }
}
