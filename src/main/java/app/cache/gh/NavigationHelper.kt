/*
 * Centralizes screen navigation. The open methods build a Bundle of extras and either start an
 * Activity at once or launch a content-fragment or web-view action. The create methods only return
 * an ActionHandler for a caller to launch later. URL-backed screens go through createContentRoute,
 * which wraps a fragment class and its bundle in a WebViewNavigationAction with a fixed action
 * string. Several direct starts check MemoryUtils.isLowMemory first. Extras travel only under
 * literal string keys, so each key here must match the one the target screen reads.
 */
package app.cache.gh

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.Settings
import android.widget.Toast
import androidx.core.os.bundleOf
import app.api.url.ApiUrls
import app.config2.AppConfig
import app.resources.StringIds
import app.util2.MemoryUtils
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.cms.CustomPageFragment
import com.torlanix.cms.HiddenSalePageFragment
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.fanpage.FanPageYouTubeActivity
import com.torlanix.invitecode.detail.InviteCodeDetailFragment
import com.torlanix.brivanor.BrivanorConsumeRecordFragment
import com.torlanix.brivanor.models.MemberConsumeInfo
import com.torlanix.brivanor.v2.level.MemberLevelFragment
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointRuleFragment
import com.torlanix.notify.NotifyTab
import com.torlanix.notify.NotifyTabFragment
import com.torlanix.pelsato.dotNet.CustomMapFragment
import com.torlanix.product.LargePicturePagerActivity
import com.torlanix.product.ProductAllReviewFragment
import com.torlanix.reward.RewardPointGiftListFragment
import com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment
import com.torlanix.search.SearchViewNavContentsActivity
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.jalrirel.JalriRelFragment
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.web.MemberRightFragment
import com.torlanix.web.PrivacyFragment
import com.torlanix.web.ShopServiceIntroFragment
import com.torlanix.web.WebViewWithControlsFragment
import dranoto.PageType2
import action.ActionHandler
import app.router2.ActivityNavigator
import launcher.IntentRoute
import navigationactions.ActivityNavigationAction
import navigationactions.ContentFragmentNavigationAction
import navigationactions.WebViewNavigationAction

object NavigationHelper {
        /**
         * Uses FLAG_ACTIVITY_CLEAR_TOP alone, so activities above an existing MainActivity in the
         * task are finished. The other open methods call this on their low-memory path.
         */
        @JvmStatic
        fun openMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
        }

        /**
         * A null context does nothing. Adding FLAG_ACTIVITY_SINGLE_TOP to CLEAR_TOP lets an
         * existing MainActivity that ends up on top receive the intent through onNewIntent instead
         * of being recreated.
         */
        @JvmStatic
        fun openMainActivityClearTop(context: Context?) {
        if (context == null) {
            return
        }

        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (MemoryUtils.isLowMemory()) {
            openMainActivity(context)
            Toast.makeText(context, context.getString(app.resources8.StringResourceIds.low_memory), Toast.LENGTH_SHORT).show()
            context.startActivity(intent)
        } else {
            context.startActivity(intent)
        }
        }

        /**
         * Opens the picture pager for a result: imageIndex picks the starting entry in imageUrls,
         * and a null pictureDescription is stored as a null parcelable. context must be an
         * Activity, or the cast throws ClassCastException. The result comes back to that
         * Activity's onActivityResult under requestCode.
         */
        @JvmStatic
        fun openPictureViewer(context: Context, imageUrls: ArrayList<String>, imageIndex: Int, pictureDescription: LargePicturePagerActivity.PictureDescription?, requestCode: Int) {
        val bundle = android.os.Bundle()
        bundle.putStringArrayList("com.torlanix.product.extra.imageUrls", imageUrls)
        bundle.putInt("com.torlanix.product.extra.imageIndex", imageIndex)
        bundle.putParcelable("com.torlanix.product.extra.pictureDescription", pictureDescription)
        val intent = Intent(context, LargePicturePagerActivity::class.java)
        intent.putExtras(bundle)
        if (MemoryUtils.isLowMemory()) {
            openMainActivity(context)
            Toast.makeText(context, context.getText(app.resources8.StringResourceIds.low_memory), Toast.LENGTH_SHORT).show()
            (context as Activity).startActivityForResult(intent, requestCode)
        } else {
            (context as Activity).startActivityForResult(intent, requestCode)
        }
        }

        @JvmStatic
        fun openLayoutTemplate(context: Context?, shopId: Int, layoutTemplateData: LayoutTemplateData) {
        val bundle = android.os.Bundle()
        // The shop id key is the bare literal ".shopId" with no package prefix, so the reader must
        // use exactly this string.
        bundle.putInt(".shopId", shopId)
        bundle.putParcelable("com.torlanix.extra.layoutTemplateData", layoutTemplateData)


        // A null context returns here, after the bundle is built, so nothing is started.
        if (context == null) return
        val intent = Intent(context, ContentFragmentHolderActivity::class.java)
        intent.putExtras(bundle)
        // The holder activity gets this fixed action string together with the template and shop id
        // extras.
        intent.action = "com.torlanix.LAYOUT_TEMPLATE_TARGET"
        if (MemoryUtils.isLowMemory()) {
            openMainActivity(context)
            Toast.makeText(context, context.getString(app.resources8.StringResourceIds.low_memory), Toast.LENGTH_SHORT).show()
            context.startActivity(intent)
        } else {
            context.startActivity(intent)
        }
        }

        /**
     * 之後想要開會員階層頁面，用這個就行了
     */
        @JvmStatic
        fun openMemberLevel(context: Context, tier: CrmMemberTier, cardData: CrmShopMemberCardData, description: String) {
        val bundle = android.os.Bundle()
        bundle.putParcelable("CrmMemberTier", tier)
        bundle.putParcelable("CrmShopMemberCardData", cardData)
        bundle.putString("MemberTierCalculateDescription", description)
        // The tier, card data and description travel as one bundle into MemberLevelFragment, and
        // the action is launched at once with the given context.
        ContentFragmentNavigationAction.create(MemberLevelFragment::class.java)
        .apply { this.extras = bundle }
        .launch(context)
        }


        @JvmStatic
        fun openCustomMap(context: Context, shopList: ArrayList<LocationListDataList>, shopType: String) {
        val bundle = android.os.Bundle()
        bundle.putParcelableArrayList("com.torlanix.pelsato.shopList", shopList)
        bundle.putString("shopType", shopType)
        // The shop list goes in as a parcelable array list next to the shopType string, then
        // CustomMapFragment is launched immediately.
        ContentFragmentNavigationAction.create(CustomMapFragment::class.java)
        .apply { this.extras = bundle }
        .launch(context)
        }


        @JvmStatic
        fun openProductAllReviews(context: Context, salePageId: String) {
        // The reviews screen is URL-backed: ApiUrls supplies the comment-list URL for salePageId.
        // The cast to WebViewNavigationAction holds because createContentRoute always builds that
        // type.
        val option = createContentRoute(ProductAllReviewFragment::class.java, Bundle().apply {
            putString("com.torlanix.extra.url", ApiUrls.getSalePageCommentListUrl(salePageId)) }) as WebViewNavigationAction

        option.launch(context)
        }

        /**
     * open youtube activity
     */
        @JvmStatic
        fun openYoutubeVideo(context: Context?, videoID: String) {
        val bundle = android.os.Bundle()
        // The id is stored under the "videoName" key, not a key named after the id.
        bundle.putString("videoName", videoID)

        // With a null context the bundle is dropped and no activity starts.
        if (context != null) {
            val intent = Intent(context, FanPageYouTubeActivity::class.java)
            intent.putExtras(bundle)
            if (MemoryUtils.isLowMemory()) {
                    openMainActivity(context)
                    Toast.makeText(context, context.getString(app.resources8.StringResourceIds.low_memory), Toast.LENGTH_SHORT).show()
                    context.startActivity(intent)
            } else {
                    context.startActivity(intent)
            }
        }
        }

        @JvmStatic
        fun openSearchResults(context: Context?, keyword: String, shippingType: String?, searchType: String?) {
        val bundle = android.os.Bundle()
        bundle.putString("com.torlanix.searchview.SEARCH_KEYWORD", keyword)
        bundle.putString("com.torlanix.searchview.SEARCH_TYPE", searchType)
        // searchType and shippingType may be null and are then stored as null extras. The shipping
        // key uses the "com.torlanix.search" prefix, unlike the two "searchview" keys.
        bundle.putString("com.torlanix.search.SHIPPING_TYPE", shippingType)

        if (context != null) {
            val intent = Intent(context, SearchViewNavContentsActivity::class.java)
            intent.putExtras(bundle)
            if (MemoryUtils.isLowMemory()) {
                    openMainActivity(context)
                    Toast.makeText(context, context.getString(app.resources8.StringResourceIds.low_memory), Toast.LENGTH_SHORT).show()
                    context.startActivity(intent)
            } else {
                    context.startActivity(intent)
            }
        }
        }

        /**
     * open member rights html page
     */
        @JvmStatic
        fun openMemberRights(context: Context, needShowBack: Boolean) {
        val option = createContentRoute(MemberRightFragment::class.java, Bundle().apply {
            // The host comes from domainProvider.getSubtitle(), with a fixed path appended.
            // needShowBack travels next to it as a boolean extra.
            putString("com.torlanix.extra.url", "https://" + ApiUrls.domainProvider.getSubtitle() + "/V2/MyAccount/VipMemberBenefits")
            putBoolean("com.torlanix.extra.is.need.show.back", needShowBack) }) as WebViewNavigationAction

        option.launch(context)
        }

        @JvmStatic
        fun openWebView(context: Context, url: String, isOpenFromShoppingCart: Boolean) {
        // Same two extras as createWebView, except the caller sets the shopping-cart flag and the
        // action is launched right away instead of returned.
        val option = createContentRoute(WebViewWithControlsFragment::class.java, Bundle().apply {
            putString("com.torlanix.extra.url", url)
            putBoolean("com.torlanix.extra.is.open.from.shopping.cart", isOpenFromShoppingCart) }) as WebViewNavigationAction

        option.launch(context)
        }

    /**
     * Returns an explicit activity action without starting it; activityId is passed under the
     * plain "activityId" key.
     */
    @JvmStatic
    fun createActivityDetail(activityId: Int): ActionHandler {
        return ActivityNavigationAction().apply {
            activityClass = ActivityDetailActivity::class.java
            extras = Bundle().apply {
                putInt("activityId", activityId)
                }
        }
    }

        @JvmStatic
        fun createCustomPage(pageHashCode: String): ActionHandler {
        // bundleOf builds a one-entry bundle holding the page hash under "CustomPageHashCode".
        return ContentFragmentNavigationAction.create(CustomPageFragment::class.java)
        .apply { extras = bundleOf("CustomPageHashCode" to pageHashCode) }
        }

    /**
     * Routes through createWebView with a location-selection URL: host from getSubtitle, shopId
     * from getDescription, isFavorite fixed to t. A null locationId becomes an empty value, so the
     * URL ends in "locationId=".
     */
    @JvmStatic
    fun createLocationPickup(locationId: String?): ActionHandler =
        createWebView("https://${ApiUrls.domainProvider.getSubtitle()}/V2/LocationPickup/SelectLocation?isFavorite=t&shopId=${ApiUrls.domainProvider.getDescription()}&locationId=${locationId ?: ""}")

    @JvmStatic
    fun createHiddenSalePage(pageHashCode: String): ActionHandler {
        // The hash goes under "HiddenSalePageHashCode"; nothing is launched until a caller runs
        // the handler.
        return ContentFragmentNavigationAction.create(HiddenSalePageFragment::class.java)
        .apply {
            this.extras = Bundle().apply {
                this.putString("HiddenSalePageHashCode", pageHashCode)
            }
        }
    }

    @JvmStatic
    fun createProductList(key: String, id: Int, title: String): ActionHandler {
        // key is lowercased with the device's default locale before delegation, so "ARTICLE"
        // arrives as "article"; id and title pass through unchanged.
        return ActivityNavigator.createInfoModuleDetail(key.lowercase(java.util.Locale.getDefault()), id, title)
    }

    /**
     * Builds an implicit ACTION_VIEW route instead of naming a class, so whichever activity
     * declares a matching intent filter handles it.
     */
    @JvmStatic
    fun createInfoModuleList(pageType: PageType2, actionBarTitle: String): ActionHandler {
        val res = ActivityNavigator.resources
        return IntentRoute(Intent(Intent.ACTION_VIEW).apply {
            // The URI is IntentRoute.urlFormat filled with the info-module-list scheme string from
            // resources.
            data = Uri.parse(String.format(IntentRoute.urlFormat, res.getString(StringIds.scheme_infomodule_list)))
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtras(Bundle().apply {
                // The page type travels as its name string, so the reader converts it back by
                // name.
                putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type", pageType.name)
                putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle", actionBarTitle)
                })
        })
    }

        @JvmStatic
        fun createInviteCodeDetail(promotionEngineId : Long) : ActionHandler =

        ContentFragmentNavigationAction.create(InviteCodeDetailFragment::class.java)
        .apply {
            extras = Bundle().apply {
                // The promotion engine id is stored as a Long; reading it with getInt would not
                // return it.
                putLong("com.torlanix.invitecode.detail.InviteCodeDetailFragment.PromotionEngineId", promotionEngineId)
                }
        }

    @JvmStatic
    fun createLoyaltyPointRule(): ActionHandler {
        val fragmentClass = LoyaltyPointRuleFragment::class.java
        // Goes through createContentRoute, so the loyalty rule fragment is reached as a web-view
        // action carrying the instruction-page URL.
        return createContentRoute(fragmentClass, Bundle().apply {
            // The value placed in the shopId query parameter is read from the domain provider.
            val shopId = ApiUrls.domainProvider.getDescription()
            putString("com.torlanix.extra.url", "https://${ApiUrls.domainProvider.getSubtitle()}/V2/LoyaltyPoint/Instruction?shopId=$shopId")
        })
        }

        @JvmStatic
        fun createNotifyTab(tab: NotifyTab): ActionHandler =
        ContentFragmentNavigationAction.create(NotifyTabFragment::class.java)
        .apply {
            extras = Bundle().apply {
                // The tab travels as tab.toString(), so the receiving side has to parse that same
                // text form.
                putString("com.torlanix.notifytab.tab", tab.toString())
                }
        }
    /**
     * Opens the trace tabs at pager position 1 with the home button turned off.
     * createTraceListHome differs only by selecting position 0, and createTracePage sets the
     * position alone.
     */
    @JvmStatic
    fun createTraceList(): ActionHandler =
        ContentFragmentNavigationAction.create(TraceListTabFragment::class.java).apply {
            extras = Bundle().apply {
                putBoolean("com.torlanix.extra.loadHomeBtn", false)
                putInt("tracePagerSelectedPosition", 1)
            }
        }

    /**
     * The caller's bundle is used as given, so the caller supplies every key the shop information
     * tabs need.
     */
    @JvmStatic
    fun createShopInformation(bundle: Bundle): ActionHandler =
        ContentFragmentNavigationAction.create(ShopInformationTabFragment::class.java)
        .apply { extras = bundle }

        @JvmStatic
        fun createJalriRel(workId: String, primaryId: String): ActionHandler =

            ContentFragmentNavigationAction.create(JalriRelFragment::class.java)
                .apply {
                    // Both ids are strings under the workId and primaryId extra keys.
                    extras = bundleOf( "com.torlanix.extra.workId" to workId,
                        "com.torlanix.extra.primaryId" to primaryId)
                }

        /**
         * Returns the list fragment action with no extras at all.
         */
        @JvmStatic
        fun createIxroRixList(): ActionHandler = ContentFragmentNavigationAction.create(IxroRixListFragment::class.java)


        /**
         * Handler form of openMainActivity: same target and the same CLEAR_TOP flag, but not
         * started here.
         */
        @JvmStatic
        fun createMainRoute(): ActionHandler {
        return ActivityNavigationAction().apply {
            activityClass = MainActivity::class.java
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        }
    @JvmStatic
    fun createShopServiceIntro(shopId: Int): ActionHandler {
        val bundle = Bundle()
        // getShopIntroduceUrl returns a format pattern whose two arguments are filled with shopId
        // and then the constant 1; shopId 42 fills the first argument with 42.
        bundle.putString("com.torlanix.extra.url", String.format(ApiUrls.getShopIntroduceUrl(), shopId, 1))
        return createContentRoute(ShopServiceIntroFragment::class.java, bundle)
    }

    @JvmStatic
    fun createWebView(url: String): ActionHandler {
        // Bundle(2) presizes for the two extras below; the shopping-cart flag is always false on
        // this path.
        return createContentRoute(WebViewWithControlsFragment::class.java, Bundle(2).apply {
            putString("com.torlanix.extra.url", url)
            putBoolean("com.torlanix.extra.is.open.from.shopping.cart", false)
            })
    }

    /**
     * Shared builder for URL-backed screens. Callers put any page URL in the bundle, and the
     * returned WebViewNavigationAction carries the target class, which may be null, that bundle
     * and the fixed "com.torlanix.CONTENT_REDIRECT" action. Nothing launches here; open callers
     * cast the result back and call launch.
     */
    @JvmStatic
    fun createContentRoute(targetClass: Class<*>?, bundle: Bundle): ActionHandler {
        return WebViewNavigationAction().apply {
            this.targetClass = targetClass
            action = "com.torlanix.CONTENT_REDIRECT"
            extras = bundle
        }
    }

    @JvmStatic
    fun createTracePage(pagerPosition: Int): ActionHandler {
        // Only the pager position is set, so loadHomeBtn is left unset, unlike createTraceList and
        // createTraceListHome.
        return ContentFragmentNavigationAction.create(TraceListTabFragment::class.java)
        .apply { extras = bundleOf("tracePagerSelectedPosition" to pagerPosition) }
        }

    @JvmStatic
    fun createTraceListHome(): ActionHandler =
        ContentFragmentNavigationAction.create(TraceListTabFragment::class.java).apply {
            extras = Bundle().apply {
                putBoolean("com.torlanix.extra.loadHomeBtn", false)
                putInt("tracePagerSelectedPosition", 0)
                }
        }

        /**
     * open consume record activity
     */
        @JvmStatic
        fun openConsumeRecord(context: Context, customMembers: ArrayList<MemberConsumeInfo>, otherMembers: ArrayList<MemberConsumeInfo>, title: String) {
        // Both member lists go in as parcelable array lists under the "cosumerecord" keys, spelled
        // as written, next to the title.
        val bundle = android.os.Bundle()
        bundle.putParcelableArrayList("brivanor.cosumerecord.custommember.data", customMembers)
        bundle.putParcelableArrayList("brivanor.cosumerecord.othermember.data", otherMembers)
        bundle.putString("brivanor.cosumerecord.title", title)

        ContentFragmentNavigationAction.create(BrivanorConsumeRecordFragment::class.java)
        .apply { this.extras = bundle }
        .launch(context)
        }

        @JvmStatic
        fun openPrivacy(context: Context) {
        // An empty bundle is passed, so unlike the other content routes no URL extra reaches
        // PrivacyFragment.
        val option = createContentRoute(PrivacyFragment::class.java, android.os.Bundle()) as WebViewNavigationAction

        option.launch(context)
        }


        @JvmStatic
        fun openRewardLocationWizard(context: Context, giftId: Int, giftTittle: String, giftImageUrl: String, rewardPoint: String, barCode: String, activityId: Int) {
        // Six values become separate extras under reward.location keys before
        // LocationWizardRewardPointFragment is launched.
        val bundle = android.os.Bundle()
        bundle.putInt("reward.location.activity.gift.id", giftId)
        bundle.putString("reward.location.activity.name", giftTittle)
        bundle.putString("reward.location.activity.imgurl", giftImageUrl)
        bundle.putString("reward.location.barcode", rewardPoint)
        bundle.putString("reward.location.barcode.type", barCode)
        bundle.putInt("reward.location.activity.id", activityId)
        ContentFragmentNavigationAction.create(LocationWizardRewardPointFragment::class.java)
        .apply {
                this.extras = bundle
        }.launch(context)
        }

        @JvmStatic
        fun openRewardPointGiftList(context: Context, point: Int, giftList: ArrayList<RewardPointGiftList>, title: String, activityId: Int) {
        // The point balance, gift list, title and activity id are packed under reward.point keys
        // for RewardPointGiftListFragment.
        val bundle = android.os.Bundle()
        bundle.putInt("reward.point.gift.list.mypoint", point)
        bundle.putParcelableArrayList("reward.point.gift.list.data", giftList)
        bundle.putString("reward.point.gift.list.title", title)
        bundle.putInt("reward.point.activity.id", activityId)
        ContentFragmentNavigationAction.create(RewardPointGiftListFragment::class.java)
        .apply {
                this.extras = bundle
        }.launch(context)
        }

        @JvmStatic
        fun openAppSettings(activity: Activity, requestCode: Int) {
        // A package: URI built from this app's package name targets the system app-details
        // settings page. The result returns to the activity's onActivityResult under requestCode.
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun addCalendarEvent(context: Context, action : String, salePageWrapper: SalePageWrapper, stringBeginTime: String, salePrice: String) {
        // The caller chooses the intent action; the event item MIME type set below makes a
        // calendar app the handler.
        val intent = Intent(action)
        intent.type = "vnd.android.cursor.item/event"

        val maximum = 15
        // Titles longer than 15 characters are cut to 15 plus an ellipsis, so a 20-character title
        // becomes its first 15 characters followed by "…". A null title fills the format with an
        // empty string.
        val title = """${context.getString(app.resources8.StringResourceIds.product_selling_event_title, salePageWrapper.title?.toString()?.let { if (it.length > maximum) it.substring(0, maximum) + "…" else it } ?: "")}"""
        // The description uses the untruncated title, together with the shop name and salePrice.
        val description = context.getString(app.resources8.StringResourceIds.product_selling_event_description, salePageWrapper.shopName, salePageWrapper.title, salePrice)


        intent.putExtra(Events.TITLE, title)
        intent.putExtra(Events.DESCRIPTION, description)
        // stringBeginTime must be a decimal epoch-millisecond string, or parseLong throws
        // NumberFormatException before any activity starts. Begin and end use the same value, so
        // the event has zero length.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, java.lang.Long.parseLong(stringBeginTime))
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, java.lang.Long.parseLong(stringBeginTime))
        // The event is marked private and busy.
        intent.putExtra(Events.ACCESS_LEVEL, Events.ACCESS_PRIVATE)
        intent.putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
        context.startActivity(intent)
        }
}
