/*
 * Small grid product card that inflates its layout into itself on a white background. It resolves
 * its child views with plain findViewById lambdas rather than finder objects. Unlike the list
 * cards, it passes attrs to the base class, and its image is a pager that receives every picture
 * URL, not just the first. The sold-out cover and coming-soon label are hidden by bindTitle and
 * bindImage and shown by setSoldOutAction and bindSkuInfo.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.ui.widget.DefaultCartAction
import app.ui.widget.DisplayableItem

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

import app.config2.RestockType

import com.torlanix.R

import imagesettings.ImageSettings

import viewutil.TextViewHelper

@SuppressLint("ViewConstructor")
class SmallProductCardComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: DisplayableItem = DefaultCartAction()
) : ProductCardComponentView(context, attrs, addToShoppingCardMode) {
    /**
     * With attachToRoot set to true, inflate returns this card, so the white background is applied
     * to the card itself.
     */
    private val rootView: View = LayoutInflater.from(context)
        .inflate(
            R.layout.product_card_component_small,
            this,
            true
        )
        .apply {
            setBackgroundColor(Color.WHITE)
        }

    /**
     * Each lookup runs findViewById on first use only, and the result is cached.
     */
    private val titleViewLazy = lazy {  rootView.findViewById<TextView>(R.id.product_card_title) }
    private val imageViewLazy = lazy { rootView.findViewById<ProductImagePagerView>(R.id.product_card_product_img)}
    private val suggestPriceViewLazy = lazy { rootView.findViewById<TextView>(R.id.product_card_suggest_price) }
    private val priceViewLazy = lazy { rootView.findViewById<TextView>(R.id.product_card_price) }
    private val addToFavButtonLazy = lazy { rootView.findViewById<FavoriteButton>(R.id.product_card_fav_button) }
    private val addToShoppingCartButtonLazy = lazy { rootView.findViewById<View>(R.id.product_card_add_to_shopping_cart) }
    private val soldOutCover: View = rootView.findViewById(R.id.product_card_soldout_cover)
    private val comingSoonLabel: View = rootView.findViewById(R.id.product_card_comingsoon_label)

    init {
        // This depends on the lazies above already being initialised, since property initializers
        // and init run in source order.
        TextViewHelper.setSuggestPriceStyle(suggestPriceView, true)
    }

    override fun bindImage() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun bindTitle() {
        soldOutCover.visibility = View.GONE
    }

    override fun bindCmsData(
        imageScale: CmsProductCardEdge,
        picList: List<String>
    ) {
        val TAG = "ProductCardComponentView"
        "$TAG#setImage: $picList".also { }
        // bind image, then apply the card's height/width ratio
        if (picList.isNotEmpty()) {
            // The pager takes the whole list, and an empty list skips this step but still applies
            // the ratio below.
            imageView.setImageUrls(picList)
        }
        val imageSettings = ImageSettings()
        imageSettings.ratio = imageScale.heightWidthRatio
        // A ratio of exactly 1.0 keeps the default scale type, and any other, such as 1.5, uses
        // CENTER_CROP.
        if (imageScale.heightWidthRatio != 1.0) {
            imageSettings.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(imageSettings)
    }

    override val addToFavButton: FavoriteButton get() = addToFavButtonLazy.value

    override val addToShoppingCartButton: View get() = addToShoppingCartButtonLazy.value

    override val priceView: TextView get() = priceViewLazy.value

    override val suggestPriceView: TextView get() = suggestPriceViewLazy.value

    override val titleView: TextView get() = titleViewLazy.value

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutCover.visibility = View.VISIBLE
        // The text view is looked up inside the cover each time, and its wording is set from the
        // restock type.
        TextViewHelper.setSoldOutText(
            soldOutCover.findViewById<View>(R.id.product_card_sold_out_text) as TextView,
            soldOutActionType
        )
    }

    override val imageView: ProductImagePagerView get() = imageViewLazy.value
}
