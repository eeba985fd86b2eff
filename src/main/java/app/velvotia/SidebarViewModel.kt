/*
 * Builds the app's side-menu list and exposes it, with loading and error flags, as LiveData for
 * the page that shows it. buildSidebarItems lays out a fixed skeleton in sidebarList from
 * AppConfig.sideBarArrange, publishes it and records categoryPosition. loadSidebarConfig then
 * starts the repository requests; apisListener's callbacks either insert activities, categories
 * and custom links into sidebarList at positions counted from categoryPosition, or change rows
 * already in the published list. The skeleton must therefore be built before loading starts.
 * refreshSidebar clears caches, counters and flags, then runs the two steps again in that order.
 */
package app.velvotia

import com.torlanix.R
import android.os.Bundle
import app.errorhandling.ErrorHandler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import presenters.ConfigHolder
import app.cytero.CyteRoPreferences
import app.cytero.CyteroUtils
import app.lifecycle.ModuleRegistry
import app.promotion.condition.PromotionTargetMap
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import app.config3.ModuleType
import app.sidebar.SidebarCache
import app.sidebar.SidebarLoadState
import app.aldalor.RetailStorePrefs
import app.invitecode.InviteCodePrefs
import app.common.PromotionTypes
import share.DynamicLinkParameters
import share.ShareApi
import app.resources8.AppContext
import app.resources8.MemberPrefs
import app.resources8.MigrationPrefs
import app.resources8.PreferenceUtils
import app.salepage2.ServiceType
import app.analytics.TimeProvider
import app.event.EventWrapper
import app.api.url.ApiErrorCode
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.sidebar.SideBarActivity
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import com.torlanix.reward.RewardPointListFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.sidebar.newsidebar.SideBarItemType
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.web.FanPageWebFragment
import sidebar.AddLineItem
import sidebar.BaseSideBarItem
import sidebar.CategoryItem
import sidebar.CategorySectionItem
import sidebar.ToggleItem
import sidebar.CopiedSideBarItem
import sidebar.CurrencyItem
import sidebar.CustomSideBarItem
import sidebar.CustomSideBarLinkItem
import sidebar.CustomSideBarPageItem
import sidebar.FanPageItem
import sidebar.InfoModuleItem
import sidebar.LanguageItem
import sidebar.MemberBarcodeItem
import sidebar.RefereeItem
import sidebar.ResTitleItem
import sidebar.SideBarItem
import sidebar.ShareAppItem
import sidebar.TitleItem
import sidebar.ToggleSideBarItem
import dranoto.PageType2

/**
 * The repository issues the requests and calls back through its listener interfaces.
 * promotionSPHelper supplies the "first download already picked" flags that gate the coupon
 * checks. pxPrefs is read only to choose the empty-category message.
 */
class SidebarViewModel(
    private val sidebarRepo: SidebarLoadState,
    private val promotionSPHelper: CyteRoPreferences,
    private val pxPrefs: RetailStorePrefs
) : ViewModel() {
    /**
     * Each state below is a public MutableLiveData paired with a LiveData getter that returns the
     * same object; the getter only narrows the type for observers.
     */
    val cyteroFlagData = MutableLiveData<Boolean>()
    val cyteroFlagLive: LiveData<Boolean> get() = cyteroFlagData

    val refereeInfoData = MutableLiveData<IsHasRefereeInfo>()
    val refereeInfoLive: LiveData<IsHasRefereeInfo> get() = refereeInfoData

    val refereeFlagData = MutableLiveData<Boolean>()
    val refereeFlagLive: LiveData<Boolean> get() = refereeFlagData

    /**
     * True while createShortLink is waiting on ShareApi, and false again once the call returns or
     * throws.
     */
    val shortLinkLoadingData = MutableLiveData<Boolean>()
    val shortLinkLoadingLive: LiveData<Boolean> get() = shortLinkLoadingData

    /**
     * Receives a one-shot event from onAllLoaded and again at the start of each refreshSidebar.
     */
    val apiErrorData = MutableLiveData<EventWrapper<Boolean>>()
    val apiErrorLive: LiveData<EventWrapper<Boolean>> get() = apiErrorData

    val cmsErrorData = MutableLiveData<EventWrapper<Boolean>>()
    val cmsErrorLive: LiveData<EventWrapper<Boolean>> get() = cmsErrorData

    /**
     * Holds the last URL returned by ShareApi.createShortLink; a failed call leaves the previous
     * value in place.
     */
    val shortLinkData = MutableLiveData<String>()
    val shortLinkLive: LiveData<String> get() = shortLinkData

    /**
     * Receives one event for each refreshSidebar call.
     */
    val refreshData = MutableLiveData<EventWrapper<Boolean>>()
    val refreshLive: LiveData<EventWrapper<Boolean>> get() = refreshData

    /**
     * After buildSidebarItems this holds the very ArrayList in sidebarList. Insertions made
     * through either name therefore change one list. Changing that list in place does not call
     * setValue, so observers see those edits only when they read the list again.
     */
    val sidebarItemsData = MutableLiveData<MutableList<SideBarItem>>()

    val sidebarItemsLive: LiveData<MutableList<SideBarItem>>
        get() = sidebarItemsData

    /**
     * Posted only from onECouponsFailed.
     */
    val noNetworkData = MutableLiveData<EventWrapper<Boolean>>()

    /** Set when another service is picked, so the page clears its selection and expansion. */
    val resetSidebar = MutableLiveData<EventWrapper<Boolean>>()
    val noNetworkLive: LiveData<EventWrapper<Boolean>> get() = noNetworkData

    /**
     * Working list that the build step and the load callbacks insert into. Index 0 is always the
     * ToggleSideBarItem added first by buildSidebarItems.
     */
    val sidebarList = ArrayList<SideBarItem>()
    /**
     * Assigned only in onAttributesLoaded. addCustomLinks reads it, so custom links can be added
     * only after the attributes callback has run.
     */
    lateinit var cmsSidebarInfoAttr: CmsSidebarInfo.Attributes
    /**
     * Carries the CMS activity-menu switch, title and caption from onAttributesLoaded to
     * onActivitiesLoaded.
     */
    private val activityState = ActivityMenuState()

    /**
     * These defaults match the values refreshSidebar restores: category menu on and custom links
     * off until the CMS attributes say otherwise.
     */
    var categoryMenuEnabled = true
    var customLinkListEnabled = false
    /**
     * Index in sidebarList where the category section begins. It is set to the list size when the
     * Category arrange type is reached, and raised by one for each row onActivitiesLoaded inserts
     * above it.
     */
    var categoryPosition = 0

    /**
     * Filled by onPromotionsLoaded and read in onCategoriesLoaded to tag each CategoryItem.
     * Categories therefore carry only the promotions that arrived before them.
     */
    private var promotionHelper = PromotionTargetMap()

    /**
     * 接收 loadSidebarConfig 撈回的資料並合併進側選單
     */
    private val apisListener = object : SidebarLoadState.SidebarListener {
        // Returns false outright once the first-download e-coupon has been picked. Otherwise it
        // takes the first coupon whose TypeDef is first-download. It is true only when that coupon
        // has a CouponTotalCount above 0 and falls in the period measured from the app's register
        // time. A missing coupon gives false through the elvis.
        override fun onECouponsLoaded(cyteroList: ArrayList<CyteRoDetail>) {
            val isFirstDownload = if (!promotionSPHelper.isCyteRoFirstDownloadPicked) {
                cyteroList
                    .find { CyteroUtils.isFirstDownload(it.TypeDef) }
                    ?.let {
                        if (it.CouponTotalCount > 0) {
                            CyteroUtils.isInPeriod(
                                MigrationPrefs.getInstance().appRegisterTime,
                                it
                            )
                        } else false
                    } ?: false
            } else false
            if (isFirstDownload) {
                // indexOfFirst gives -1 when no toggle row exists, and the elvis gives -1 when no
                // list has been published. The row is enabled only if it is also a ToggleItem;
                // otherwise the safe cast yields null and nothing changes.
                val target = sidebarItemsData.value?.indexOfFirst { item -> item is ToggleSideBarItem } ?: -1
                if (target != -1) {
                    (sidebarItemsData.value?.get(target) as? ToggleItem)?.isEnabled = true
                }
            }
        }

        // Only the e-coupon failure raises the no-network event; the other failure callbacks in
        // this listener do not.
        override fun onECouponsFailed() {
            noNetworkData.value = EventWrapper(true)
        }

        // A missing switch is read differently per menu. Category and activity menus stay on
        // unless the switch says off (null != false is true). Custom links stay off unless the
        // switch says on (null == true is false). The category flag is also written to app
        // preferences under the key shown.
        override fun onAttributesLoaded(attrs: CmsSidebarInfo.Attributes) {
            cmsSidebarInfoAttr = attrs
            customLinkListEnabled = attrs.customLinkListMenuSwitch?.isTurnOn == true
            categoryMenuEnabled = attrs.categoryMenuSwitch?.isTurnOn != false
            activityState.activityMenuOn = attrs.activityMenuSwitch?.isTurnOn != false
            activityState.activityTitle = attrs.activityMenu?.title
            activityState.activityCaption = attrs.activityMenu?.caption
            val appPreferencesHolder = AppPreferencesHolder.getInstance()
            PreferenceUtils.putBoolean2(
                appPreferencesHolder.preferences,
                "com.torlanix.cms.preference.versionname",
                categoryMenuEnabled
            )
        }

        // Empties the shared ConfigHolder, then wraps every category and tags it with promotion
        // targets. It inserts from categoryPosition: a section header, then either one message row
        // or all categories, then custom links. For example, with categoryPosition 3 and two
        // categories: header at 3, categories at 4 and 5, custom links starting at 6.
        override fun onCategoriesLoaded(categories: ArrayList<Category>) {
            val configHolder = ConfigHolder.getInstance()
            configHolder.reset()
            for (item in categories) {
                CategoryItem(item).let {
                    promotionHelper.applyPromotionType(it)
                    configHolder.categoryItems.add(it)
                }
            }
            var index = categoryPosition

            if (categoryMenuEnabled) {
                sidebarList.add(index, CategorySectionItem())
                index++
                if (configHolder.categoryItems.isEmpty()) {
                    // When there are no categories, the empty message depends on the setup.
                    // Retail-store service with isFBFanPageWebView on but location store off gets its own
                    // message.
                    val stringResource = if (AppConfig.isFBFanPageWebView &&
                        pxPrefs.getServices().firstOrNull()?.type == ServiceType.RetailStore &&
                        !pxPrefs.isLocationStoreEnable()
                    ) {
                        R.string.sidebar_category_list_retail_store_not_support_message
                    } else {
                        R.string.sidebar_category_list_empty_message
                    }
                    sidebarList.add(index, ResTitleItem(stringResource))
                    index++
                } else {
                    sidebarList.addAll(index, configHolder.categoryItems)
                    index += configHolder.categoryItems.size
                }
            }

            // When the category menu is off, index is still categoryPosition, so the custom links
            // take the place the category section would have had.
            if (customLinkListEnabled) addCustomLinks(index)
        }

        // Starts one past categoryPosition, leaving room for the header slot. It then adds the
        // count ConfigHolder still holds, since this path does not reset it; after no earlier
        // successful load that count is 0.
        override fun onCategoriesFailed() {
            val configHolder = ConfigHolder.getInstance()
            var index = categoryPosition + 1
            // 沒有撈到 category 時，仍要加上 categoryCount，作為 customLinkList 的起始位置
            index += configHolder.categoryItems.size
            addCustomLinks(index)
        }

        // Does nothing when the menu switch is off or the list is empty. Otherwise it builds one
        // SideBarActivity whose nextList holds one row per activity. Each row opens
        // ActivityDetailActivity with the id in its bundle under "activityId".
        override fun onActivitiesLoaded(activities: ArrayList<ActivityListData>) {
            if (activityState.activityMenuOn && activities.size > 0) {
                val sideBarActivity = SideBarActivity(activityState.activityTitle)
                for (activity in activities) {
                    val data = Bundle()
                    data.putInt("activityId", Integer.valueOf(activity.activityId))
                    sideBarActivity.nextList?.add(
                        BaseSideBarItem(
                            activity.activityName,
                            0,
                            ActivityDetailActivity::class.java.name,
                            data
                        )
                    )
                }
                val caption = activityState.activityCaption
                // Both inserts go to index 1, just below the toggle row. The caption, inserted
                // second, therefore sits above the activity group. Each insert raises
                // categoryPosition by one, so categories loaded afterwards still land below this
                // block: 2 becomes 4 when a caption is present.
                sidebarList.add(1, sideBarActivity)
                categoryPosition++
                if (!caption.isNullOrEmpty()) {
                    sidebarList.add(1, TitleItem(caption))
                    categoryPosition++
                }
            }
        }

        // Sorts each promotion into one of four target sets. The when takes the first matching
        // branch, so a promotion lands in at most one set. Free-gift promotions count only when
        // their target type is "Category"; promotions matching no branch are ignored.
        override fun onPromotionsLoaded(promotions: ArrayList<Promotion>) {
            for (promotion in promotions) {
                val type = promotion.PromotionConditionType
                val discountType = promotion.PromotionConditionDiscountType
                val targetType = promotion.PromotionTargetType
                when {
                    PromotionTypes.isTotalQtyDiscount(type, discountType) ->
                        promotionHelper.addPromotionTargets(promotion, promotionHelper.promotionIds)
                    PromotionTypes.isTotalPriceDiscount(type, discountType) ->
                        promotionHelper.addPromotionTargets(promotion, promotionHelper.promotionSetIds)
                    PromotionTypes.isReachQtyFixedPrice(type, discountType) ->
                        promotionHelper.addPromotionTargets(promotion, promotionHelper.giftIds)
                    // 目前只實作指定 category 做的加價購
                    PromotionTypes.isTotalPriceFreeGift(type, discountType)
                            && targetType.equals("Category") ->
                        promotionHelper.addPromotionTargets(promotion, promotionHelper.freeGiftIds)
                }
            }
        }

        // The repository calls this once all its requests have finished, and it posts the same
        // one-shot event refreshSidebar posts.
        override fun onAllLoaded() {
            apiErrorData.value = EventWrapper(true)
        }

        // Returns false outright once the first-download coupon has been picked. Otherwise it
        // takes the first coupon of the first-download kind. If that coupon is disabled, or its
        // count_limit is not above its usage_limit, the result is false. Otherwise, with
        // count_limit above 0, the result is true when now falls within start..end inclusive.
        // Example: enabled, count_limit 10, usage_limit 3, start ≤ now ≤ end gives true. A true
        // result sets badge "N" on the coupon-list row.
        override fun onCouponsLoaded(coupons: PhpCouponList) {
            val feed: ArrayList<PhpCouponItem> = coupons.feed
            val isFirstDownload = if (!promotionSPHelper.isCouponFirstDownloadPicked) {
                val item = feed.find { CyteroUtils.isFirstDownload(it.coupon.kind) }
                if (item != null &&
                    !(item.coupon.isEnabled && item.coupon.count_limit > item.coupon.usage_limit)
                ) {
                    false
                } else if (item != null && item.coupon.count_limit > 0) {
                    val now = TimeProvider().getCurrentTime()
                    item.start_date_timestamp <= now && now <= item.end_date_timestamp
                } else false
            } else false
            if (isFirstDownload) {
                val target = sidebarItemsData.value?.indexOfFirst { item ->
                    "CouponListDestinationStore" == item.navigateName
                } ?: -1
                if (target != -1) {
                    sidebarItemsData.value?.get(target)?.badge = "N"
                }
            }
        }
    }

    /**
     * Returns without change when there is no custom-link menu or its first-level list is null or
     * empty. Otherwise it puts the title at startIndex and each entry after it in order. Example:
     * startIndex 6 with two entries gives the title at 6 and the entries at 7 and 8.
     */
    private fun addCustomLinks(startIndex: Int) {
        var index = startIndex
        cmsSidebarInfoAttr.customLinkListMenu?.let {
            if (it.customSideBarFirstLevel.isNullOrEmpty()) return
            sidebarList.add(index, TitleItem(it.title.text))
            for (item in it.customSideBarFirstLevel) {
                sidebarList.add(++index, CustomSideBarItem(item))
            }
        }
    }

    /**
     * The referee row: the shop's referee settings first; VelvoTiaSettingHandler then asks a guest
     * to log in where they need it, or loads the referee info.
     */
    fun loadVelvoTiaSetting() {
        sidebarRepo.getVelvoTiaSetting(VelvoTiaSettingHandler(this))
    }

    /**
     * Publishes the reply only when its returnCode equals the string form of ApiErrorCode.API0001;
     * any other reply leaves refereeInfoData unchanged. The member GUID and the shop's referee
     * flag go with the request.
     */
    fun loadRefereeInfo(hasRefereeConfig: Boolean) {
        sidebarRepo.getRefereeInfo(object : SidebarLoadState.HasRefereeListener {
            override fun onHasRefereeInfo(isHasRefereeInfo: IsHasRefereeInfo) {
                if (ApiErrorCode.API0001.toString() == isHasRefereeInfo.returnCode) {
                    refereeInfoData.value = isHasRefereeInfo
                }
            }
        }, MemberPrefs().getGuid(), hasRefereeConfig)
    }

    /**
     * setValue is called directly, so this must run on the main thread. The parameters carry only
     * the long URL. Exceptions go to ErrorHandler rather than the caller.
     */
    suspend fun createShortLink(url: String) {
        // The loading flag goes back to false whether or not a link was built; a link that can't be
        // built (no network, no link domain) is reported and nothing is shared.
        shortLinkLoadingData.value = true
        val parameters = DynamicLinkParameters(url, null, null)
        try {
            shortLinkData.value = ShareApi.createShortLink(parameters)
        } catch (e: Exception) {
            ErrorHandler.handleError(e)
        } finally {
            shortLinkLoadingData.value = false
        }
    }

    /**
     * Starts the repository load with apisListener and, separately, asks for the referee toggle.
     * When the toggle is on and no RefereeItem exists, the insert point is counted back from the
     * end. Example: size 20 ending Settings, Language, Currency gives 20 → 19 (language) → 18
     * (currency) → 17, which is Settings' index. The referee row then goes just above Settings.
     * With neither row present, the point is size − 1, again just above Settings, which is last.
     * When the toggle is off, the first RefereeItem is removed.
     */
    fun loadSidebarConfig() {
        sidebarRepo.loadSidebarConfig(apisListener)
        sidebarRepo.getSidebarRefereeToggle(object : SidebarLoadState.BooleanListener {
            override fun onResult(isEnabled: Boolean) {
                if (isEnabled) {
                    val shouldAddReferee = sidebarItemsData.value?.none { it is RefereeItem } == true
                    if (shouldAddReferee) {
                        var index = sidebarItemsData.value?.size ?: 0
                        val langIndex = sidebarItemsData.value?.indexOfFirst {
                            SwitchLangFragment::class.java.name == it.navigateName
                        } ?: -1
                        if (langIndex != -1) index--
                        val currencyIndex = sidebarItemsData.value?.indexOfFirst {
                            SwitchCurrencyFragment::class.java.name == it.navigateName
                        } ?: -1
                        // 放在設定項目之前，語系與幣別項目不計入
                        val position = (if (currencyIndex != -1) index - 1 else index) - 1
                        sidebarItemsData.value?.add(position, RefereeItem())
                    }
                } else {
                    val index = sidebarItemsData.value?.indexOfFirst { it is RefereeItem } ?: -1
                    if (index >= 0) {
                        sidebarItemsData.value?.removeAt(index)
                    }
                }
            }
        })
    }

    /**
     * Empties the list and starts it with the toggle row. It then walks sideBarArrange, where
     * types other than the three handled are ignored. After that it appends a fixed tail: invite
     * section, about section, share, badge QR code, about us, line, settings, and then the
     * optional language and currency rows. It publishes and returns the same list instance.
     */
    fun buildSidebarItems(showLanguageItem: Boolean, showCurrencyItem: Boolean):
            MutableList<SideBarItem> {
        // Once a build has run, this is the same list as sidebarList, so it and the clear below
        // empty one list.
        sidebarItemsData.value?.clear()
        sidebarList.apply {
            clear()
            add(ToggleSideBarItem())
            AppConfig.sideBarArrange.forEach { type ->
                when {
                    // Only the position is recorded here; the category rows themselves are
                    // inserted later by onCategoriesLoaded.
                    type == SideBarItemType.Category.name -> categoryPosition = size
                    type == SideBarItemType.InfoModule.name -> {
                        // section is the index before any module rows are added. The title
                        // inserted there ends up above them: size 5 with three rows added at 5–7
                        // puts the title at 5 and moves the rows to 6–8. No title is added when no
                        // module is enabled.
                        val section = size
                        AppConfig.apply {
                            var itemSize = 0
                            if (isEnabledFor(ModuleType.Article)) {
                                itemSize++
                                add(InfoModuleItem(PageType2.Article))
                            }
                            if (isEnabledFor(ModuleType.Album)) {
                                itemSize++
                                add(InfoModuleItem(PageType2.Album))
                            }
                            if (isEnabledFor(ModuleType.Video)) {
                                itemSize++
                                add(InfoModuleItem(PageType2.Video))
                            }
                            if (isEnabledFor(ModuleType.FacebookPage)) {
                                itemSize++
                                val data = Bundle()
                                // In web-view mode the row opens FanPageWebFragment on a URL built
                                // from the FacebookPage module's displayName. Otherwise it opens
                                // FanPageFragment with the title-modify flag set.
                                val fanPageItem = if (fanPageWebViewPrefs.isFBFanPageWebView) {
                                    val url = "https://www.facebook.com/" +
                                            modules[ModuleType.FacebookPage.name]?.displayName
                                    data.putString("com.torlanix.extra.url", url)
                                    FanPageItem(FanPageWebFragment::class.java.name, data)
                                } else {
                                    data.putBoolean("bundle.ismodifytitle", true)
                                    FanPageItem(FanPageFragment::class.java.name, data)
                                }
                                add(fanPageItem)
                            }
                            if (itemSize > 0) {
                                add(
                                    section,
                                    TitleItem(R.string.sidebar_section_recommendation)
                                )
                            }
                        }
                    }
                    type == SideBarItemType.RetailStore.name -> {
                        val section = size
                        AppConfig.apply {
                            var itemSize = 0
                            // The LocationWizard module gates the reward-point row, which passes 0
                            // under the tab key.
                            if (isEnabledFor(ModuleType.LocationWizard)) {
                                itemSize++
                                add(
                                    BaseSideBarItem(
                                        titleRes = R.string.sidebar_item_rewardpoint,
                                        navigateName = RewardPointListFragment::class.java.name,
                                        bundle = Bundle().apply {
                                            putInt("rewardpointFragment.tab.key", 0)
                                        }
                                    )
                                )
                            }
                            // The navigateName "CouponListDestinationStore" is the name
                            // onCouponsLoaded searches for when it sets the "N" badge.
                            if (isO2oCouponEnabled()) {
                                itemSize++
                                add(
                                    BaseSideBarItem(
                                        titleRes = R.string.sidebar_item_couponlist,
                                        navigateName = "CouponListDestinationStore",
                                        bundle = Bundle()
                                    )
                                )
                            }
                            if (isLbsEnabled) {
                                itemSize++
                                add(
                                    BaseSideBarItem(
                                        titleRes = R.string.sidebar_item_physicalstore_info,
                                        navigateName = O2OLocationListFragment::class.java.name,
                                        bundle = Bundle()
                                    )
                                )
                            }
                            // The barcode row follows the same rule isBarcodeEnabled applies.
                            if (isBarcodeEnabled()) {
                                itemSize++
                                add(
                                    MemberBarcodeItem(
                                        "BarcodeDialog",
                                        Bundle()
                                    )
                                )
                            }
                            if (itemSize > 0) {
                                add(section, TitleItem(R.string.sidebar_section_store))
                            }

                        }
                    }
                }
            }

            //Referee Module
            val inviteCodePrefs = InviteCodePrefs(AppContext.application)
            // The invite-code title and entry are added together, and only when isMGOEnabled is
            // true.
            if (inviteCodePrefs.isMGOEnabled) {
                add(
                    TitleItem(R.string.invite_code_sidebar_entrance_section_title)
                )
                add(
                    BaseSideBarItem(
                        titleRes = R.string.invite_code_sidebar_entrance_item_title,
                        navigateName = InviteCodeFragment::class.java.name,
                        bundle = Bundle()
                    )
                )
            }
            // From here the rows are unconditional, except language and currency below.
            add(TitleItem(R.string.sidebar_section_about))
            add(ShareAppItem("ShareDialog", Bundle()))
            add(
                BaseSideBarItem(
                    titleRes = R.string.sidebar_badges_qrcode,
                    navigateName = "ShareWithBadge",
                    bundle = Bundle()
                )
            )
            add(
                BaseSideBarItem(
                    titleRes = R.string.sidebar_item_aboutus,
                    navigateName = ShopInformationTabFragment::class.java.name,
                    bundle = Bundle()
                )
            )
            add(AddLineItem())
            add(
                BaseSideBarItem(
                    titleRes = R.string.sidebar_item_settings,
                    navigateName = SettingsFragment::class.java.name,
                    bundle = Bundle()
                )
            )
            // Language and then currency must stay last. The referee placement in
            // loadSidebarConfig counts back over exactly these two rows to find Settings.
            if (showLanguageItem) {
                add(LanguageItem(SwitchLangFragment::class.java.name))
            }
            if (showCurrencyItem) {
                add(CurrencyItem(SwitchCurrencyFragment::class.java.name))
            }
        }
        // This stores sidebarList itself, not a copy. Later callback inserts into sidebarList
        // therefore change the published list in place.
        sidebarItemsData.value = sidebarList
        return sidebarList
    }

    /**
     * Returns false whenever the member barcode is off. The return inside apply exits this
     * function, because apply is inline.
     */
    fun isBarcodeEnabled(): Boolean {
        AppConfig.apply {
            if (isMemberBarcodeEnabled) {
                // When the member barcode is on, its entry needs either isInitialized, or an outer
                // member code that is non-empty and not the literal string "null".
                return isInitialized || !outerMemberCode.isNullOrEmpty() && outerMemberCode != "null"
            }
        }
        return false
    }

    /**
     * Acts only when the group row's expend is false; null or true leaves the list unchanged. It
     * marks the row expanded and inserts the children just below it, in order. Example: group 4
     * with three children puts them at 5, 6 and 7. type chooses the wrapper: 10 gives
     * CopiedSideBarItem(item, 0), 18 a link item, 19 a page item, and any other value
     * CopiedSideBarItem(item).
     */
    fun expandChildren(
        groupPosition: Int,
        childList: List<SideBarItem>,
        type: Int
    ) {
        if (sidebarItemsData.value?.get(groupPosition)?.expend == false) {
            sidebarItemsData.value?.get(groupPosition)?.expend = true
            val childIndex = 1 + groupPosition
            childList.forEachIndexed { index, item ->
                when (type) {
                    10 ->
                        sidebarItemsData.value?.add(
                            index + childIndex,
                            CopiedSideBarItem(item, 0)
                        )
                    18 ->
                        sidebarItemsData.value?.add(
                            index + childIndex,
                            CustomSideBarLinkItem(item)
                        )

                    19 ->
                        sidebarItemsData.value?.add(
                            index + childIndex,
                            CustomSideBarPageItem(item)
                        )
                    else ->
                        sidebarItemsData.value?.add(
                            index + childIndex,
                            CopiedSideBarItem(item)
                        )
                }
            }
        }
    }

    /**
     * Restores the category and custom-link defaults and categoryPosition before rebuilding.
     * Building must come before loadSidebarConfig, because the load callbacks insert relative to
     * the categoryPosition the build records. activityState is not reset here; it keeps its values
     * until the next attributes callback.
     */
    fun refreshSidebar(showLanguageItem: Boolean, showCurrencyItem: Boolean) {
        SidebarCache.clear()
        refreshData.value = EventWrapper(true)
        apiErrorData.value = EventWrapper(true)
        sidebarList.clear() //清除原有資料
        resetSidebarState()
        // Clears the repository's held subscriptions before the new load starts.
        sidebarRepo.subscriptions.disposables.clear()
        categoryMenuEnabled = true
        customLinkListEnabled = false
        categoryPosition = 0
        buildSidebarItems(showLanguageItem, showCurrencyItem)
        loadSidebarConfig()
    }

    // 重設各 API 的載入狀態，讓下次 loadSidebarConfig 重新撈取
    fun resetSidebarState() {
        sidebarRepo.apply {
            isCmsLoaded = false
            isCategoryLoaded = false
            isActivityLoaded = false
            isCyteRoLoaded = false
            isPromotionLoaded = false
            isCouponLoaded = false
            // The loaded and failed counters are zeroed along with the per-API flags.
            loadedCount = 0
            failedCount = 0
        }
    }

    /**
     * Defaults are menu on with no title or caption, the same state onAttributesLoaded produces
     * when the CMS sends no activity switch or menu.
     */
    inner class ActivityMenuState {
        var activityMenuOn = true
        var activityTitle: String? = null
        var activityCaption: String? = null
    }
}
