package app.resources7

import app.global.GlobalHolder
import app.global.PromotionComponentImpl
import app.lifecycle.CartComponentBase
import app.router.PromotionInfo
import com.google.auto.service.AutoService
import com.torlanix.module.promotion.ui.list.PromotionDiscountNewestListFragment
import com.torlanix.module.promotion.ui.list.PromotionListFragment
import com.torlanix.module.promotion.ui.v2.PromoteInfoActivity
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity

/**
 * Registered through AutoService under CartComponentBase, so a ServiceLoader lookup of that type
 * finds this class without a direct reference.
 */
@AutoService(
    CartComponentBase::class
)
/**
 * Hands out fully qualified class names instead of classes, so callers can open promotion screens
 * without depending on this module.
 */
class PromotionRouterImpl : PromotionInfo {
    override fun getPromoteInfoActivityClassName(): String {
        return PromoteInfoActivity::class.java.name
    }

    override fun getPromotionDetailInfoActivityClassName(): String {
        return PromotionDetailInfoActivity::class.java.name
    }

    override fun getPromoteDetailFragmentClassName(): String {
        return PromoteDetailFragment::class.java.name
    }

    /**
     * Same simple name as the v3 fragment, so the v2 class is written fully qualified.
     */
    override fun getPromoteDetailFragmentV2ClassName(): String {
        return com.torlanix.module.promotion.ui.v2.PromoteDetailFragment::class.java.name
    }

    /**
     * Replaces any component already in GlobalHolder; each call builds a new one.
     */
    override fun initPromotionConfig() {
        GlobalHolder.sharedInstance = PromotionComponentImpl.builder().build()
    }

    override fun getPromotionListFragmentClassName(): String {
        return PromotionListFragment::class.java.name
    }

    override fun getPromotionDiscountNewestListFragmentClassName(): String {
        return PromotionDiscountNewestListFragment::class.java.name
    }
}
