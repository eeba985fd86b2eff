/*
 * Reacts to the bottom basket animation. A selected item opens its sale page. The basket layout
 * turns invisible while the animated content shows and becomes visible again when that content
 * hides.
 */
package app.infomodule

import android.view.View
import app.infomodule3.CommonInfoItem
import app.route.args.CouponRouteFactory
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import com.torlanix.module.infomodule.ui.detail.ui.LanteViaLayout
import router2.openProductPage

/**
 * 底部商品籃（LanteViaLayout）動畫事件監聽器
 */
class LanteViaListener(
    private val fragment: InfoModuleDetailFragmentV2
) : LanteViaLayout.LanteViaAnimateListener {
    override fun onItemSelected(item: CommonInfoItem?) {
        item?.let {
            // Navigation is skipped when the item, its itemList, its sale page id or the
            // fragment's context is null.
            it.itemList?.salePageId?.let { id ->
                CouponRouteFactory.instance.openProductPage(id).navigate(
                    fragment.context ?: return,
                    null
                )
            }
        }
    }

    override fun onShow() {
        fragment.basketLayout?.visibility = View.INVISIBLE
    }

    override fun onHide() {
        fragment.basketLayout?.visibility = View.VISIBLE
    }
}
