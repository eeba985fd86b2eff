/*
 * List-style product card that inflates its own layout and gives the base card its title, image,
 * price, suggested price, favourite and add-to-cart views through lazily resolved finders. It also
 * toggles a sold-out cover and a coming-soon label. The base ProductCardComponentView receives the
 * cart mode and a null attribute set, whatever attrs is passed in. bindCmsData loads only the
 * first picture and applies the height/width ratio from the CMS edge.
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

import app.ui.widget.DefaultCartAction
import app.ui.widget.DisplayableItem

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

import app.category.card.ListCardAddToCartFinder
import app.category.card.ListCardFavoriteButtonFinder
import app.category.card.ListCardPriceFinder
import app.category.card.ListCardProductImageFinder
import app.category.card.ListCardSuggestPriceFinder
import app.category.card.ListCardTitleFinder

import app.config2.RestockType

import com.torlanix.R

import app.util2.ImageLoader


import imagesettings.ImageSettings

import viewutil.TextViewHelper

@SuppressLint("ViewConstructor")
class ListProductCardComponentView constructor(
    context: Context,
    attrs: AttributeSet?,
    addToShoppingCardMode: DisplayableItem =
        DefaultCartAction()
) : ProductCardComponentView(context, null, addToShoppingCardMode) {
    /**
     * This must come first: initializers and init run in source order, so the lookups and the init
     * block below depend on the layout already being inflated. With attachToRoot set to true,
     * inflate returns this card.
     */
    val contentView: View = LayoutInflater.from(context)
        .inflate(
            R.layout.product_card_component_list,
            this,
            true
        )

    /**
     * Each lazy uses a finder as its initializer, and the overriding getters below add !!, so a
     * null result throws on first access.
     */
    private val titleViewLazy = lazy(ListCardTitleFinder(this))
    private val imageViewLazy = lazy(ListCardProductImageFinder(this))
    private val suggestPriceViewLazy = lazy(ListCardSuggestPriceFinder(this))
    private val priceViewLazy = lazy(ListCardPriceFinder(this))
    private val addToFavButtonLazy = lazy(ListCardFavoriteButtonFinder(this))

    private val addToShoppingCartButtonLazy = lazy(ListCardAddToCartFinder(this))

    private val soldOutCover: View = contentView.findViewById(R.id.product_card_soldout_cover)
    private val comingSoonLabel: View = contentView.findViewById(R.id.product_card_comingsoon_label)

    /**
     * This runs after the lazies above exist, so reading suggestPriceView here resolves its finder
     * immediately instead of meeting an uninitialised property.
     */
    init {
        soldOutCover.findViewById<TextView>(R.id.product_card_sold_out_text)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        TextViewHelper.setSuggestPriceStyle(suggestPriceView, true)
    }

    override fun bindImage() {
        // Hides the coming-soon label; bindSkuInfo shows it again, so whichever of the two runs
        // last decides its visibility.
        comingSoonLabel.visibility = View.GONE
    }

    override fun bindTitle() {
        // Clears a sold-out cover left from an earlier bind; only setSoldOutAction shows it again.
        soldOutCover.visibility = View.GONE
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
        // A ratio of exactly 1.0 keeps ImageSettings' own scale type; any other ratio, such as
        // 1.5, switches to CENTER_CROP.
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

    /**
     * The sold-out text view is looked up inside the cover on every call, and its wording is set
     * from the restock type.
     */
    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutCover.visibility = View.VISIBLE
        TextViewHelper.setSoldOutText(
            soldOutCover.findViewById<View>(R.id.product_card_sold_out_text) as TextView,
            soldOutActionType
        )
    }

    override val imageView: ProductInfoSmallImageView get() = imageViewLazy.value!!
}
