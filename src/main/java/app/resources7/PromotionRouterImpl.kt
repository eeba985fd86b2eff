/*
 * Maps the promotion module's screens to their fully qualified class names through the
 * PromotionInfo contract, so callers can start those activities and fragments by name without
 * referencing the classes. It also builds the promotion component and stores it in
 * GlobalHolder.sharedInstance.
 */
package app.resources7

import app.global.GlobalHolder
import app.global.PromotionComponentImpl
import app.lifecycle.CartComponentBase
import app.router.PromotionInfo
import com.google.auto.service.AutoService
import com.torlanix.module.promotion.ui.list.PromotionDiscountNewestListFragment
import com.torlanix.module.promotion.ui.list.PromotionListFragment
import com.torlanix.module.promotion.ui.v3.PromoteActivity
import com.torlanix.module.promotion.ui.v1.PromoteActivityDetailFragmentV2
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity

/**
 * Registered with AutoService under CartComponentBase, so a ServiceLoader lookup for that type can
 * find this class.
 */
@AutoService(
    CartComponentBase::class
)
class PromotionRouterImpl : PromotionInfo {
    /**
     * Each name comes from the class literal, so it stays correct if the target class is renamed
     * or moved.
     */
    override fun getPromoteInfoActivityClassName(): String {
        return PromoteActivity::class.java.name
    }

    override fun getPromotionDetailInfoActivityClassName(): String {
        return PromotionDetailInfoActivity::class.java.name
    }

    override fun getPromoteDetailFragmentClassName(): String {
        return PromoteDetailFragment::class.java.name
    }

    /**
     * The earlier (V2) promotion detail fragment.
     */
    override fun getPromoteDetailFragmentV2ClassName(): String {
        return PromoteActivityDetailFragmentV2::class.java.name
    }

    /**
     * Replaces GlobalHolder.sharedInstance with a newly built component on every call, so code
     * that already holds the earlier instance keeps using it.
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
