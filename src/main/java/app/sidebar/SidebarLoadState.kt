package app.sidebar

import android.content.Context
import app.aldalor.RetailStorePrefs
import app.cache.gh.MainThreadTransformer
import app.config2.AppConfig
import app.coupon.core.CouponResponseMapper
import app.cytero.ResponseMapper2
import app.errorhandling.DisposableHolder
import app.resource.ContextResourceProvider
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import com.torlanix.graphql.api.sidebar.Android_remoteConfig_getSidebarRefereeToggleQuery
import com.torlanix.retrofit.TorlaNixApiClient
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

        fun onAttributesLoaded(attributes: CmsSidebarInfo.Attributes)

        fun onCategoriesLoaded(categories: ArrayList<Category>)

        fun onCategoriesFailed()

        fun onActivitiesLoaded(activities: ArrayList<ActivityListData>)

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
     * Which parts of the side bar data are already loaded; loadSidebarConfig asks only for the
     * others. Reset them to load everything again.
     */
    var isCmsLoaded = false
    var isCategoryLoaded = false
    var isActivityLoaded = false
    var isCyteRoLoaded = false
    var isPromotionLoaded = false
    var isCouponLoaded = false
    var failedCount = 0

    /**
     * With both counts at 0, this is false, so a run that has no items looks finished.
     */
    fun hasMoreItems(): Boolean {
        return loadedCount < totalCount
    }

    /**
     * Loads the side bar data (CMS attributes, activities, categories, promotions, e-coupons and
     * coupons) in one query, asking only for the parts not loaded yet, and hands each part to
     * [listener] in that order; onAllLoaded closes the sequence, also after an error.
     */
    fun loadSidebarConfig(listener: SidebarListener) {
        val context: Context = ContextResourceProvider.getInstance().providerAppContext()
        val prefs = RetailStorePrefs.getInstance(context)
        val query = Android_getSidebarQuery(
            AppConfig.instance.shopId,
            prefs.getLocationId(),
            // The shop's first (default) service, as stored by the welcome page.
            prefs.getServices().firstOrNull()?.type?.value ?: "",
            !isCyteRoLoaded,
            !isActivityLoaded,
            !isCmsLoaded,
            !isCmsLoaded,
            !isCategoryLoaded,
            !isCouponLoaded
        )
        loadedCount = 0
        totalCount = 1
        subscriptions.disposables.add(
            TorlaNixApiClient.executeOnPrimaryProxy(query)
                .map { response ->
                    val errors = response.errors
                    if (!errors.isNullOrEmpty()) {
                        SidebarErrorHandler.instance.invoke(errors, response.data)
                    }
                    ResponseMapper2.sidebarMapper.apply(response.data!!) as SidebarBuilder
                }
                .compose(MainThreadTransformer<SidebarBuilder>())
                .subscribe({ builder -> onSidebarLoaded(builder, listener) }, ApiErrorConsumer(this, listener, 0))
        )
    }

    private fun onSidebarLoaded(builder: SidebarBuilder, listener: SidebarListener) {
        builder.attributes?.let {
            isCmsLoaded = true
            listener.onAttributesLoaded(it)
        }
        builder.activities?.let {
            isActivityLoaded = true
            listener.onActivitiesLoaded(it)
        }
        val categories = builder.categories
        if (categories != null) {
            isCategoryLoaded = true
            listener.onCategoriesLoaded(categories)
        } else if (!isCategoryLoaded) {
            failedCount++
            listener.onCategoriesFailed()
        }
        builder.promotions?.let {
            isPromotionLoaded = true
            listener.onPromotionsLoaded(it)
        }
        val cyteRoDetails = builder.cyteRoDetails
        if (cyteRoDetails != null) {
            isCyteRoLoaded = true
            listener.onECouponsLoaded(cyteRoDetails)
        } else if (!isCyteRoLoaded) {
            failedCount++
            listener.onECouponsFailed()
        }
        builder.phpCouponList?.let {
            isCouponLoaded = true
            listener.onCouponsLoaded(it)
        }
        if (hasMoreItems()) {
            loadedCount = totalCount
            listener.onAllLoaded()
        }
    }

    /**
     * Asks the server whether this device (guid) has a referee; a member login is required when
     * [isRequireLogin].
     */
    fun getRefereeInfo(listener: HasRefereeListener, guid: String, isRequireLogin: Boolean) {
        subscriptions.disposables.add(
            TorlaNixApiClient.instance.webApiService.getIsHasReferee(AppConfig.instance.shopId, guid, isRequireLogin)
                .compose(MainThreadTransformer<IsHasRefereeInfo>())
                .subscribeWith(HasRefereeSubscriber(listener))
        )
    }

    /**
     * Asks the shop's referee settings (whether the referee list needs a signed-in member) and
     * hands them to [listener].
     */
    fun getVelvoTiaSetting(listener: VelvoTiaListener) {
        subscriptions.disposables.add(
            TorlaNixApiClient.instance.webApiService.getAppRefereeProfile(AppConfig.instance.shopId)
                .compose(MainThreadTransformer<VelvoTiaSetting>())
                .subscribeWith(VelvoTiaSubscriber(listener))
        )
    }

    /**
     * Whether the side bar shows the referee entry: the remote config's toggle, or the Referee
     * module setting when the config gives none or the request fails.
     */
    fun getSidebarRefereeToggle(listener: BooleanListener) {
        subscriptions.disposables.add(
            TorlaNixApiClient.executeOnPrimaryProxy(Android_remoteConfig_getSidebarRefereeToggleQuery(AppConfig.instance.shopId))
                .map { response -> CouponResponseMapper.REFEREE_TOGGLE.apply(response.data!!) as Boolean }
                .compose(MainThreadTransformer<Boolean>())
                .subscribe(ListenerConsumer(listener, 0), ListenerConsumer(listener, 1))
        )
    }
}
