/*
 * Renders one product card of the hot-sale ranking, adding a rank number and a first-place image
 * to the shared product-card component. The title, image, price, suggested-price and button views
 * are looked up lazily through getter objects and exposed through overridden properties, each of
 * which throws if its getter returned null. The bind overrides switch the sold-out cover and
 * coming-soon label, bindCmsData loads the first picture and sets its aspect handling, and
 * setRanking shows the position.
 */
package com.torlanix.module.hotsale

import com.torlanix.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config2.RestockType
import app.resources3.AddToCartButtonGetter
import app.resources3.FavoriteButtonGetter
import app.resources3.PriceGetter
import app.resources3.ProductImageGetter
import app.resources3.SuggestPriceGetter
import app.resources3.TitleGetter
import app.resources8.ViewIds
import app.ui.widget.DisplayableItem
import viewutil.TextViewHelper
import app.util2.ImageLoader
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import imagesettings.ImageSettings

class HotSaleRankingProductCardView(context: Context, attrs: AttributeSet?, addToShoppingCardMode: DisplayableItem, i: Int)
    : ProductCardComponentView(context, null, addToShoppingCardMode) {

    /**
     * Inflated with attachToRoot true, so the card layout becomes a child of this view, and the
     * fields below are found inside it.
     */
    val contentView: View = LayoutInflater.from(context).inflate(R.layout.hot_sale_ranking_product_card, this, true)

    private val titleViewLazy = lazy(TitleGetter(this))
    private val imageViewLazy = lazy(ProductImageGetter(this))
    private val suggestPriceViewLazy = lazy(SuggestPriceGetter(this))
    private val priceViewLazy = lazy(PriceGetter(this))
    private val addToFavButtonLazy = lazy(FavoriteButtonGetter(this))
    private val addToShoppingCartButtonLazy = lazy(AddToCartButtonGetter(this))

    private val soldOutCover: View = contentView.findViewById(ViewIds.product_card_soldout_cover)
    private val comingSoonLabel: View = contentView.findViewById(ViewIds.product_card_comingsoon_label)
    private val rankImage: ImageView = contentView.findViewById(ViewIds.hot_sale_rank_img)
    private val rankText: TextView = contentView.findViewById(ViewIds.hot_sale_item_ranking)

    /**
     * Runs after the lazy fields above are initialised; placed before them, reading
     * suggestPriceView would hit an uninitialised lazy holder.
     */
    init {
        TextViewHelper.setStrikeThrough(suggestPriceView, true)
    }

    override val addToFavButton: FavoriteButton
        get() = addToFavButtonLazy.value!!

    override val addToShoppingCartButton: View
        get() = addToShoppingCartButtonLazy.value!!

    override val priceView: TextView
        get() = priceViewLazy.value!!


    override val suggestPriceView: TextView
        get() = suggestPriceViewLazy.value!!

    override val titleView: TextView
        get() = titleViewLazy.value!!

    /**
     * Hides the coming-soon label, which bindSkuInfo shows again; bindTitle hides the sold-out
     * cover that setSoldOutAction shows.
     */
    override fun bindImage() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun bindTitle() {
        soldOutCover.visibility = View.GONE
    }

    override fun bindSkuInfo() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun setSoldOutAction(soldOutActionType: RestockType) {
        soldOutCover.visibility = View.VISIBLE
        // The sold-out text is found inside the cover and worded by TextViewHelper from the
        // restock type.
        val textView = soldOutCover.findViewById<View>(ViewIds.product_card_sold_out_text) as TextView
        TextViewHelper.setSoldOutText(textView, soldOutActionType)
    }

    override val imageView: ProductInfoSmallImageView
        get() = imageViewLazy.value!!

    override fun bindCmsData(imageScale: CmsProductCardEdge, picList: List<String>) {
        // An empty picList leaves the image untouched; otherwise only the first picture is loaded.
        if (picList.isNotEmpty()) {
            ImageLoader.getInstance(context).loadImage(picList.first(), imageView)
        }
        val imageSettings = ImageSettings()
        imageSettings.ratio = imageScale.heightWidthRatio
        // Exact comparison: a ratio of 1.0 keeps the default scale type of ImageSettings, while,
        // say, 1.5 switches to CENTER_CROP.
        if (imageScale.heightWidthRatio != 1.0) {
            imageSettings.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(imageSettings)
    }

    fun setRanking(index: Int) {
        rankText.text = index.toString()
        // INVISIBLE rather than GONE keeps the rank image's space in the layout for every rank
        // other than 1.
        if (index == 1) {
            rankImage.visibility = View.VISIBLE
        } else {
            rankImage.visibility = View.INVISIBLE
        }

        // Three-digit ranks get smaller text: 100 is drawn at 24dp, 99 at 30dp.
        if (index > 99) {
            rankText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
        } else {
            rankText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f);
        }
    }
}
