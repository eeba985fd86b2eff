package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import app.common.FavoritePrefs
import app.favorite2.favAddCoroutine
import app.favorite2.favRemoveCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Heart button of a sale page. Its checked state mirrors the sale page ids stored in
 * [FavoritePrefs]; a click flips it and adds or removes the sale page from the favourites.
 */
class FavoriteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    /** Told about favourite clicks by the screen that holds the button. */
    interface OnExternalClickListener

    interface OnFavoriteClickListener : OnExternalClickListener

    interface FavoriteClickListener : OnFavoriteClickListener

    var favoritePrefs: FavoritePrefs? = if (isInEditMode) null else FavoritePrefs(context)
    var gaCategory: String? = null
    @set:JvmName("viewTypeValue")
    var viewType: String? = null
    var productName: String? = null
    var price: Double? = null
    var brand: String? = null
    var sku: String? = null
    var currency: String? = null
    var salePageId: Int = 0
        private set

    private var externalClickListener: OnExternalClickListener? = null
    private var checked = false

    init {
        isClickable = true
        setOnClickListener { performFavoriteClick() }
    }

    fun setFrom(from: String?) {
        gaCategory = from
    }

    fun setViewType(type: String?) {
        viewType = type
    }

    /**
     * Shows the stored favourite state of [id]. With [notify] false only the look changes.
     */
    fun setSalePageId(id: Int, notify: Boolean) {
        salePageId = id
        val stored = favoritePrefs?.prefs?.contains(id.toString()) == true
        if (notify) {
            if (stored != checked) performFavoriteClick()
        } else {
            isChecked = stored
        }
    }

    fun setSalePage(id: Int, notify: Boolean) = setSalePageId(id, notify)

    fun setCheckedWithId(id: Int, notify: Boolean) = setSalePageId(id, notify)

    fun setProductInfo(name: String?, price: Double, brand: String?, sku: String?) {
        productName = name
        this.price = price
        this.brand = brand
        this.sku = sku
    }

    fun setProductData(name: String?, price: Double, sku: String?, salePageId: String?) {
        productName = name
        this.price = price
        this.sku = sku
        salePageId?.toIntOrNull()?.let { setSalePageId(it, false) }
    }

    fun setOnExternalClickListener(listener: OnExternalClickListener?) {
        externalClickListener = listener
    }

    /**
     * Flips the state and sends the add or the removal for the current sale page.
     */
    fun performFavoriteClick() {
        toggle()
        val id = salePageId
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (checked) favAddCoroutine(id, this@FavoriteButton) else favRemoveCoroutine(id, this@FavoriteButton)
            } catch (e: Exception) {
                // The shop could not be reached: the heart shows the stored state again.
                isChecked = favoritePrefs?.prefs?.contains(id.toString()) == true
            }
        }
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
