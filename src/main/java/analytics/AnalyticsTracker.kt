/*
 * Fans app events out to several analytics back ends from one shared instance. init builds the
 * Firebase wrapper, the Appier, Emarsys and order trackers, and keeps the application for string
 * and currency lookups. Each logging method builds a Bundle that skips null values and hands it to
 * send, and some also notify the CRM or e-commerce tracker or the Facebook logger. Many methods
 * are aliases that forward to logSelectContent, trackEventWithLabel, logSearchFilter or logSort,
 * so a change there reaches all of them. Facebook calls that take a context still log before init,
 * but their currency value is then null.
 */
package analytics

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.analytics.AdvertisingIdClient
import app.analytics.AppierTracker
import app.analytics.EcommerceTracker
import app.analytics.EmarsysTracker
import app.analytics.FbEventNames
import app.analytics.FirebasePurchaseTracker
import app.analytics.TimeProvider
import app.resources8.MemberPrefs
import app.utm.UtmKey
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlanix.R
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import currency.CurrencySettings
import java.math.BigDecimal

/**
 * The app's analytics entry point: screen views and events go to Firebase Analytics once [init]
 * has run; before that they are dropped. Google-Analytics-style calls (category, action, label)
 * and the Facebook, Appier (CRM) and Emarsys (e-commerce) trackers are reached through it too.
 */
class AnalyticsTracker private constructor() {

    /** Wraps the Firebase Analytics client; it also keeps who the user is. */
    class FirebaseTracker(val analytics: FirebaseAnalytics) {

        /**
         * Setting it also pushes the id to Firebase, so null clears the user there too.
         */
        var userId: String? = null
            set(value) {
                field = value
                analytics.setUserId(value)
            }

        /** Forgets the user (on logout): clears the user id and the collected analytics data. */
        fun reset() {
            // Goes through the setter, so Firebase gets a null user id before its collected data
            // is reset.
            userId = null
            analytics.resetAnalyticsData()
        }
    }

    /**
     * Set only by init; strings and the currency code are read through it, so both are missing
     * until then.
     */
    private var application: Application? = null

    /**
     * Null until init; send and the user property setters test it before reaching Firebase.
     */
    var firebaseTracker: FirebaseTracker? = null
        private set

    /** The Facebook app event names, set by the welcome page. */
    var fbEventNames: FbEventNames? = null
        private set

    /** The Appier CRM tracker: the member's name, e-mail and the like. */
    var crmTracker: AppierTracker? = null
        /**
         * The getter is renamed for Java so it does not clash with the explicit getCrmTracker
         * function below; both return the same field.
         */
        @JvmName("peekCrmTracker") get
        private set

    /** The Emarsys e-commerce tracker: the member's contact, cart and purchases. */
    var ecommerceTracker: EmarsysTracker? = null
        private set

    /** The tracking hits of orders sent to the shop's own collector. */
    var purchaseTracker: EcommerceTracker? = null
        /**
         * Used only by logCheckout.
         */
        private set

    /**
     * The Firebase purchase logger, used only by logPurchase.
     */
    private var purchaseTrackerFirebase: FirebasePurchaseTracker? = null

    /** The tracker that knows the current user (the Firebase one). */
    val userTracker: FirebaseTracker?
        get() = firebaseTracker

    /** The screen name of the shop home tab. */
    val homepageCategory: String
        get() = application?.getString(R.string.ga_screen_name_shop_main_tab_home) ?: ""

    /**
     * Calling it again replaces every tracker with a new one. The advertising id client is reused
     * when AdvertisingIdClient.instance is already set.
     */
    fun init(application: Application) {
        this.application = application
        firebaseTracker = FirebaseTracker(FirebaseAnalytics.getInstance(application))
        crmTracker = AppierTracker()
        ecommerceTracker = EmarsysTracker(0)
        purchaseTrackerFirebase = FirebasePurchaseTracker()
        purchaseTracker = EcommerceTracker(application, MemberPrefs(), TimeProvider(),
            AdvertisingIdClient.instance ?: AdvertisingIdClient(AdvertisingIdClient.Config(application)))
    }

    fun getCrmTracker(): AppierTracker? = crmTracker

    /**
     * Only the Facebook names change; the Firebase and other trackers stay as init built them.
     */
    fun setTracker(eventNames: FbEventNames) {
        fbEventNames = eventNames
    }

    /**
     * Every Firebase event of this class goes through here; user properties are set directly
     * instead.
     */
    private fun send(name: String, params: Bundle) {
        firebaseTracker?.analytics?.logEvent(name, params)
    }

    /**
     * Leaves the key absent rather than storing null, so Firebase gets no parameter at all for a
     * missing value.
     */
    private fun Bundle.putIfNotNull(key: String, value: String?) {
        if (value != null) putString(key, value)
    }

    /**
     * A null name sends screen_view with no screen_name parameter.
     */
    fun logScreenView(screenName: String?) {
        val params = Bundle()
        params.putIfNotNull("screen_name", screenName)
        send("screen_view", params)
    }

    /** Logs a page view; title and id are sent when given, and the flag as "is_first". */
    fun logView(viewType: String?, title: String?, id: String?, isFirst: Boolean) {
        val params = Bundle()
        params.putIfNotNull("view_type", viewType)
        params.putIfNotNull("title", title)
        params.putIfNotNull("id", id)
        // Always sent, unlike the nullable fields above.
        params.putBoolean("is_first", isFirst)
        send("view", params)
    }

    /** A category page view: logged as a view and told to the CRM and e-commerce trackers. */
    fun trackCategoryPage(viewType: String?, categoryName: String?, categoryId: String?, isFirst: Boolean) {
        logView(viewType, categoryName, categoryId, isFirst)
        // The CRM tracker gets the name and id even when they are null; Emarsys is told only when
        // a name exists.
        crmTracker?.trackCategoryViewed(categoryName, categoryId)
        categoryName?.let { ecommerceTracker?.trackCategoryView(it) }
    }

    /** Logs a tap on a content item: what kind, which item, on which page and list, and its link. */
    fun logSelectContent(
        contentType: String?,
        itemId: String?,
        itemName: String?,
        listPage: String?,
        listName: String?,
        link: String?,
    ) {
        // Only the non-null fields become parameters, e.g. a tap with just a content type and item
        // id sends two parameters.
        val params = Bundle()
        params.putIfNotNull(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_ID, itemId)
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        params.putIfNotNull("list_page", listPage)
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        params.putIfNotNull("link", link)
        send(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /**
     * This and the five methods below it, ending with logEvent, take the same six values and each
     * logs one select_content event.
     */
    fun trackFaEvent(contentType: String?, itemId: String?, itemName: String?, listPage: String?, listName: String?, link: String?) =
        logSelectContent(contentType, itemId, itemName, listPage, listName, link)

    fun trackClickEvent(contentType: String?, itemId: String?, itemName: String?, listPage: String?, listName: String?, link: String?) =
        logSelectContent(contentType, itemId, itemName, listPage, listName, link)

    fun sendClickEvent(contentType: String?, itemId: String?, itemName: String?, listPage: String?, listName: String?, link: String?) =
        logSelectContent(contentType, itemId, itemName, listPage, listName, link)

    fun sendEvent(contentType: String?, itemId: String?, itemName: String?, listPage: String?, listName: String?, link: String?) =
        logSelectContent(contentType, itemId, itemName, listPage, listName, link)

    fun sendSelectContentEvent(contentType: String?, itemId: String?, itemName: String?, listPage: String?, listName: String?, link: String?) =
        logSelectContent(contentType, itemId, itemName, listPage, listName, link)

    fun logEvent(contentType: String?, itemId: String?, itemName: String?, listPage: String?, listName: String?, link: String?) =
        logSelectContent(contentType, itemId, itemName, listPage, listName, link)

    /**
     * sendGaEvent and the trackEvent and trackGaEvent variants below all end in
     * trackEventWithLabel, with null meaning no label.
     */
    fun sendGaEvent(category: String?, action: String?) = trackEventWithLabel(category, action, null)

    fun sendEvent(category: String?, action: String?, label: String?) = trackEventWithLabel(category, action, label)

    /** A Google-Analytics-style event: category and action, and a label when given. */
    fun trackEventWithLabel(category: String?, action: String?, label: String?) {
        val params = Bundle()
        params.putIfNotNull("category", category)
        params.putIfNotNull("action", action)
        params.putIfNotNull("label", label)
        // The category picks the event name, e.g. category "Shopping Cart" with action "Remove"
        // and no label is sent as event "Shopping_Cart" with only category and action parameters.
        send(eventName(category), params)
    }

    fun trackEvent(category: String?, action: String?) = trackEventWithLabel(category, action, null)

    fun trackEvent(category: String?, action: String?, label: String?) = trackEventWithLabel(category, action, label)

    fun trackGaEvent(category: String?, action: String?) = trackEventWithLabel(category, action, null)

    fun trackGaEventWithLabel(category: String?, action: String?, label: String?) = trackEventWithLabel(category, action, label)

    /** A tap on a home page layout template block, labelled with the block. */
    fun trackLayoutTemplate(label: String?) {
        // The application is needed for the category string, so nothing is sent before init. The
        // label is passed as the action and no label is sent.
        val context = application ?: return
        trackEventWithLabel(context.getString(R.string.ga_category_layout_template), label, null)
    }

    /** Which way led to a result: the page, the block on it and the position (1-based) in it. */
    fun logResultWay(page: String?, way: String?, rank: Int?, itemId: String?) {
        // Each part is optional, and a null rank leaves the index out.
        val params = Bundle()
        params.putIfNotNull("result_page", page)
        params.putIfNotNull("result_way", way)
        // The rank is sent as it is, e.g. 3 is sent as index 3 with no shift from 1-based.
        rank?.let { params.putLong(FirebaseAnalytics.Param.INDEX, it.toLong()) }
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_ID, itemId)
        send("result_way", params)
    }

    fun logAddToCart(
        quantity: Long,
        productId: String?,
        productName: String?,
        price: Double,
        skuId: String?,
        variant: String?,
        paramCampaignId: String?,
        paramShopCategoryName: String?,
        imageUrl: String?,
    ) {
        // The product goes in its own item bundle; campaign and totals go on the outer event
        // bundle.
        val item = Bundle()
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_ID, productId)
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, productName)
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_CATEGORY, paramShopCategoryName)
        item.putIfNotNull("sku_id", skuId)
        item.putDouble(FirebaseAnalytics.Param.PRICE, price)
        item.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode())
        // The value is the line total, e.g. price 250.0 with quantity 2 sends 500.0, while the
        // item keeps the unit price 250.0.
        params.putDouble(FirebaseAnalytics.Param.VALUE, price * quantity)
        params.putIfNotNull(FirebaseAnalytics.Param.CAMPAIGN, paramCampaignId)
        // Items go as an array of bundles, here holding one product.
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        send(FirebaseAnalytics.Event.ADD_TO_CART, params)
        crmTracker?.trackProductAddedToCart(productName, productId, price, paramShopCategoryName, imageUrl)
        // Emarsys gets the quantity as a double and the line total, and is skipped when there is
        // no product id; the CRM tracker is told either way.
        productId?.let { ecommerceTracker?.trackCart(quantity.toDouble(), it, price * quantity) }
    }

    /** A cart item was removed from the cart (the Firebase remove_from_cart event). */
    fun logRemoveFromCart(
        item_id: String?,
        item_name: String?,
        price: Double?,
        item_variant: String?,
        item_variant_name: String?,
        quantity: Long,
        imageSrc: String?,
    ) {
        // The SKU id goes under "sku_id" and the variant name under the item variant key.
        val item = Bundle()
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_ID, item_id)
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, item_name)
        item.putIfNotNull(FirebaseAnalytics.Param.ITEM_VARIANT, item_variant_name)
        item.putIfNotNull("sku_id", item_variant)
        item.putIfNotNull("image_url", imageSrc)
        // Price is optional here, so both price and value are left out when it is null; the
        // currency is still sent.
        price?.let { item.putDouble(FirebaseAnalytics.Param.PRICE, it) }
        item.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode())
        price?.let { params.putDouble(FirebaseAnalytics.Param.VALUE, it * quantity) }
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        send(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)
    }

    /** The add-to-cart Facebook app event, with the product as content. */
    fun logAddToCartFacebook(context: Context?, price: Double, shopCategoryId: Int?, salePageId: Int, title: String?) {
        // With quantity 1 the logged value equals the price.
        logAddToCartAndTrack(context, price, shopCategoryId, salePageId, title, 1)
    }

    fun logAddToCartAndTrack(context: Context?, price: Double, shopCategoryId: Int?, salePageId: Int, title: String?, quantity: Int) {
        // Without a context nothing is logged at all.
        context ?: return
        // The welcome page's custom name wins; before setTracker the standard added-to-cart name
        // is used.
        val eventName = fbEventNames?.addCartEventName ?: AppEventsConstants.EVENT_NAME_ADDED_TO_CART
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, FbEventNames.buildItemJson(salePageId, quantity, price))
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, salePageId.toString())
        params.putIfNotNull("content_name", title)
        shopCategoryId?.let { params.putString("shop_category_id", it.toString()) }
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode())
        // The value to sum is price times quantity, e.g. 199.0 × 3 = 597.0.
        AppEventsLogger.newLogger(context).logEvent(eventName, price * quantity, params)
    }

    /** A product was added to the wish list (favourites) from the list [viewType]. */
    fun trackAddToWishList(
        itemId: String?,
        itemName: String?,
        price: Double?,
        viewType: String?,
        category: String?,
        affiliation: String?,
    ) {
        // Unlike logAddToCart, the wish-list event carries no item array, only flat item
        // parameters.
        val params = Bundle()
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_ID, itemId)
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        price?.let { params.putDouble(FirebaseAnalytics.Param.PRICE, it) }
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode())
        params.putIfNotNull("view_type", viewType)
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        params.putIfNotNull(FirebaseAnalytics.Param.AFFILIATION, affiliation)
        send(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params)
        // The CRM tracker gets no image; its last argument is null.
        crmTracker?.trackProductAddedToWishlist(itemName, itemId, price, category, null)
    }

    /** The add-to-wish-list Facebook app event, with the chosen SKU and quantity as content. */
    fun trackAddToWishListDetail(
        itemId: String?,
        itemName: String?,
        price: Double?,
        skuId: String?,
        skuName: String?,
        quantity: Long,
        affiliation: String?,
    ) {
        // Uses the stored application rather than a passed context, so nothing is sent before
        // init.
        val context = application ?: return
        // A missing price counts as 0.0, so the logged value is 0 as well.
        val unitPrice = price ?: 0.0
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putIfNotNull(AppEventsConstants.EVENT_PARAM_CONTENT_ID, itemId)
        // The content JSON is built only when the item id parses as an integer, e.g. "abc" skips
        // it while the id itself is still sent.
        itemId?.toIntOrNull()?.let {
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, FbEventNames.buildItemJson(it, quantity.toInt(), unitPrice))
        }
        params.putIfNotNull("content_name", itemName)
        params.putIfNotNull("sku_id", skuId)
        params.putIfNotNull("sku_name", skuName)
        params.putIfNotNull("affiliation", affiliation)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode())
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, unitPrice * quantity, params)
    }

    /** A product page was opened. */
    fun trackProduct(salePageId: Int, title: String?) {
        // The sale page id always goes as text; the title only when given.
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, salePageId.toString())
        params.putIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, title)
        send(FirebaseAnalytics.Event.VIEW_ITEM, params)
        // Emarsys and Appier both get the id as text; Appier gets no category, price or image.
        ecommerceTracker?.trackItemView(salePageId.toString())
        crmTracker?.trackProductViewed(title, salePageId.toString(), null, null, null)
    }

    /** The checkout step reached (1-based) and how. */
    fun logCheckoutProgress(step: Int, option: String?) {
        // The step is stored as a long, e.g. step 2 is sent as checkout_step 2.
        val params = Bundle()
        params.putLong("checkout_step", step.toLong())
        params.putIfNotNull("checkout_option", option)
        send("checkout_progress", params)
    }

    fun logPaymentMethod(payType: String?) {
        val params = Bundle()
        params.putIfNotNull(FirebaseAnalytics.Param.PAYMENT_TYPE, payType)
        send(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params)
    }

    /**
     * A null type sends the event with no shipping tier.
     */
    fun logShippingMethod(shippingType: String?) {
        val params = Bundle()
        params.putIfNotNull(FirebaseAnalytics.Param.SHIPPING_TIER, shippingType)
        send(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, params)
    }

    /** An order was placed: sent to Firebase, Emarsys, Appier and as the Facebook checkout event. */
    fun logPurchase(context: Context?, shoppingCart: ShoppingCartV4, tradesOrderCode: String?) {
        val data = shoppingCart.shoppingCartData
        // Null when the cart data or its total is missing; Facebook is then skipped, but the
        // Firebase purchase logger still gets the call.
        val total = data?.totalPayment?.toDouble()
        purchaseTrackerFirebase?.logPurchase(shoppingCart, currencyCode(), total, tradesOrderCode, null,
            data?.totalFee?.toDouble(), data?.promoCodeInfo?.promoCode)
        // Emarsys and Appier need an order code; without one only Firebase and Facebook hear of
        // the order.
        tradesOrderCode?.let {
            ecommerceTracker?.trackPurchase(shoppingCart, it)
            crmTracker?.trackProductsPurchased(shoppingCart, it)
        }
        if (context != null && total != null) {
            val params = Bundle()
            params.putIfNotNull(AppEventsConstants.EVENT_PARAM_ORDER_ID, tradesOrderCode)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode())
            // Uses the custom checkout name if the welcome page set one, or else the standard
            // purchase event, with the total as the value.
            AppEventsLogger.newLogger(context).logEvent(
                fbEventNames?.checkoutEventName ?: AppEventsConstants.EVENT_NAME_PURCHASED, total, params)
        }
    }

    /** An order was placed: the hit for the shop's own order statistics. */
    fun logCheckout(shoppingCart: ShoppingCartV4, tradesOrderCode: String?) {
        val data = shoppingCart.shoppingCartData
        // Takes the same totals as logPurchase but sends them only to the shop's collector;
        // Firebase, Emarsys, Appier and Facebook are not told.
        purchaseTracker?.trackPurchase(currencyCode(), data?.totalPayment?.toDouble(), tradesOrderCode, null,
            data?.totalFee?.toDouble(), data?.promoCodeInfo?.promoCode, shoppingCart)
    }

    fun logPromotion(promotionId: Int?) {
        val params = Bundle()
        // The id goes as text, e.g. 42 is sent as "42"; null leaves it out.
        params.putIfNotNull(FirebaseAnalytics.Param.PROMOTION_ID, promotionId?.toString())
        send(FirebaseAnalytics.Event.VIEW_PROMOTION, params)
    }

    /** The filters a search or category list was narrowed with. */
    fun logSearchFilter(
        payTypes: String?,
        shippingTypes: String?,
        minPrice: Double?,
        maxPrice: Double?,
        categoryId: String?,
        purchaseAmountRange: String?,
        searchType: String?,
    ) {
        // Only the filters actually set become parameters, so an unbounded price range sends
        // neither min_price nor max_price.
        val params = Bundle()
        params.putIfNotNull("pay_types", payTypes)
        params.putIfNotNull("shipping_types", shippingTypes)
        minPrice?.let { params.putDouble("min_price", it) }
        maxPrice?.let { params.putDouble("max_price", it) }
        params.putIfNotNull("category_id", categoryId)
        params.putIfNotNull("purchase_amount_range", purchaseAmountRange)
        params.putIfNotNull("search_type", searchType)
        send("search_filter", params)
    }

    /**
     * Accepts any range object and sends its toString, e.g. an Int range 100..500 is sent as
     * "100..500".
     */
    fun trackFilter(
        payTypes: String?,
        shippingTypes: String?,
        minPrice: Double?,
        maxPrice: Double?,
        categoryId: String?,
        purchaseAmountRange: Any?,
        searchType: String?,
    ) = logSearchFilter(payTypes, shippingTypes, minPrice, maxPrice, categoryId, purchaseAmountRange?.toString(), searchType)

    /**
     * logSortOrderSelected below forwards here unchanged.
     */
    fun logSort(orderType: String?, screenName: String?) {
        val params = Bundle()
        params.putIfNotNull("order_type", orderType)
        params.putIfNotNull("screen_name", screenName)
        send("sort", params)
    }

    fun logSortOrderSelected(orderType: String?, screenName: String?) = logSort(orderType, screenName)

    /** A login step: the way (phone, shop account, ...), the state reached and how long it took. */
    fun logLoginEvent(method: String?, status: String?, durationSeconds: Number?) {
        val params = Bundle()
        params.putIfNotNull(FirebaseAnalytics.Param.METHOD, method)
        params.putIfNotNull("status", status)
        // Fractional seconds are cut off, e.g. 2.7 is sent as 2.
        durationSeconds?.let { params.putLong("duration", it.toLong()) }
        send(FirebaseAnalytics.Event.LOGIN, params)
        // The CRM login is counted only when a status is given.
        if (status != null) crmTracker?.trackLogin()
    }

    fun logSignUp(method: String?, status: String?, durationSeconds: Number?) {
        val params = Bundle()
        params.putIfNotNull(FirebaseAnalytics.Param.METHOD, method)
        params.putIfNotNull("status", status)
        durationSeconds?.let { params.putLong("duration", it.toLong()) }
        send(FirebaseAnalytics.Event.SIGN_UP, params)
        // Unlike login, every sign-up call notifies the CRM, whatever the status.
        crmTracker?.trackRegistration()
    }

    fun logFacebookLogin(context: Context?) {
        context ?: return
        // Without a custom login name from setTracker nothing is logged.
        AppEventsLogger.newLogger(context).logEvent(fbEventNames?.fbLoginEventName ?: return)
    }

    fun logFacebookRegistration(context: Context?) {
        context ?: return
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
    }

    /** The Facebook complete-registration event of a login way (phone, Facebook, LINE). */
    fun logFacebookMobileCompleteRegistration(context: Context?, eventName: String?) {
        context ?: return
        val params = Bundle()
        params.putIfNotNull(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, eventName)
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
        // With an event name, two Facebook events go out: the standard registration carrying the
        // method, then one named by eventName itself.
        eventName?.let { AppEventsLogger.newLogger(context).logEvent(it) }
    }

    /** The message's custom behavior data (cbd) goes along under "cbd."-prefixed keys. */
    fun logNotificationOpened(title: String?, content: String?, source: String?, targetType: String?, cbd: Map<String, String>?) {
        val params = Bundle()
        params.putIfNotNull("title", title)
        params.putIfNotNull("content", content)
        params.putIfNotNull(FirebaseAnalytics.Param.SOURCE, source)
        params.putIfNotNull("target_type", targetType)
        // Each entry becomes its own parameter, e.g. the key "campaign" is sent as "cbd.campaign";
        // null values are skipped.
        cbd?.forEach { (key, value) -> params.putIfNotNull("cbd.$key", value) }
        send("notification_open", params)
    }

    fun setGender(gender: Long) {
        // Set straight on Firebase as text, e.g. 1 is sent as "1"; it is skipped before init.
        firebaseTracker?.analytics?.setUserProperty("gender", gender.toString())
    }

    /** The member's phone number ("+886" and "912345678"), for the CRM tracker. */
    fun setPhoneNumber(countryCode: String?, cellPhone: String?) {
        // No phone means no call; a missing country code is treated as empty, so only the local
        // number is sent.
        if (cellPhone.isNullOrEmpty()) return
        crmTracker?.setPhoneNumber((countryCode ?: "") + cellPhone)
    }

    fun setBirthday(birthday: String?) {
        firebaseTracker?.analytics?.setUserProperty("birthday", birthday)
    }

    /** Logs that a push notification of a third-party service (e.g. "Appier") arrived. */
    fun logThirdPartyNotification(source: String) {
        // The source is always put, even when empty.
        val params = Bundle()
        params.putString("source", source)
        send("third_party_notification", params)
    }

    /** Logs the campaign of a link the app was opened with: each utm (and click id) parameter it carries. */
    fun trackCampaign(uri: Uri?) {
        uri ?: return
        val params = Bundle()
        for (utmKey in UtmKey.values()) {
            // Only the keys present in the link are added; with none, the campaign event still
            // goes out with an empty bundle.
            uri.getQueryParameter(utmKey.key)?.let { params.putString(utmKey.key, it) }
        }
        send(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, params)
    }

    /**
     * Null before init; a new CurrencySettings is built on each call.
     */
    private fun currencyCode(): String? = application?.let { CurrencySettings(it).currencyCode }

    /**
     * Firebase event names allow only letters, digits and underscores, up to 40 characters.
     */
    private fun eventName(category: String?): String {
        // A null category is treated as empty and so becomes "event_".
        val name = (category ?: "").replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
        return if (name.isEmpty() || !name[0].isLetter()) "event_$name".take(40) else name
    }

    companion object {
        /**
         * One instance, built when the class loads. INSTANCE, instance (instanceValue from Java)
         * and getInstance() all return it, so init on any of them sets up the same trackers.
         */
        @JvmField
        val INSTANCE: AnalyticsTracker = AnalyticsTracker()

        @get:JvmName("instanceValue")
        val instance: AnalyticsTracker
            get() = INSTANCE

        @JvmStatic
        fun getInstance(): AnalyticsTracker = INSTANCE
    }
}
