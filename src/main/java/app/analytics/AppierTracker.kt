/*
 * Wraps the QG SDK for the Appier integration. Every track and set method first checks
 * AppierSdk.isEnabled(), then builds a JSONObject of event parameters in which empty strings are
 * left out and null numbers drop their key, and hands it to the lazily resolved QG instance. The
 * product events share one key layout and add a web link and an in-app link built by buildWebUrl
 * and buildAppUri from AppConfig's webUrl and refScheme. The only state is that lazy QG instance,
 * so calls need no set order, but nothing is sent while the SDK is disabled or the instance
 * resolved to null.
 */
package app.analytics

import android.annotation.SuppressLint
import app.resources8.AppContext
import app.config2.AppConfig
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.thirdpartysdk.AppierSdk
import com.quantumgraph.sdk.QG
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The enabled flag is read again on every call, so turning the SDK off at runtime stops events at
 * once, even after quantumGraph has been resolved.
 */
class AppierTracker {

    /**
     * Resolved on first use only: if AppierSdk is disabled at that moment this stays null for the
     * life of the object, even if the SDK is enabled later.
     */
    @get:JvmName("quantumGraphLazy")
    private val quantumGraph by lazy {
        // The default lazy delegate is synchronized, so concurrent first calls still resolve
        // QG.getInstance only once per tracker.
        if (AppierSdk.isEnabled()) QG.getInstance(AppContext.context) else null
    }

    /**
     * Returns null when the SDK was disabled at first access, and every caller uses a safe call,
     * so in that case events are dropped without any error.
     */
    fun getQuantumGraph(): QG? {
        return quantumGraph
    }

    /**
     * Empty or null ids give "" so no link is built for a product without an id; e.g. id 123
     * yields "<refScheme>://<webUrl>/SalePage/Index/123".
     */
    fun buildAppUri(salePageId: String?): String {
        if(salePageId.isNullOrEmpty()) return ""

        // The id is inserted as given, with no URL encoding, so it should already be a plain path
        // segment.
        return "${AppConfig.refScheme}://${AppConfig.webUrl}/SalePage/Index/$salePageId"
    }

    /**
     * Same path as buildAppUri but always over https, for use in a browser.
     */
    fun buildWebUrl(salePageId: String?): String {
        if(salePageId.isNullOrEmpty()) return ""

        return "https://${AppConfig.webUrl}/SalePage/Index/$salePageId"
    }

    /**
     * Logs a bare event with no parameters; both the enabled check and a non-null QG instance are
     * needed for it to be sent.
     */
    fun trackLogin() {
        if (AppierSdk.isEnabled()) {
            getQuantumGraph()?.logEvent("login")
        }
    }

    fun trackRegistration() {
        if (AppierSdk.isEnabled()) {
            getQuantumGraph()?.logEvent("registration_completed")
        }
    }

    fun trackProductAddedToCart(
            productName: String?,
            salePageId: String?,
            productPrice: Double?,
            categoryName: String?,
            imageUrl: String?
    ) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!productName.isNullOrEmpty()) {
                    eventParams.put("product_name", productName)
                }

                if (!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_id", salePageId)
                }

                // Put even when null; JSONObject.put with a null value removes the key, so a null
                // price leaves the field out.
                eventParams.put("product_price", productPrice)

                if (!categoryName.isNullOrEmpty()) {
                    eventParams.put("category_name", categoryName)
                }

                if (!imageUrl.isNullOrEmpty()) {
                    // Only "https:" is prepended, so the image URL is expected in scheme-relative
                    // form such as "//host/path.jpg".
                    eventParams.put("product_image_url", "https:${imageUrl}")
                }

                // The links are added only under this check, so an event without an id has no
                // product_url or prod_uri key at all rather than keys holding "".
                if(!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_url", buildWebUrl(salePageId))
                    eventParams.put("prod_uri", buildAppUri(salePageId))
                }

                // A JSONException here drops the whole event silently; nothing is logged for that
                // call.
                getQuantumGraph()?.logEvent("product_added_to_cart", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Sends the same key set under the same rules as trackProductAddedToCart; only the event name
     * differs.
     */
    fun trackProductAddedToWishlist(
            productName: String?,
            salePageId: String?,
            productPrice: Double?,
            categoryName: String?,
            imageUrl: String?
    ) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!productName.isNullOrEmpty()) {
                    eventParams.put("product_name", productName)
                }

                if (!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_id", salePageId)
                }

                // As in the cart event, a null price removes the key instead of sending a JSON
                // null.
                eventParams.put("product_price", productPrice)

                if (!categoryName.isNullOrEmpty()) {
                    eventParams.put("category_name", categoryName)
                }

                if (!imageUrl.isNullOrEmpty()) {
                    eventParams.put("product_image_url", "https:${imageUrl}")
                }

                if(!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_url", buildWebUrl(salePageId))
                    eventParams.put("prod_uri", buildAppUri(salePageId))
                }

                getQuantumGraph()?.logEvent("product_added_to_wishlist", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * cartAmount is always sent; a null numberOfProducts leaves that key out.
     */
    fun trackCartViewed(cartAmount: Double, numberOfProducts: Int?) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                eventParams.put("cart_amount", cartAmount)
                eventParams.put("number_of_products", numberOfProducts)
                getQuantumGraph()?.logEvent("cart_viewed", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    fun trackCategoryViewed(categoryName: String?, categoryId: String?) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!categoryName.isNullOrEmpty()) {
                    eventParams.put("category_name", categoryName)
                }
                if (!categoryId.isNullOrEmpty()) {
                    eventParams.put("category_id", categoryId)
                    // Both links are only added when the id is present, so an event without an id
                    // carries just the name.
                    eventParams.put("category_url", "https://${AppConfig.webUrl}/v2/official/salepagecategory/$categoryId")
                    eventParams.put("categ_uri", "${AppConfig.refScheme}://${AppConfig.webUrl}/v2/official/salepagecategory/$categoryId")
                }

                getQuantumGraph()?.logEvent("category_viewed", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * An empty or null orderId is left out, while null numberOfProducts or totalAmount remove
     * their keys from the params.
     */
    fun trackCheckoutCompleted(orderId: String?, numberOfProducts: Int?, totalAmount: Double?, currencyCode: String?) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!orderId.isNullOrEmpty()) {
                    eventParams.put("order_id", orderId)
                }
                eventParams.put("number_of_products", numberOfProducts)
                // If totalAmount is null, order_amount is missing from the params, but the value
                // passed to logEvent falls back to 0.0, so the event is still sent.
                eventParams.put("order_amount", totalAmount)
                // totalAmount and currencyCode also go to logEvent as the monetary value of the
                // event, apart from the params.
                getQuantumGraph()?.logEvent("checkout_completed", eventParams, totalAmount ?: 0.0, currencyCode)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * An empty coupon code still logs checkout_coupon, just with empty params.
     */
    fun trackCheckoutCoupon(couponCode: String) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (couponCode.isNotEmpty()) {
                    eventParams.put("coupon_code", couponCode)
                }
                getQuantumGraph()?.logEvent("checkout_coupon", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Items come from all sale page groups flattened in list order, so one call can log many
     * events.
     */
    fun trackProductsPurchased(shoppingCartV4: ShoppingCartV4, transactionId: String?) {
        if (AppierSdk.isEnabled()) {
            // Every sale page across all groups is sent as its own product_purchased event, all
            // sharing transactionId.
            val telreMex = shoppingCartV4.shoppingCartData.salePageGroupList.flatMap { it.telreMex }
            // The try sits inside the loop, so a JSONException skips only the item that raised it
            // and the rest are still sent.
            telreMex.forEach {
                val eventParams = JSONObject()
                try {
                    if (!it.title.isNullOrEmpty()) {
                        eventParams.put("product_name", it.title)
                    }
                    // product_id is sent as a number here but as a string in the other product
                    // events.
                    eventParams.put("product_id", it.saleProductId.toInt())
                    eventParams.put("product_price", it.price.toDouble())
                    if (!it.picUrl.isNullOrEmpty()) {
                        eventParams.put("product_image_url", "https:${it.picUrl}")
                    }
                    // Unlike the other product events, both links are added here without first
                    // checking that the id is non-empty.
                    eventParams.put("product_url", buildWebUrl(it.saleProductId.toString()))
                    eventParams.put("prod_uri", buildAppUri(it.saleProductId.toString()))
                    // quantity goes into the params only; the value given to logEvent below does
                    // not depend on it.
                    eventParams.put("quantity", it.qty.toInt())
                    // Each item reports its unit price as the value, not price times quantity.
                    getQuantumGraph()?.logEvent("product_purchased", eventParams, it.price.toDouble(), transactionId)
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Follows the same key rules as trackProductAddedToCart under the product_viewed name,
     * including the scheme-relative image prefix.
     */
    fun trackProductViewed(
            productName: String?,
            salePageId: String?,
            productPrice: Double?,
            categoryName: String?,
            imageUrl: String?
    ) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!productName.isNullOrEmpty()) {
                    eventParams.put("product_name", productName)
                }

                if (!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_id", salePageId)
                }

                eventParams.put("product_price", productPrice)

                if (!categoryName.isNullOrEmpty()) {
                    eventParams.put("category_name", categoryName)
                }

                if (!imageUrl.isNullOrEmpty()) {
                    eventParams.put("product_image_url", "https:${imageUrl}")
                }

                if(!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_url", buildWebUrl(salePageId))
                    eventParams.put("prod_uri", buildAppUri(salePageId))
                }

                getQuantumGraph()?.logEvent("product_viewed", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Otherwise matches the add-to-cart layout: the name, id and image are sent when non-empty,
     * and the links only with an id.
     */
    fun trackProductRemovedFromCart(
            productName: String?,
            salePageId: String?,
            productPrice: Double?,
            categoryName: String?,
            imageUrl: String?
    ) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!productName.isNullOrEmpty()) {
                    eventParams.put("product_name", productName)
                }

                if (!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_id", salePageId)
                }

                // Unlike the other product events, category_name is never added here even when
                // categoryName is given.
                eventParams.put("product_price", productPrice)

                if (!imageUrl.isNullOrEmpty()) {
                    eventParams.put("product_image_url", "https:${imageUrl}")
                }

                if(!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_url", buildWebUrl(salePageId))
                    eventParams.put("prod_uri", buildAppUri(salePageId))
                }

                getQuantumGraph()?.logEvent("product_removed_from_cart", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Sends the full product key set, category included, so it mirrors trackProductAddedToWishlist
     * rather than trackProductRemovedFromCart.
     */
    fun trackProductRemovedFromWishlist(
            productName: String?,
            salePageId: String?,
            productPrice: Double?,
            categoryName: String?,
            imageUrl: String?
    ) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (!productName.isNullOrEmpty()) {
                    eventParams.put("product_name", productName)
                }

                if (!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_id", salePageId)
                }

                eventParams.put("product_price", productPrice)

                if (!categoryName.isNullOrEmpty()) {
                    eventParams.put("category_name", categoryName)
                }

                if (!imageUrl.isNullOrEmpty()) {
                    eventParams.put("product_image_url", "https:${imageUrl}")
                }

                if(!salePageId.isNullOrEmpty()) {
                    eventParams.put("product_url", buildWebUrl(salePageId))
                    eventParams.put("prod_uri", buildAppUri(salePageId))
                }

                getQuantumGraph()?.logEvent("product_removed_from_wishlist", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * An empty keyword still logs the searched event, only without the searched_keyword key.
     */
    fun trackSearch(keyword: String) {
        if (AppierSdk.isEnabled()) {
            val eventParams = JSONObject()
            try {
                if (keyword.isNotEmpty()) {
                    eventParams.put("searched_keyword", keyword)
                }
                getQuantumGraph()?.logEvent("searched", eventParams)
            } catch (e: JSONException) {
            }
        }
    }

    fun setCustomParameter(param: String, value: String) {
        if (AppierSdk.isEnabled()) {
            // Empty values are skipped, so a parameter cannot be cleared by passing "".
            if (value.isNotEmpty())
                getQuantumGraph()?.setCustomUserParameter(param, value)
        }
    }

    /**
     * Like the other profile setters below, an empty value is ignored, so whatever the SDK already
     * holds for that field stays in place.
     */
    fun setEmail(email: String) {
        if (AppierSdk.isEnabled()) {
            if (email.isNotEmpty()) {
                getQuantumGraph()?.setEmail(email)
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        if (AppierSdk.isEnabled()) {
            if (phoneNumber.isNotEmpty()) {
                getQuantumGraph()?.setPhoneNumber(phoneNumber)
            }
        }

    }

    fun setFirstName(firstName: String) {
        if (AppierSdk.isEnabled()) {
            if (firstName.isNotEmpty()) {
                getQuantumGraph()?.setFirstName(firstName)
            }
        }
    }

    /**
     * The user id is forwarded only when non-empty; an empty id leaves the SDK's current user id
     * unchanged.
     */
    fun setUserId(userId: String) {
        if (AppierSdk.isEnabled()) {
            if (userId.isNotEmpty()) {
                getQuantumGraph()?.setUserId(userId)
            }
        }
    }

    fun setLastName(lastName: String) {
        if (AppierSdk.isEnabled()) {
            if (lastName.isNotEmpty()) {
                getQuantumGraph()?.setLastName(lastName)
            }
        }
    }

    fun setName(name: String) {
        if (AppierSdk.isEnabled()) {
            if (name.isNotEmpty()) {
                getQuantumGraph()?.setName(name)
            }
        }
    }

    /**
     * The pattern pads day and month to two digits and writes a four-digit year, separated by
     * slashes, day first.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads;
        // uses the device's default time zone.
        return SimpleDateFormat("dd/MM/yyyy").format(date)
    }
}
