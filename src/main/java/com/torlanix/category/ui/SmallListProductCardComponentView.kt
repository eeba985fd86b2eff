/*
 * Compact list product card that works like the list card but adds a nearby-stocks text whose
 * clicks go to a ViewClickDispatcher built on this card. The base class receives the cart mode and
 * a null attribute set. Binding the title hides the sold-out cover and passes the nearby-stocks
 * text to updateRetailPrice. setSoldOutAction shows the cover, sets its text from the restock type
 * and passes that type to updateSoldOutState. The sold-out label is styled once, in init, with a
 * fixed text size and padding.
 */
package com.torlanix.category.ui

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import app.ui.widget.DisplayableItem

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

import app.category.card.SmallListCardAddToCartFinder
import app.category.card.SmallListCardFavoriteButtonFinder
import app.category.card.SmallListCardPriceFinder
import app.category.card.SmallListCardProductImageFinder
import app.category.card.SmallListCardSuggestPriceFinder
import app.category.card.SmallListCardTitleFinder

import app.config2.RestockType

import com.torlanix.R

import app.util2.ImageLoader
import app.util2.applySoldOutText

import imagesettings.ImageSettings

import display.DisplayUtils
import viewutil.TextViewHelper

import unnamed.ViewClickDispatcher

@SuppressLint("ViewConstructor")
class SmallListProductCardComponentView constructor(
    context: Context,
    attrs: AttributeSet?,
    addToShoppingCardMode: DisplayableItem,
    val nearByStocksClickListener: ((Int, String, String) -> Unit)? = null
) : ProductCardComponentView(context, null, addToShoppingCardMode) {
    /**
     * This is declared before every lookup below, because initializers run in source order.
     * Because attachToRoot is true, inflate returns this card.
     */
    val contentView: View = LayoutInflater.from(context)
        .inflate(
            R.layout.product_card_component_list_px,
            this,
            true
        )

    private val titleViewLazy = lazy(SmallListCardTitleFinder(this))
    private val imageViewLazy = lazy(SmallListCardProductImageFinder(this))
    private val suggestPriceViewLazy = lazy(SmallListCardSuggestPriceFinder(this))
    private val priceViewLazy = lazy(SmallListCardPriceFinder(this))
    private val addToFavButtonLazy = lazy(SmallListCardFavoriteButtonFinder(this))

    private val addToShoppingCartButtonLazy = lazy(SmallListCardAddToCartFinder(this))

    /**
     * Unlike the lazies above, these views are looked up while the card is being constructed.
     */
    private val soldOutCover: View = contentView.findViewById(R.id.product_card_soldout_cover)
    private val soldOutText: TextView = contentView.findViewById(R.id.product_card_sold_out_text)
    private val comingSoonLabel: View = contentView.findViewById(R.id.product_card_comingsoon_label)
    private val nearbyStocksText: TextView = contentView.findViewById(R.id.product_card_nearby_stocks)

    init {
        soldOutText.applySoldOutText()
        // With a single preset size, auto-sizing can only choose 12dp, so the label keeps that
        // size whatever its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            soldOutText,
            intArrayOf(12),
            TypedValue.COMPLEX_UNIT_DIP
        )

        // Padding is 2dp top and bottom and 4dp left and right, converted with the text's display
        // metrics because setPadding takes pixels.
        val paddingVertical = DisplayUtils.dpToPx(
            PADDING_DP_VERTICAL,
            soldOutText.resources.displayMetrics
        )
        val paddingHorizontal = DisplayUtils.dpToPx(
            PADDING_DP_HORIZONTAL,
            soldOutText.resources.displayMetrics
        )
        soldOutText.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        // This needs suggestPriceViewLazy, declared above, to be initialised already; an init
        // block placed above the lazies would meet a null property.
        TextViewHelper.setSuggestPriceStyle(suggestPriceView, true)
        nearbyStocksText.setOnClickListener(ViewClickDispatcher(this))
    }

    override fun bindImage() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun bindTitle() {
        soldOutCover.visibility = View.GONE
        // Every title bind also refreshes the nearby-stocks text.
        updateRetailPrice(nearbyStocksText)
    }

    override fun bindCmsData(
        imageScale: CmsProductCardEdge,
        picList: List<String>
    ) {
        // bind image, then apply the card's height/width ratio
        if (picList.isNotEmpty()) {
            ImageLoader.getInstance(context)
                .loadImage(picList.first(), imageView)
        }
        val imageSettings = ImageSettings()
        imageSettings.ratio = imageScale.heightWidthRatio
        // A ratio of 1.0 keeps the default scale type, and anything else, such as 0.75, uses
        // CENTER_CROP; an empty picList loads no image, but the ratio is still applied.
        if (imageScale.heightWidthRatio != 1.0) {
            imageSettings.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(imageSettings)
    }

    override val addToFavButton: FavoriteButton get() = addToFavButtonLazy.value!!

    override val addToShoppingCartButton: View get() = addToShoppingCartButtonLazy.value!!

    override val priceView: TextView get() = priceViewLazy.value!!

    override val suggestPriceView: TextView get() = suggestPriceViewLazy.value!!

    override val titleView: TextView get() = titleViewLazy.value!!

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutCover.visibility = View.VISIBLE
        TextViewHelper.setSoldOutText(soldOutText, soldOutActionType)
        // The nearby-stocks text is updated for the same restock type after the cover text has
        // been set.
        updateSoldOutState(nearbyStocksText, soldOutActionType)
    }

    override val imageView: ProductInfoSmallImageView get() = imageViewLazy.value!!

    companion object {
        const val DEFAULT_INDEX = 0

        // sold-out label padding in dp
        private const val PADDING_DP_VERTICAL = 2f
        private const val PADDING_DP_HORIZONTAL = 4f
    }
}
