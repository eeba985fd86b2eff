package app.sidebar

import app.errorhandling.DisposableHolder
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.referee.VelvoTiaSetting

/**
 * Tracks the sidebar data loading state.
 */
class SidebarLoadState {
    /**
     * Holds the subscriptions of one load run.
     */
    val subscriptions: DisposableHolder = DisposableHolder()

// region: Definiton of Interface
    /**
     * Callbacks for the loaded sidebar data.
     */
    interface SidebarListener {
        fun onECouponsLoaded(eCoupons: ArrayList<CyteRoDetail>)

        fun onECouponsFailed()

        fun onAttributesLoaded(attributes: CmsSidebarInfo.Attributes?)

        fun onCategoriesLoaded(categories: ArrayList<Category>)

        fun onCategoriesFailed()

        fun onActivitiesLoaded(activities: ArrayList<ActivityListData>?)

        fun onPromotionsLoaded(promotions: ArrayList<Promotion>)

        /**
         * Indicates the completion of the APIs sequence.
         */
        fun onAllLoaded()

        fun onCouponsLoaded(couponList: PhpCouponList)
    }

    interface VelvoTiaListener {
        fun onVelvoTiaSetting(velvoTia: VelvoTiaSetting)
    }

    interface HasRefereeListener {
        fun onHasRefereeInfo(hasReferee: IsHasRefereeInfo)
    }

    interface BooleanListener {
        fun onResult(result: Boolean)
    }
    // endregion

    var totalCount = 0
    /**
     * loadedCount counts upward toward totalCount; hasMoreItems is false once loadedCount reaches
     * or passes totalCount.
     */
    var loadedCount = 0
    var hasLocation = false
    var hasReferee = false
    var hasCoupons = false
    var hasActivities = false
    var hasPromotions = false
    var hasCategories = false

    /**
     * With both counts at 0, this is false, so a run that has no items looks finished.
     */
    fun hasMoreItems(): Boolean {
        return loadedCount < totalCount
    }

}
