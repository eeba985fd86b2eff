// Stand-in shop server (see README): the shopping cart and checkout handlers. The cart's lines live in
// the "cart" store (shared with the product handlers' add-to-cart); prices and stock come from the data
// set's products and promotions, delivery and payment from its "checkout" settings, pick-up stores from
// its "stores" (those with "pickup"), promo codes from "promoCodes", send-to-cart codes from "sendToCartCodes". The pay
// processes started and the orders placed live in memory.
package shopserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private fun Req.checkout(): J = state.data.obj("checkout") ?: emptyMap()

/** A whole number as a Long (JSON without ".0"), else the Double. */
private fun money(value: Double): Number = if (value == Math.rint(value)) value.toLong() else value

/** The owner's cart lines, each with its product and SKU (lines whose SKU left the data set are dropped). */
private fun Req.lines(): List<Triple<MutableMap<String, Any?>, J, J>> =
    carts(this)[owner(this)].orEmpty().mapNotNull { line ->
        val p = product(this, line["salePageId"]) ?: return@mapNotNull null
        val sku = p.list("skus").firstOrNull { it.s("id") == line["skuId"]?.toString() } ?: return@mapNotNull null
        Triple(line, p, sku)
    }

/** What the app's cart JSON chose: shipping type, pay type, shipping area and promo code. */
private class Choice(val shipping: String?, val pay: String?, val areaId: Long?, val promoCode: String?)

private fun choiceOf(cart: J?, promoCode: String?) = Choice(
    cart?.obj("SelectedCheckoutShippingTypeGroup")?.s("ShippingProfileTypeDef"),
    cart?.obj("SelectedCheckoutPayTypeGroup")?.s("StatisticsTypeDef"),
    cart?.obj("SelectedShippingArea")?.l("Id"),
    cart?.obj("PromoCodeInfo")?.s("PromoCode") ?: promoCode,
)

/** The promo code of the data set named [code] (any case), or null. */
private fun Req.promoCode(code: String?): J? =
    code?.takeIf { it.isNotBlank() }?.let { c -> state.table("promoCodes").firstOrNull { it.s("code").equals(c.trim(), true) } }

/** Another member's invite code (the coupon handlers' "inviteCodes") entered by the signed-in member: it matches, with no discount. */
private fun Req.inviteCode(code: String?): J? = member?.let { m ->
    state.inviteCodeOwner(code)?.takeIf { it != m.l("id") }?.let { mapOf("code" to code!!.trim()) }
}

/** The data set's promotions running today, each with its rule computed for [lines] (coupon handlers' rule). */
private fun Req.promotions(lines: List<PromotionLine>): List<Pair<J, PromotionResult>> {
    val today = java.time.LocalDate.now().toString()
    return state.table("promotions").filter { (it.s("start") ?: "") <= today && today <= (it.s("end") ?: "9999") }
        .map { it to state.promotionResult(it, lines) }
        .filter { (promotion, _) -> lines.any { line -> state.find("products", line.productId)?.let { state.appliesTo(promotion, it) } == true } }
}

/** A subscription line's delivery period: the one the member chose (kept by Calculate), else the product's first. */
private fun period(line: Map<String, Any?>, p: J, sku: J): J? = p.list("deliveryPeriods").let { periods ->
    (periods.firstOrNull { it.l("value") == line["periodValue"] && it.s("type") == line["periodType"] } ?: periods.firstOrNull())
        ?.let { linkedMapOf("SaleProductSKUId" to sku.l("id"), "PeriodValue" to it.l("value"), "PeriodTypeDef" to it.s("type")) }
}

private fun Req.row(line: Map<String, Any?>, p: J, sku: J): J {
    val qty = (line["qty"] as Number).toLong()
    val price = p.d("price") ?: 0.0
    return linkedMapOf(
        "SalePageId" to p.l("id"), "SaleProductId" to p.l("id"), "SaleProductSKUId" to sku.l("id"), "SalePageGroupSeq" to 1,
        "Title" to p.s("title"), "SKUPropertyDisplay" to sku.s("name"), "PicUrl" to pictureUrl(this, p.s("picture")),
        "Qty" to qty, "QtyLimit" to (sku.l("stock") ?: 0), "Price" to money(price), "TotalPrice" to money(price * qty),
        "TotalPayment" to money(price * qty), "PromotionDiscount" to 0, "CyteRoDiscount" to 0, "ReachQtyPromotionDiscount" to 0,
        "TotalDiscount" to 0, "TemperatureTypeDef" to "Normal", "SaleProductShippingTypeDef" to (p.s("shippingType") ?: "Normal"), "SalePageKindDef" to "Normal",
        "DeliveryPeriodList" to p.list("deliveryPeriods").map { linkedMapOf("PeriodName" to it.s("name"), "PeriodValue" to it.l("value"), "PeriodTypeDef" to it.s("type")) },
        "IsLimit" to false, "IsPurchaseExtra" to false, "IsPointsPayPair" to false, "PointsPayPair" to null, "IsGiftCyteRoSalePage" to false,
        "IsExcludePromotionByCyteRo" to false, "IsExcludeCyteRoDiscount" to false, "TagIds" to emptyList<String>(),
    )
}

/** The shipping types of the shop's settings, with this cart's fees (free over the type's "freeOver"). */
private fun Req.shippingTypes(subtotal: Double, chosen: String?): List<J> = checkout().list("shippingTypes").map { type ->
    val free = type.d("freeOver")?.let { subtotal >= it } ?: false
    val fee = if (free) 0.0 else type.d("fee") ?: 0.0
    val selected = type.s("def") == chosen
    val feeType = when { type["freeOver"] != null -> "OverPrice"; (type.d("fee") ?: 0.0) == 0.0 -> "Free"; else -> "Fixed" }
    linkedMapOf(
        "ShippingProfileTypeDef" to type.s("def"), "Name" to type.s("name"), "Fee" to money(type.d("fee") ?: 0.0), "TotalFee" to money(fee),
        "TotalPromotionDiscount" to 0, "IsRecommand" to false,
        "DeliveryTypeList" to type.list("deliveries").mapIndexed { i, d ->
            linkedMapOf("Id" to d.l("id"), "TypeName" to d.s("name"), "TemperatureTypeDef" to (d.s("temperature") ?: "Normal"),
                "ShippingProfileTypeDef" to type.s("def"), "Fee" to money(type.d("fee") ?: 0.0), "TotalFee" to money(fee),
                "FeeTypeDef" to feeType, "OriginalFeeTypeDef" to feeType, "OverPrice" to type["freeOver"], "IsReachFreeFee" to free,
                "CyteRoId" to 0, "CyteRoSlaveId" to 0, "CyteRoDiscount" to 0,
                "IsSelected" to (selected && i == 0), "CanDefaultSelected" to (i == 0))
        },
    )
}

/**
 * The cart as the app reads it (ShoppingCartV4's Data): the owner's lines priced from the data set, the
 * shipping and pay types the shop's settings allow, the chosen ones (else the first), the promo code
 * applied when the cart reaches its minimum, and the totals.
 */
private fun Req.cartData(choice: Choice): J {
    val all = lines()
    val (soldOut, inStock) = all.partition { (_, _, sku) -> (sku.l("stock") ?: 0) <= 0 }
    val rows = inStock.map { (line, p, sku) -> row(line, p, sku) }
    val totalPrice = rows.sumOf { (it["TotalPrice"] as Number).toDouble() }
    val promotionDiscount = promotions(inStock.map { (line, p, _) -> PromotionLine(p.l("id")!!, (line["qty"] as Number).toInt(), p.d("price")!!.toBigDecimal()) })
        .sumOf { it.second.discount.toDouble() }
    val code = promoCode(choice.promoCode) ?: inviteCode(choice.promoCode)
    val codeMatched = code != null && totalPrice >= (code.d("minPrice") ?: 0.0)
    val codeDiscount = if (codeMatched) minOf(code!!.d("discount") ?: 0.0, totalPrice - promotionDiscount) else 0.0
    val subtotal = totalPrice - promotionDiscount - codeDiscount

    val types = checkout().list("shippingTypes")
    val shippingDef = (types.firstOrNull { it.s("def") == choice.shipping } ?: types.firstOrNull())?.s("def")
    val shipping = shippingTypes(subtotal, shippingDef)
    val selectedShipping = shipping.firstOrNull { it["ShippingProfileTypeDef"] == shippingDef }
    val allowed = types.firstOrNull { it.s("def") == shippingDef }?.let { t -> (t["payTypes"] as? List<*>)?.map { it.toString() } } ?: emptyList()
    val payTypes = checkout().list("payTypes").filter { it.s("def") in allowed }.map {
        linkedMapOf("StatisticsTypeDef" to it.s("def"), "DisplayName" to it.s("name"), "IsRecommand" to false)
    }
    val selectedPay = payTypes.firstOrNull { it["StatisticsTypeDef"] == choice.pay } ?: payTypes.firstOrNull()
    val fee = if (rows.isEmpty()) 0.0 else (selectedShipping?.get("TotalFee") as Number?)?.toDouble() ?: 0.0
    val areas = checkout().list("shippingAreas").map {
        linkedMapOf("Id" to it.l("id"), "Name" to it.s("name"), "CountryId" to it.l("countryId"), "CountryName" to it.s("countryName"),
            "CountryCode" to it.s("countryCode"), "IsLocal" to true, "DeliveryTypeId" to it.l("deliveryTypeId"), "IsDisplayDeliveryType" to false)
    }
    val qty = rows.sumOf { (it["Qty"] as Number).toLong() }
    return linkedMapOf(
        "ShopId" to state.shop.l("id"), "ShopName" to state.shop.s("name"),
        "SalePageGroupList" to if (rows.isEmpty()) emptyList() else listOf(linkedMapOf(
            "TemperatureTypeDef" to "Normal", "TelreMex" to rows, "TotalQty" to qty,
            "TotalPrice" to money(totalPrice), "TotalPayment" to money(totalPrice - promotionDiscount), "TotalFee" to money(fee))),
        "SoldoutTelreMex" to soldOut.map { (line, p, sku) -> row(line, p, sku) },
        "NonRetailSameCartTelreMex" to emptyList<Any>(), "UnMappingCheckoutTelreMex" to emptyList<Any>(),
        "UnReachPurchaseExtraAmountThresholdTelreMex" to emptyList<Any>(), "InsufficientPointsTelreMex" to emptyList<Any>(),
        "NoAvailableCheckoutPeriodTelreMex" to emptyList<Any>(), "SalePageGiftCyteRoGroupList" to emptyList<Any>(),
        "SelectedDeliveryPeriodList" to inStock.mapNotNull { (line, p, sku) -> period(line, p, sku) }, "CyteRoList" to emptyList<Any>(), "GiftCyteRoList" to emptyList<Any>(),
        "FreeShippingCyteRoList" to emptyList<Any>(), "PromotionList" to emptyList<Any>(), "ReachQtyPromotionList" to emptyList<Any>(),
        "LoyaltyPoint" to linkedMapOf("DisplayType" to "Hide"),
        "CheckoutType" to linkedMapOf("DisplayShippingTypeList" to shipping, "DisplayPayTypeList" to payTypes, "DisplayMessage" to "",
            "IsTotalPriceOverShippingLimit" to false, "IsTotalPriceOverPayTypeLimit" to false, "IsTotalPriceUnderPayTypeLowerLimit" to false,
            "ShopShippingTypeHints" to emptyList<String>()),
        "SelectedCheckoutShippingTypeGroup" to selectedShipping, "SelectedCheckoutPayTypeGroup" to selectedPay,
        "ShippingAreaList" to areas, "SelectedShippingArea" to (areas.firstOrNull { it["Id"] == choice.areaId } ?: areas.firstOrNull()),
        "CanOverseaShipping" to false, "HasAbroadStorePickup" to false, "HasOverseaSalePage" to false,
        "TotalQty" to qty, "SalePageCount" to rows.size, "TotalSalePageCount" to rows.size,
        "TotalPrice" to money(totalPrice), "PromotionDiscount" to money(-promotionDiscount), "CyteRoDiscount" to 0, "ReachQtyPromotionDiscount" to 0,
        "MemberTierPromotionDiscount" to 0, "NormalPromotionDiscount" to money(-promotionDiscount), "SelectedCyteRoSlaveId" to 0,
        "SubTotalPayment" to money(subtotal), "TotalFee" to money(fee), "TotalPayment" to money(subtotal + fee),
        "TotalWeight" to 0, "HasActiveCyteroCode" to false, "HasActiveGiftCyteroCode" to false, "IsEnableCyteRoSelect" to false,
        "CyteRoClaimAll" to linkedMapOf("IsAllowClaimAll" to (state.shop.b("cyteRoClaimAll") ?: false),
            "NonTakeCyteRoCount" to (member?.l("id")?.let { state.claimable(it, "CyteRo").size } ?: 0)),
        "PromoCodeInfo" to code?.let {
            linkedMapOf("PromoCode" to it.s("code"), "PromoCodePoolGroupId" to it.s("poolGroupId"), "DiscountPrice" to money(codeDiscount),
                "IsMatched" to codeMatched, "CanUseCyteRo" to (it.b("canUseCyteRo") ?: false))
        },
    )
}

/** The cart's JSON as the app sends it back (its Data object), from the form field [name]. */
private fun Req.cartJson(name: String): J? = param(name)?.takeIf { it.trim().startsWith("{") }?.let { runCatching { parseObject(it) }.getOrNull() }

/** The delivery periods the app's cart JSON chose for its subscription lines, kept on the owner's lines. */
private fun Req.keepPeriods(sent: J?) {
    for (chosen in sent?.list("SelectedDeliveryPeriodList").orEmpty()) {
        val line = lines().firstOrNull { (_, _, sku) -> chosen.s("SaleProductSKUId") == sku.s("id") }?.first ?: continue
        line["periodValue"] = chosen.l("PeriodValue"); line["periodType"] = chosen.s("PeriodTypeDef")
    }
}

/** Pay processes started (by key) and orders placed (by member id). */
private class PayProcess(val key: String, val owner: String, val cart: J, val pay: String?)

private val ShopState.payProcesses get() = store("payProcesses") { ConcurrentHashMap<String, PayProcess>() }
val ShopState.orders get() = store("orders") { ConcurrentHashMap<String, MutableList<J>>() }

/** The pay types whose payment an outside SDK makes (its prime must come from that SDK's processor). */
private val SDK_PAY_TYPES = setOf("GooglePay", "EasyWallet")

/** Places the order of [process]: the server keeps it and empties the owner's cart. */
private fun Req.placeOrder(process: PayProcess): J {
    val list = state.orders.getOrPut(process.owner) { mutableListOf() }
    synchronized(list) {
        list.firstOrNull { it["key"] == process.key }?.let { return it }
        val order = linkedMapOf<String, Any?>(
            "key" to process.key, "code" to "TG" + (state.orders.values.sumOf { it.size } + 1).toString().padStart(8, '0'),
            "lines" to (process.cart.list("SalePageGroupList").flatMap { it.list("TelreMex") }),
            "totalPayment" to process.cart["TotalPayment"], "pay" to process.pay,
            "shipping" to process.cart.obj("SelectedCheckoutShippingTypeGroup")?.s("Name"),
            "shippingStatus" to "WaitingToShipping",   // nothing in the program ships an order
        )
        list += order
        carts(this).remove(process.owner)
        state.payProcesses.remove(process.key)
        return order
    }
}

private fun html(title: String, body: String) = Reply(200,
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>",
    "text/html; charset=utf-8")

fun esc(text: Any?) = (text ?: "").toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

fun linesHtml(lines: List<J>) = lines.joinToString("", "<ul>", "</ul>") {
    "<li>${esc(it.s("Title"))} ${esc(it.s("SKUPropertyDisplay"))} x ${it.s("Qty")}: ${it.s("TotalPrice")}</li>"
}

/** The finish page of the order paid by the pay process the request names (its "k"). */
private fun finishPage(req: Req): Reply {
    val order = req.state.orders[req.member?.s("id")].orEmpty().firstOrNull { it["key"] == req.param("k") }
        ?: return html("Order", "<p>No such order.</p>")
    @Suppress("UNCHECKED_CAST")
    return html("Order ${order["code"]} placed", linesHtml(order["lines"] as List<J>) +
        "<p>Total ${esc(order["totalPayment"])}, ${esc(order["pay"])}, ${esc(order["shipping"])}</p>")
}

fun cartHandlers(routes: Routes) {
    // The cart screen's check on the signed-in member: one without a phone number is a phantom member.
    routes.post("/webapi/MemberV2/IsPhantomMember") { req -> api(req.member?.let { it.s("phone").isNullOrEmpty() } ?: false) }
    routes.get("/webapi/ShoppingCartV4/GetShoppingCart") { req ->
        api(req.cartData(choiceOf(null, req.param("promoCode"))), "API5001", "")
    }
    // The cart preview: the owner's lines grouped by their preview type (a product's "previewType" in the data,
    // else Normal, home delivery), each line's picture without its scheme, as the preview page adds "https:".
    routes.get("/webapi/ShoppingCartV4/GetShoppingCartPreviewTypeMapping") { req ->
        api(req.lines().groupBy { (_, p, _) -> p.s("previewType") ?: "Normal" }.map { (type, lines) ->
            linkedMapOf("PreviewType" to type, "TelreMex" to lines.map { (_, p, sku) ->
                linkedMapOf("SalePageId" to p.l("id"), "SaleProductSKUId" to sku.l("id"), "PicUrl" to pictureUrl(req, p.s("picture"))?.substringAfter(':'))
            })
        })
    }
    // A send-to-cart code of the data set ("sendToCartCodes"): its lines go into the owner's cart, each within
    // its stock; a line that doesn't fit is named in Data (API5110), an unknown code gets the shop's message.
    routes.post("/webapi/ShoppingCartV4/InsertItemForSendToCart") { req ->
        val code = req.state.table("sendToCartCodes").firstOrNull { it.s("code").equals(req.param("sendToCartCode")?.trim(), true) }
            ?: return@post api(emptyList<Any>(), "API5109", "The code ${req.param("sendToCartCode").orEmpty()} is not valid.")
        val lines = carts(req).getOrPut(owner(req)) { mutableListOf() }
        val refused = code.list("lines").mapNotNull { wanted ->
            val p = product(req, wanted["salePageId"]) ?: return@mapNotNull null
            val sku = p.list("skus").firstOrNull { it.s("id") == wanted.s("skuId") } ?: return@mapNotNull null
            val line = lines.firstOrNull { it["skuId"] == sku.l("id") }
            val qty = ((line?.get("qty") as Number?)?.toLong() ?: 0) + (wanted.l("qty") ?: 1)
            when {
                qty > (sku.l("stock") ?: 0) -> linkedMapOf("SalePageTitle" to p.s("title"), "ReturnCode" to "API5103",
                    "Message" to "Only ${sku.l("stock")} of ${p.s("title")} ${sku.s("name")} left.")
                line != null -> null.also { line["qty"] = qty }
                else -> null.also { lines += mutableMapOf<String, Any?>("salePageId" to p.l("id"), "skuId" to sku.l("id"), "qty" to qty) }
            }
        }
        if (refused.isEmpty()) api(emptyList<Any>(), "API5101", "Added to the cart.")
        else api(refused, "API5110", "${refused.size} of the items could not be added.")
    }
    // The cart JSON the app edited: the quantities it names change the server's lines (within stock);
    // lines the server no longer holds stay out; the choices it carries (and subscription lines' periods) are kept.
    routes.post("/webapi/ShoppingCartV4/Calculate") { req ->
        val sent = req.cartJson("shoppingCart")
        val wanted = sent?.list("SalePageGroupList")?.flatMap { it.list("TelreMex") }.orEmpty()
        for ((line, _, sku) in req.lines()) {
            val qty = wanted.firstOrNull { it.s("SaleProductSKUId") == sku.s("id") }?.l("Qty") ?: continue
            line["qty"] = qty.coerceIn(1, maxOf(1, sku.l("stock") ?: 1))
        }
        req.keepPeriods(sent)
        api(req.cartData(choiceOf(sent, null)), "API5011", "")
    }
    routes.post("/webapi/ShoppingCartV2/RemoveItem/") { req ->
        val lines = carts(req)[owner(req)]
        val removed = lines?.removeIf { it["skuId"]?.toString() == req.param("saleProductSKUId") && it["salePageId"]?.toString() == req.param("salePageId") } == true
        if (removed) api(null) else api(null, "API0002", "The item is not in the cart.")
    }
    routes.get("/webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}") { req ->
        if (req.param("shopId") != req.state.shop.s("id")) return@get api(null, "API0002", "Shop not found")
        val settings = req.checkout().obj("displaySettings") ?: emptyMap()
        fun date(ms: Long?) = "/Date(${ms ?: 0})/"
        api(linkedMapOf(
            "ShopPayTypeDisplaySettingDetailList" to settings.list("payTypes").map {
                linkedMapOf("ShopPayTypeId" to it.l("id"), "PayTypeDef" to it.s("def"), "DisplayText" to it["text"], "ColorCode" to it.s("color"),
                    "DisplayStartDateTime" to date(it.l("from")), "DisplayEndDateTime" to date(it.l("to")), "LinkUrl" to it.s("link"), "Images" to null)
            },
            "ShopShippingTypeDisplaySettingDetailList" to settings.list("shippingTypes").map {
                linkedMapOf("ShopShippingTypeId" to it.l("id"), "ShippingProfileTypeDef" to it.s("def"), "DisplayText" to it["text"],
                    "ColorCode" to it.s("color"), "DisplayStartDateTime" to date(it.l("from")), "DisplayEndDateTime" to date(it.l("to")))
            },
        ))
    }
    routes.get("/webapi/PayProfile/PaymentInfo") { req ->
        val info = req.checkout().list("payTypes").firstOrNull { it.s("def") == req.param("payProfile") }?.list("info")
            ?: return@get api(emptyList<Any>(), "API0002", "No payment information")
        api(info.map { linkedMapOf("Type" to it.s("type"), "Title" to it.s("title"), "Value" to it.s("value")) })
    }
    routes.get("/webapi/ShoppingCartV4/GetLocationListForPickup") { req ->
        val keyword = req.param("keyword").orEmpty()
        // The shop's stores are all in its own country: the abroad list (type 2) has none.
        val stores = req.state.table("stores").filter { it.b("pickup") == true && req.param("type") != "2" }
            .filter { keyword.isBlank() || it.s("name")!!.contains(keyword, true) || it.s("address")!!.contains(keyword, true) }
            .page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull())
        api(linkedMapOf("LocationList" to stores.map {
            linkedMapOf("Id" to it.l("id"), "Name" to it.s("name"), "Address" to it.s("address"), "CityId" to it.l("cityId"),
                "CityName" to it.s("cityName"), "Tel" to it.s("tel"), "TelPrepend" to it.s("telPrepend"), "NormalTime" to it.s("normalTime"),
                "WeekendTime" to it.s("weekendTime"), "OperationTime" to it.s("operationTime"),
                "Latitude" to it.d("latitude"), "Longitude" to it.d("longitude"))
        }))
    }
    // The promotions the cart's lines take part in, and whether they reach each one.
    routes.post("/webapi/ShoppingCartV4/GetPromotionInfo") { req ->
        val asked = req.json?.list("TelreMex").orEmpty()
        val results = req.promotions(asked.mapNotNull { line ->
            line.l("SalePageId")?.let { PromotionLine(it, line.i("Qty") ?: 0, (line.d("Price") ?: 0.0).toBigDecimal()) }
        })
        api(linkedMapOf(
            "PromotionList" to results.map { (promotion, result) ->
                linkedMapOf("PromotionEngineId" to promotion.l("id"), "IsPromotionMatchCondition" to result.reached, "TagTitle" to promotion.s("name"),
                    "PromotionConditionTitle" to result.condition, "PromotionSubtitle" to result.discountTitle.ifEmpty { result.recommend },
                    "PromotionQuotaTitle" to "")
            },
            "TelreMex" to asked.map { line ->
                linkedMapOf("SalePageId" to line.l("SalePageId"), "SaleProductId" to line.l("SaleProductId"), "SaleProductSKUId" to line.l("SaleProductSkuId"),
                    "IsAppOnlyPromotion" to false, "IsPromotionReward" to false)
            },
        ))
    }
    routes.post("/WebApi/PromoCode/DispatchPromoCode") { req ->
        // A member's invite code: the coupon handlers record the invite and answer.
        req.inviteCodeDispatch(req.param("Code"))?.let { return@post it }
        val code = req.promoCode(req.param("Code"))
            ?: return@post api(null, "API0002", "The code ${req.param("Code").orEmpty()} is not valid.")
        api(linkedMapOf("PromoCodeId" to code.l("id"), "PromoCodeSlaveId" to code.l("id"), "PromoCodeType" to code.s("type"),
            "UsingStartDateTime" to null, "DisplayMessage" to ""))
    }
    // Starts paying for the member's cart as the app sent it: answers the pay page's address.
    routes.post("/webapi/ShoppingCartV4/PayProcess") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please sign in to check out.")
        val sent = req.cartJson("shoppingCart")
        req.keepPeriods(sent)
        val cart = req.cartData(choiceOf(sent, null))
        if (cart.list("SalePageGroupList").isEmpty()) return@post api(null, "API0002", "The cart is empty.")
        val pay = cart.obj("SelectedCheckoutPayTypeGroup")?.s("StatisticsTypeDef")
        val key = UUID.randomUUID().toString().replace("-", "")
        req.state.payProcesses[key] = PayProcess(key, member.s("id")!!, cart, pay)
        api("${req.base}/Pay?k=$key&shopId=${req.state.shop.s("id")}")
    }
    // The pay page: the order to pay and its button, which places it (an outside SDK's payment goes
    // through the app instead, then SendTradeOrder).
    routes.get("/Pay") { req ->
        val process = req.state.payProcesses[req.param("k")] ?: return@get html("Payment", "<p>This payment has ended.</p>")
        html("Payment", linesHtml(process.cart.list("SalePageGroupList").flatMap { it.list("TelreMex") }) +
            "<p>Total ${esc(process.cart.s("TotalPayment"))}, ${esc(process.pay)}</p>" +
            if (process.pay in SDK_PAY_TYPES) "<button onclick=\"android.onClickPaymentButton('${esc(gson.toJson(mapOf("UniqueKey" to process.key,
                "ShoppingCartV2" to mapOf("TotalPayment" to process.cart["TotalPayment"]))))}', '${esc(process.pay)}')\">Pay</button>"
            else "<form method=\"post\" action=\"/Pay/Finish?k=${process.key}\"><button>Place order</button></form>")
    }
    // The pay page's button: the order is placed and its finish page shown.
    routes.post("/Pay/Finish") { req ->
        val process = req.state.payProcesses[req.param("k")]?.takeIf { it.owner == req.member?.s("id") && it.pay !in SDK_PAY_TYPES }
        if (process != null) req.setCookies += "TradesOrderCode=${req.placeOrder(process)["code"]}; Path=/"
        finishPage(req)
    }
    routes.get("/Pay/Finish") { req -> finishPage(req) }
    // An outside SDK's payment: its prime would be charged through that SDK's processor, which this
    // stand-in has not, so the payment is not made; a pay process that needs no SDK is placed.
    routes.post("/webapi/TradesOrder/SendTradeOrder") { req ->
        val data = req.param("payProcessData")?.let { runCatching { parseObject(it) }.getOrNull() }
        val process = req.state.payProcesses[data?.s("UniqueKey")]?.takeIf { it.owner == req.member?.s("id") }
            ?: return@post api(null, "API0002", "This payment has ended.")
        if (process.pay in SDK_PAY_TYPES) return@post api(process.key, "API0002", "The payment was not made.")
        api(req.placeOrder(process)["code"], "API0001", "")
    }
}
