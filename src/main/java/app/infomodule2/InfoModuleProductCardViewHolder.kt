/*
 * Shows an info-module product as a small product card and opens its sale page on tap. bind stores
 * the item's detail entry, picks an add-to-cart mode from the tracking category, and builds a
 * ProductCardEntity for the card. The click listener is installed once in init and reads whichever
 * item was bound last, so the holder can be recycled without re-registering it.
 */
package app.infomodule2

import android.view.View
import app.infomodule.InfoModuleAdapter
import app.infomodule.ItemViewHolder
import app.infomodule3.CommonInfoItem
import app.infomodule3.InfoItem
import app.resources4.StringResourceIds
import app.time.Timestamp
import app.ui.cart.ProductCardEntity
import app.ui.widget.AlbumAddToCartMode
import app.ui.widget.ArticleAddToCartMode
import app.ui.widget.VideoAddToCartMode
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import java.math.BigDecimal

internal class InfoModuleProductCardViewHolder(
    view: View,
    private val listener: InfoModuleAdapter.InfoModuleListener?,
    private val trackingCategory: String,
    s: String,
) : ItemViewHolder<InfoItem>(view) {

    /**
     * Null until the first bind; a tap before then, or with no listener, does nothing.
     */
    private var item: InfoModuleCommonDetailDataItemList? = null
    /**
     * The cast requires this holder to be created with a SmallProductCardComponentView; otherwise
     * construction throws.
     */
    private val productCardView = view as SmallProductCardComponentView

    init {
        productCardView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.let { l -> item?.let { i -> l.openSalePage(i) } }
                }
            }
        )
    }
    override fun bind(infoItem: InfoItem, position: Int) {
        item = (infoItem as CommonInfoItem).itemList
        productCardView.setTracking(trackingCategory)
        // The category is compared with resource strings at each bind; a category matching none of
        // the three leaves the card's previous cart mode in place.
        when (trackingCategory) {
            itemView.context.getString(StringResourceIds.ga_data_category_favorite_infomodule_article) ->
                productCardView.setAddShoppingCartMode(ArticleAddToCartMode())
            itemView.context.getString(StringResourceIds.ga_data_category_favorite_infomodule_album) ->
                productCardView.setAddShoppingCartMode(AlbumAddToCartMode())
            itemView.context.getString(StringResourceIds.ga_data_category_favorite_infomodule_video) ->
                productCardView.setAddShoppingCartMode(VideoAddToCartMode())
        }
        productCardView.setup(
            ProductCardEntity(
                salePageId = item!!.salePageId,
                title = item?.title ?: "",
                multiplePicUrls = item?.picList?.map { "https:$it" } ?: emptyList(),
                singlePicUrl = "https:${item?.picUrl}",
                price = item?.price ?: BigDecimal.ZERO,
                suggestPrice = item?.suggestPrice ?: BigDecimal.ZERO,
                isSoldOut = false,
                isComingSoon = false,
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = false,
                sellingStartDateTime = Timestamp(0L)
            )
        )
    }
}
