/*
 * Binds a buy-again module: it pads and colors the item from the module's spacing info, then shows
 * the module's products in a horizontal list. The list gets a new MultiTypeListAdapter on every
 * bind. Its clicks go to BuyAgainProductClickLambda, which reads productClickListener back from
 * this holder, so that field must be set before a tap. cmsType is passed to the adapter as its
 * extra value.
 */
package app.cms.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cms.ProductListItem
import app.cms.page.CmsPageAdapter
import app.resources8.ViewIds
import cms.buyagain.CmsProductItemDecoration
import cms.buyagain.MultiTypeListAdapter
import com.torlanix.cms.PageType2

class CmsBuyAgainViewHolder(
    itemView: View,
    cmsType: PageType2,
    onCmsProductClickListener: CmsPageAdapter.ProductClickListener
) : BaseViewHolder(itemView) {

    var cmsType = cmsType
    var productClickListener = onCmsProductClickListener

    override fun bind(moduleData: Any?) {
        // The cast throws unless the adapter passes a ProductListItem.
        var module = moduleData as ProductListItem
        var cmsSpaceInfo = module.spaceInfo
        var haveTitle = module.title.isTurnOn
        cmsSpaceInfo?.let { spaceInfo ->
            SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView)

            // Defaults are 0 dp horizontally and 5 dp vertically. Custom values below replace them
            // only for the sides that are set.
            var left = DimensionUtils.dpToPx(itemView, 0f)
            var right = DimensionUtils.dpToPx(itemView, 0f)
            var top = DimensionUtils.dpToPx(itemView, 5f)
            var bottom = DimensionUtils.dpToPx(itemView, 5f)

            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels

            if (spaceInfo.spacingSetting.equals("custom", true)) {
                spaceInfo.paddingBottom?.let { paddingBottom ->
                    bottom = PercentUtils.percentOf(paddingBottom, screenHeight, 100)
                }
                // Top padding is customized only when no title is shown. For example, paddingTop 5
                // on a 2000 px tall screen gives 5 * 2000 / 100 = 100 px, using integer division.
                spaceInfo.paddingTop?.let { paddingTop ->
                    if (!haveTitle) {
                        top = paddingTop * screenHeight / 100
                    }
                }
                spaceInfo.paddingLeft?.let {
                    left = PercentUtils.percentOf(it, screenWidth, 100)
                }
                spaceInfo.paddingRight?.let {
                    right = PercentUtils.percentOf(it, screenWidth, 100)
                }
            }
            itemView.setPadding(
                left,
                top,
                right,
                bottom
            )
        }

        val recyclerView = itemView.findViewById<RecyclerView>(ViewIds.cms_buy_again_list)
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // The decoration is added only on the first bind, so rebinding a recycled holder does not
        // stack decorations. The product count passed to it is the one from that first bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CmsProductItemDecoration(itemView.context, module.products?.size ?: 0))
        }
        val adapter = MultiTypeListAdapter()
        // A null product list binds as an empty list, so the adapter never receives null.
        adapter.data = module.products ?: emptyList<Any>()
        adapter.clickListener = BuyAgainProductClickLambda(this)
        adapter.extra = cmsType
        recyclerView.adapter = adapter
    }
}
