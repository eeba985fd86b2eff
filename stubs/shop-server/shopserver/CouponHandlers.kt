// Stand-in shop server (see README): the coupon, promotion, reward and loyalty point and invite code handlers.
// Coupons, promotions, points and invite codes come from the data set ("coupons", "promotions", "loyaltyPoints",
// "pointTransactions", "rewardPoints", "invitePromotion", "inviteCodes", "invites"); the coupons members take or
// exchange, the points they spend and the invite codes they enter live in memory.
package shopserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/** The shop's time zone: the data set's days are its days. */
private val SHOP_ZONE = ZoneOffset.ofHours(8)

/** The first millisecond of a data-set day ("2026-01-01"), or its last with [endOfDay]. */
fun dayMillis(day: String, endOfDay: Boolean = false): Long {
    val date = LocalDate.parse(day)
    return (if (endOfDay) date.plusDays(1) else date).atStartOfDay().toInstant(SHOP_ZONE).toEpochMilli() - (if (endOfDay) 1 else 0)
}

/** A time as the web API writes dates: "/Date(millis+0800)/". */
fun apiDate(millis: Long): String = "/Date($millis+0800)/"

/** A data-set day as the web API writes it (null stays null). */
fun apiDay(day: String?, endOfDay: Boolean = false): String? = day?.let { apiDate(dayMillis(it, endOfDay)) }

private fun now() = System.currentTimeMillis()

/** A coupon a member holds: its own (slave) id, the coupon's, when and on what channel it was taken, whether it was used. */
class HeldCoupon(val slaveId: Long, val couponId: Long, val takenAt: Long, val channel: String, @Volatile var used: Boolean = false) {
    /** When it was used in a store. */
    @Volatile var usedAt: Long = 0
    /** The store it was exchanged at (points exchanged for a coupon to use there), or null. */
    @Volatile var exchangeLocationId: Long? = null
}

/** Member id -> the coupons the member took or exchanged points for. */
val ShopState.heldCoupons: ConcurrentHashMap<Long, MutableList<HeldCoupon>>
    get() = store("coupons.held") { ConcurrentHashMap<Long, MutableList<HeldCoupon>>() }

private val ShopState.nextSlaveId get() = store("coupons.nextSlaveId") { AtomicLong(90001) }

/** Point records made since the start (exchanges): member id -> records shaped as the data set's "pointTransactions". */
private val ShopState.pointRecords: ConcurrentHashMap<Long, MutableList<J>>
    get() = store("points.records") { ConcurrentHashMap<Long, MutableList<J>>() }

/** Invites made by entering a code since the start, shaped as the data set's "invites" (with "inviteeId"). */
private val ShopState.newInvites get() = store("invites.new") { CopyOnWriteArrayList<J>() }

private fun Req.memberId(): Long? = member?.l("id")

private fun notSignedIn() = api(null, "API0002", "Please log in first.")

// ---- coupons ----

/** How many of coupon [c] are left to take: its total less what members hold. */
fun ShopState.couponsLeft(c: J): Int = (c.i("total") ?: 0) - heldCoupons.values.sumOf { list -> list.count { it.couponId == c.l("id") } }

/** Whether coupon or promotion [c] applies to [product]: to all products, or to those of its categories and their subcategories. */
fun ShopState.appliesTo(c: J, product: J): Boolean {
    val ids = (c["categoryIds"] as? List<*> ?: return true).map { (it as Number).toLong() }
    return product.l("categoryId") in ids || find("categories", product.l("categoryId"))?.l("parentId") in ids
}

/** The coupon list's kinds (CyteRoType): coupons (by price or percent), free-shipping coupons, gift coupons, or all. */
private fun ofKind(c: J, kind: String?): Boolean = kind.isNullOrEmpty() || kind.equals("All", true) || c.s("kind").equals(kind, true)

private fun Req.couponListItem(c: J): J {
    val left = state.couponsLeft(c)
    return linkedMapOf(
        "CyteRoId" to c.l("id"), "ShopId" to state.shop.l("id"), "Name" to c.s("name"), "CyteRoTypeDef" to c.s("typeDef"),
        "DiscountPrice" to (c.d("discountPrice") ?: 0.0), "DiscountPercent" to (c.d("discountPercent") ?: 0.0), "DiscountTypeDef" to c.s("discountTypeDef"),
        "StartDateTime" to apiDay(c.s("start")), "EndDateTime" to apiDay(c.s("end"), true),
        "UsingStartDateTime" to apiDay(c.s("useStart")), "UsingEndDateTime" to apiDay(c.s("useEnd"), true),
        "IsAppDrawOut" to true, "IsWebDrawOut" to true, "IsOnline" to (c.b("online") ?: true), "IsOffline" to (c.b("offline") ?: false),
        "HasCyteRoUsingMinPrice" to ((c.d("minPrice") ?: 0.0) > 0), "CyteRoUsingMinPrice" to (c.d("minPrice") ?: 0.0),
        "HasRemainedCyteRo" to (left > 0), "CouponTotalCount" to left, "TicketDisplayText" to c.s("name"),
        "IsApplicableForSomeProducts" to (c["categoryIds"] != null), "UseDurationType" to "Absolute", "ImgUrl" to pictureUrl(this, c.s("picture")),
        "HasMemberTierLevel" to false, "IsMatchMemberTierCondition" to true, "IsEnableCyteRoClaimAll" to (state.shop.b("cyteRoClaimAll") ?: false),
    )
}

private fun Req.couponDetail(c: J): J = couponListItem(c) + linkedMapOf(
    "Id" to c.l("id"), "TypeDef" to c.s("typeDef"), "ShopName" to state.shop.s("name"), "Code" to c.s("code"),
    "Description" to c.s("description"), "TotalQty" to c.i("total"), "QtyLimit" to 1, "UseDurationDay" to 0, "UseAfterDay" to 0,
    "IsSingleCode" to false, "CyteRoMaxDiscountLimit" to 0, "ExchangePointCost" to (c.d("pointCost") ?: 0.0), "SalePageId" to 0,
    "IsExchangeLocation" to false, "MemberTierLevel" to emptyList<Any>(), "UseRules" to (c["rules"] ?: emptyList<Any>()),
)

/** A data-set day as the store coupon API writes times ([pattern], in the shop's zone), its first or last second. */
private fun storeTime(day: String, endOfDay: Boolean = false, pattern: String = "yyyy/MM/dd HH:mm:ss"): String =
    Instant.ofEpochMilli(dayMillis(day, endOfDay)).atOffset(SHOP_ZONE).format(DateTimeFormatter.ofPattern(pattern))

/** A store (O2O) coupon as the store coupon API's lists and detail write it, with the member's holding [held] of it. */
private fun Req.storeCoupon(c: J, held: HeldCoupon?): J = linkedMapOf(
    "id" to c.l("id"), "content" to mapOf("id" to c.l("id"), "title" to c.s("name"), "uuid" to pictureUrl(this, c.s("picture"))),
    "start_date" to storeTime(c.s("start")!!), "end_date" to storeTime(c.s("end")!!, true), "shop" to mapOf("title" to state.shop.s("name")),
    "coupon" to linkedMapOf("id" to c.l("id"), "name" to c.s("name"), "kind" to c.s("kind"), "type" to c.s("typeDef"), "isEnabled" to true,
        // type_id 1: a coupon of limited count.
        "type_id" to (if (c["total"] != null) 1 else 0), "count_limit" to c.i("total"), "usage_limit" to (c.i("total") ?: 0) - state.couponsLeft(c),
        "description" to c.s("description"), "remark" to (c["rules"] as? List<*>)?.joinToString("\n"),
        "store" to state.table("stores").sortedBy { it.l("id") }.joinToString(", ") { it.s("name").orEmpty() },
        "use_start_date" to storeTime(c.s("useStart")!!), "use_end_date" to storeTime(c.s("useEnd")!!, true),
        "location_coupon_use_duration_type" to "ByCouponUsingStartEndDate", "use_after_day" to 0, "use_duration" to 0, "serial_number_origin_type" to "shop",
        "user_take_status" to (held != null), "user_usage_status" to (held?.used == true), "user_coupon_id" to held?.slaveId),
)

/** The store coupon API's refusal of a take. */
private fun storeTakeRefused(code: String, message: String) = mapOf("status" to "failure", "ReturnCode" to code, "msg" to message)

/** A used store coupon's serial number (its code and the member's coupon id) as one bar code for the counter. */
private fun ShopState.serialNumber(held: HeldCoupon): J = mapOf("status" to "success", "msg" to null, "coupon" to mapOf(
    "serial_number_origin_type" to "shop", "serial_number_limit" to 1, "serial_number_barcode_type" to "CODE_128",
    "serial_number1" to "${find("coupons", held.couponId)?.s("code")}${held.slaveId}"))

/** The member's status of a coupon they hold, as the status list and the detail read it. */
private fun status(c: J, held: HeldCoupon): J = linkedMapOf(
    "CyteRoId" to held.couponId, "CyteRoSlaveId" to held.slaveId, "CouponCode" to c.s("code"), "UseDurationType" to "Absolute",
    "UsingStartDateTime" to apiDay(c.s("useStart")), "UsingEndDateTime" to apiDay(c.s("useEnd"), true),
    "HasNormalCoupon" to true, "IsUsing" to held.used, "IsExchangeLocation" to (held.exchangeLocationId != null), "ExchangeLocationId" to held.exchangeLocationId,
    "CyteRoSlaveExchangeChannelType" to held.channel, "HasMemberTierLevel" to false, "IsMatchMemberTierCondition" to true,
)

/** The coupon a member holds as the member's coupon list reads it. */
private fun Req.memberCoupon(c: J, held: HeldCoupon): J = linkedMapOf(
    "Id" to held.slaveId, "CyteRoId" to held.couponId, "TypeDef" to c.s("typeDef"), "CyteRoTypeDef" to c.s("typeDef"), "ShopId" to state.shop.l("id"),
    "MemberId" to memberId(), "IsUsing" to held.used, "IsTake" to true, "StatusTypeDef" to if (held.used) "Used" else "Normal",
    "Code" to c.s("code"), "TicketDisplayText" to c.s("name"), "DiscountPrice" to (c.d("discountPrice") ?: 0.0), "DiscountPercent" to (c.d("discountPercent") ?: 0.0),
    "DiscountTypeDef" to c.s("discountTypeDef"), "UsingStartDateTime" to apiDay(c.s("useStart")), "UsingEndDateTime" to apiDay(c.s("useEnd"), true),
    "HasCyteRoUsingMinPrice" to ((c.d("minPrice") ?: 0.0) > 0), "CyteRoUsingMinPrice" to (c.d("minPrice") ?: 0.0), "CyteRoMaxDiscountLimit" to 0,
    "IsOnline" to (c.b("online") ?: true), "IsOffline" to (c.b("offline") ?: false), "IsApplicableForSomeProducts" to (c["categoryIds"] != null),
    "ImgUrl" to pictureUrl(this, c.s("picture")), "CustomInfo" to c.s("description"), "IsExchangeLocation" to false,
    "CyteRoSlaveExchangeChannelType" to held.channel,
)

/** Gives [memberId] one of coupon [c]: its new holding. */
private fun ShopState.give(memberId: Long, c: J, channel: String): HeldCoupon =
    HeldCoupon(nextSlaveId.getAndIncrement(), c.l("id")!!, now(), channel).also {
        heldCoupons.computeIfAbsent(memberId) { CopyOnWriteArrayList() }.add(it)
    }

/** Why coupon [c] can't be taken by [memberId] now, or null when it can. */
private fun ShopState.whyNotTake(memberId: Long, c: J): String? {
    val time = now()
    return when {
        time < dayMillis(c.s("start")!!) || time > dayMillis(c.s("end")!!, true) -> "This coupon can't be taken now."
        heldCoupons[memberId].orEmpty().any { it.couponId == c.l("id") } -> "You have already taken this coupon."
        couponsLeft(c) <= 0 -> "All of this coupon has been taken."
        else -> null
    }
}

/** The online coupons of [kind] (CyteRoType) that [memberId] can still take: what the shop's claim-all gives. */
fun ShopState.claimable(memberId: Long, kind: String?): List<J> = table("coupons").filter { c ->
    c.s("typeDef").equals("DrawOut", true) && c.b("online") != false && ofKind(c, kind) && whyNotTake(memberId, c) == null
}

// ---- points ----

/** The member's point lots that are left, earliest expiry first, after the points spent since the start. */
private fun ShopState.pointLots(memberId: Long): List<Pair<BigDecimal, String>> {
    val lots = table("loyaltyPoints").firstOrNull { it.l("memberId") == memberId }?.list("lots").orEmpty()
        .sortedBy { it.s("expire") }.map { BigDecimal(it.s("points")) to it.s("expire")!! }
    var spent = pointRecords[memberId].orEmpty().sumOf { -(it.l("points") ?: 0) }.toBigDecimal()
    return lots.mapNotNull { (points, expire) ->
        val used = spent.min(points)
        spent -= used
        (points - used).takeIf { it.signum() > 0 }?.let { it to expire }
    }
}

/** The member's point balance. */
fun ShopState.pointBalance(memberId: Long): BigDecimal = pointLots(memberId).fold(BigDecimal.ZERO) { sum, lot -> sum + lot.first }

private fun pointLot(lot: Pair<BigDecimal, String>) = mapOf("BalancePoint" to lot.first, "ExpireDateTime" to apiDay(lot.second, true))

// ---- promotions ----

/** The products a promotion's or coupon's categories hold ([categoryId] above 0 picks one of them). */
private fun ShopState.productsOf(record: J, categoryId: Int?): List<J> = table("products").filter { p ->
    appliesTo(record, p) && (categoryId == null || categoryId <= 0 || appliesTo(mapOf("categoryIds" to listOf(categoryId)), p))
}

private fun ShopState.soldOut(product: J) = product.list("skus").none { (it.i("stock") ?: 0) > 0 }

/** One basket line: the product, its quantity and unit price. */
class PromotionLine(val productId: Long, val qty: Int, val price: BigDecimal)

/** What a promotion's rule gives a basket: the discount, whether its threshold is reached, and the texts telling so. */
class PromotionResult(val discount: BigDecimal, val reached: Boolean, val condition: String, val discountTitle: String, val recommend: String, val gift: J?)

/** The promotion's rule computed for [lines]: only lines of products in its categories count. Shared with the cart. */
fun ShopState.promotionResult(promotion: J, lines: List<PromotionLine>): PromotionResult {
    val counted = lines.filter { line -> find("products", line.productId)?.let { p -> appliesTo(promotion, p) } == true }
    val qty = counted.sumOf { it.qty }
    val total = counted.fold(BigDecimal.ZERO) { sum, line -> sum + line.price * line.qty.toBigDecimal() }
    val condition = promotion.s("rule") ?: ""
    return when (promotion.s("engineType")) {
        "DiscountReachPieceWithRate" -> {
            val reach = promotion.i("reachQty") ?: 0
            val reached = qty >= reach && qty > 0
            val discount = if (reached) (total * BigDecimal(promotion.s("discountPercent") ?: "0") / BigDecimal(100)).setScale(0, RoundingMode.DOWN) else BigDecimal.ZERO
            PromotionResult(discount, reached, condition, if (reached) "NT$$discount off" else "",
                if (reached) "" else "Add ${reach - qty} more", null)
        }
        "FreeGiftReachPriceWithAmount" -> {
            val reach = BigDecimal(promotion.s("reachPrice") ?: "0")
            val reached = total >= reach && total.signum() > 0
            val gift = find("products", promotion.l("giftProductId"))
            PromotionResult(BigDecimal.ZERO, reached, condition, if (reached) "Gift: ${gift?.s("title")}" else "",
                if (reached) "" else "Add NT$${(reach - total).stripTrailingZeros().toPlainString()} more", gift)
        }
        else -> PromotionResult(BigDecimal.ZERO, false, condition, "", "", null)
    }
}

/** A product as the promotion's product list reads it. */
private fun Req.salePage(p: J): J = linkedMapOf(
    "SalePageId" to p.l("id"), "Title" to p.s("title"), "Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice"),
    "SalePageImageUrl" to pictureUrl(this, p.s("picture")), "IsSoldOut" to state.soldOut(p), "IsAppOnly" to false,
    "SellingQty" to p.i("sold"), "Rank" to 0, "SoldOutActionType" to "",
)

private fun Req.promotionListItem(p: J): J = linkedMapOf(
    "PromotionId" to p.l("id"), "Name" to p.s("name"), "TypeDef" to p.s("typeDef"), "DiscountTypeDef" to p.s("engineType"),
    "PromotionEngineType" to p.s("engineType"), "IsPromotionEngine" to true, "IsAPPOnlyPromotion" to false, "IsStoreOnlyPromotion" to false,
    "StartDateTime" to apiDay(p.s("start")), "EndDateTime" to apiDay(p.s("end"), true), "PromotionTopLabel" to "", "PromotionLabelList" to listOf(p.s("rule")),
    "TelreMex" to state.productsOf(p, null).take(3).map { mapOf("SalePageId" to it.l("id"), "SalePageImageUrl" to pictureUrl(this, it.s("picture"))?.removePrefix("https:")) },
    "PromotionTargetMemberTierList" to emptyList<Any>(), "ExtraDateTimeText" to "", "TopBlockText" to (p.s("topBlock") ?: ""), "TopBlockLinkText" to (p.s("topBlockLink") ?: ""),
)

// ---- invite codes ----

private fun ShopState.inviteCodeOf(memberId: Long): String? = table("inviteCodes").firstOrNull { it.l("memberId") == memberId }?.s("code")

/** The member whose invite code [code] is (case ignored), or null. Shared with the cart. */
fun ShopState.inviteCodeOwner(code: String?): Long? = table("inviteCodes").firstOrNull { it.s("code").equals(code?.trim(), true) }?.l("memberId")

private fun ShopState.invitesOf(inviterId: Long): List<J> =
    (table("invites") + newInvites).filter { it.l("inviterId") == inviterId }.sortedByDescending { it.s("date") }

private fun Req.campaign(): J {
    val p = state.data.obj("invitePromotion") ?: emptyMap()
    return mapOf("CampaignName" to p.s("reward"), "CampaignStatus" to "Success", "CampaignDescription" to p["rewards"], "CampaignType" to "CyteRo")
}

fun couponHandlers(routes: Routes) {
    couponRoutes(routes)
    pointRoutes(routes)
    promotionRoutes(routes)
    inviteRoutes(routes)
    couponUseRoutes(routes)
}

/** The held coupon of the signed-in member whose own (slave) id the request's [name] parameter names. */
private fun Req.heldBySlaveId(name: String): HeldCoupon? =
    memberId()?.let { state.heldCoupons[it] }.orEmpty().firstOrNull { it.slaveId == param(name)?.toLongOrNull() }

/** Codes, first-download coupons, in-store use, refunds of point exchanges, the stores of coupons, promotion prompts and pages. */
private fun couponUseRoutes(routes: Routes) {
    // A coupon code typed on my coupons: the online coupon with that code (case ignored) becomes the member's.
    routes.post("/WebApi/CyteRo/SetMemberCyteRoByCode") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val coupon = req.state.table("coupons").firstOrNull { c ->
            c.s("code").equals(req.param("Code")?.trim(), true) && c.b("online") != false && !c.s("typeDef").equals("PointExchange", true)
        } ?: return@post api(null, "API0002", "No coupon has this code.")
        val held = synchronized(req.state) {
            req.state.whyNotTake(memberId, coupon)?.let { return@post api(null, "API0002", it) }
            req.state.give(memberId, coupon, "All")
        }
        api(mapOf("CyteRoId" to held.couponId, "CyteRoSlaveId" to held.slaveId, "UsingStartDateTime" to apiDay(coupon.s("useStart")),
            "CyteRoType" to coupon.s("kind")), message = "The coupon is yours.")
    }
    // A first-download coupon (typeDef "FirstDownload"), once a member.
    routes.post("/WebApi/CyteRo/SetMemberFirstDownloadCyteRoByCyteRoId") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val coupon = req.state.find("coupons", req.param("cyteRoId"))?.takeIf { it.s("typeDef").equals("FirstDownload", true) }
            ?: return@post api(null, "API0003", "This is no first-download coupon.")
        val held = synchronized(req.state) {
            if (req.state.heldCoupons[memberId].orEmpty().any { it.couponId == coupon.l("id") }) {
                return@post api(null, "API2001", "You have already collected this coupon.")
            }
            req.state.whyNotTake(memberId, coupon)?.let { return@post api(null, "API0002", it) }
            req.state.give(memberId, coupon, "All")
        }
        api(mapOf("FirstDownloadDateTime" to apiDate(held.takenAt), "TakenDateTime" to apiDate(held.takenAt),
            "StartDateTime" to apiDay(coupon.s("useStart")), "EndDateTime" to apiDay(coupon.s("useEnd"), true)), message = "The coupon is yours.")
    }
    // In-store use: the member's coupon is used now; the counter reads its code.
    routes.post("/WebAPI/CyteRo/Verify") { req ->
        req.memberId() ?: return@post notSignedIn()
        val held = req.heldBySlaveId("cyteRoSlaveId")?.takeIf { it.couponId == req.param("CyteRoId")?.toLongOrNull() }
            ?: return@post api(null, "API0002", "You don't hold this coupon.")
        synchronized(held) {
            if (held.used) return@post api(null, "API0002", "This coupon has already been used.")
            if (held.channel == "Online") return@post api(null, "API0002", "This coupon is for online orders only.")
            held.used = true
            held.usedAt = now()
        }
        api(req.state.usedCoupon(held).let { mapOf("CyteRoId" to it["CampaignId"], "CyteRoSlaveId" to it["CampaignSlaveId"],
            "CyteRoCode" to it["CampaignCode"], "BarCodeTypeDef" to it["BarCodeTypeDef"], "UsingDateTime" to it["UsingDateTime"],
            "IsUsingCustomVerificationCode" to false, "ExchangeLocationId" to 0) })
    }
    // A used coupon's code again, from its history.
    routes.post("/webapi/CyteRo/GetCampaignMemberBarcode") { req ->
        req.memberId() ?: return@post notSignedIn()
        val held = req.heldBySlaveId("campaignSlaveId")?.takeIf { it.used } ?: return@post api(null, "API0002", "No used coupon of yours has this number.")
        api(req.state.usedCoupon(held))
    }
    // Cancelling a point exchange: the unused coupon goes and its points come back.
    routes.post("/WebApi/CyteRo/RefundCyteRoExchangePoint") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val held = req.heldBySlaveId("cyteRoSlaveId") ?: return@post api(null, "API0002", "You don't hold this coupon.")
        val coupon = req.state.find("coupons", held.couponId)?.takeIf { it.s("typeDef").equals("PointExchange", true) }
            ?: return@post api(null, "API0002", "This coupon was not exchanged for points.")
        synchronized(held) {
            if (held.used) return@post api(null, "API0002", "A used coupon can't be cancelled.")
            if (!req.state.heldCoupons[memberId]!!.remove(held)) return@post api(null, "API0002", "You don't hold this coupon.")
        }
        req.state.pointRecords.computeIfAbsent(memberId) { CopyOnWriteArrayList() }.add(mapOf(
            "memberId" to memberId, "millis" to now(), "points" to (coupon.l("pointCost") ?: 0), "type" to "CyteRoRefund", "code" to "",
            "description" to "Refunded for ${coupon.s("name")}"))
        api(null, message = "The exchange is cancelled and your points are back.")
    }
    // The stores the app asks for by id (where a coupon is used or exchanged).
    routes.post("/webapi/LocationV2/GetLocationDetailList") { req ->
        val ids = (req.json?.get("locationIdList") as? List<*>).orEmpty().map { (it as Number).toLong() }
        api(req.state.table("stores").filter { it.l("id") in ids }.sortedBy { ids.indexOf(it.l("id")) }.map { store(req, it) })
    }
    // The reward gift's location step: the signed-in member as the store's counter knows them.
    routes.post("/webapi/Location/GetMemberInfo") { req ->
        val member = req.member ?: return@post notSignedIn()
        api(mapOf("MemberId" to member.l("id"), "MemberCode" to member.s("memberCode"), "MemberCellPhone" to member.s("phone")))
    }
    // The promotion list's region tap: the promotion's prompt.
    routes.get("/webapi/PromotionEngine/GetPrompt/{shopId}/{promotionId}") { req ->
        val p = req.state.find("promotions", req.param("promotionId")) ?: return@get api(null, "API0009", "No such promotion.")
        api(mapOf("Prompt" to mapOf("Message" to p.s("prompt"))))
    }
    // A promotion's page (the first promotion pages): the promotion and its categories' products.
    routes.get("/webapi/Promotion/GetDetail") { req ->
        val p = req.state.find("promotions", req.param("Id")) ?: return@get api(null, "API0009", "No such promotion.")
        val (condition, discount) = when (p.s("engineType")) {
            "FreeGiftReachPriceWithAmount" -> "TotalPrice" to "FreeGift"
            else -> "TotalQty" to "DiscountRate"
        }
        val products = req.state.productsOf(p, null)
        fun page(list: List<J>) = list.map { mapOf("SalePageId" to it.l("id"), "Title" to it.s("title"), "PicUrl" to pictureUrl(req, it.s("picture")), "PicList" to listOfNotNull(pictureUrl(req, it.s("picture"))),
            "Price" to it.d("price"), "SuggestPrice" to it.d("suggestPrice"), "IsSoldOut" to req.state.soldOut(it), "SoldOutActionType" to "") }
        mapOf("PromotionDetail" to mapOf("Title" to p.s("name"), "StartTime" to apiDay(p.s("start")), "EndTime" to apiDay(p.s("end"), true),
            "Detail" to p.s("description"), "Rules" to listOf(p.s("rule")), "PromotionConditionType" to condition, "PromotionConditionDiscountType" to discount,
            "PromotionTargetType" to "Category", "PromotionTargetList" to p["categoryIds"],
            "NoteList" to (p["notes"] as? List<*>).orEmpty().map { mapOf("Text" to it, "Color" to "#333333") }, "FreeGifts" to emptyList<Any>()),
            "TargetTelreMex" to emptyList<Any>(),
            "ShopCategoryTelreMex" to req.state.table("categories").filter { cat -> products.any { it.l("categoryId") == cat.l("id") } }.map { cat ->
                val inCategory = products.filter { it.l("categoryId") == cat.l("id") }
                mapOf("name" to cat.s("name"), "count" to inCategory.size, "parentCategoryId" to cat.l("id"), "listmode" to "List",
                    "data" to page(inCategory.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull())))
            })
    }
}

/** A coupon the member used, as its bar code answer reads it: its code and the member's coupon id. */
private fun ShopState.usedCoupon(held: HeldCoupon): J = mapOf("CampaignId" to held.couponId, "ShopId" to shop.l("id"),
    "CampaignSlaveId" to held.slaveId, "UsingDateTime" to apiDate(held.usedAt), "CampaignCode" to "${find("coupons", held.couponId)?.s("code") ?: "CR"}${held.slaveId}",
    "BarCodeTypeDef" to "CODE_128", "IsUsingCustomVerificationCode" to false, "ExchangeLocationId" to 0, "UsingStore" to "")

private fun couponRoutes(routes: Routes) {
    routes.post("/Webapi/CyteRo/GetList") { req ->
        val time = now()
        val coupons = req.state.table("coupons").filter { c ->
            !c.s("typeDef").equals("PointExchange", true) && c.b("online") != false && ofKind(c, req.param("CyteRoType")) && time <= dayMillis(c.s("end")!!, true)
        }
        api(coupons.map { req.couponListItem(it) })
    }
    // The store (O2O) coupons of the coupon centre's store tab: the coupons for use in the tea houses, with how many are
    // taken and whether the signed-in member holds or used one.
    routes.gql("CouponListPage") { _, req ->
        val time = now()
        val held = req.memberId()?.let { req.state.heldCoupons[it] }.orEmpty()
        val feed = req.state.table("coupons").filter { it.b("offline") == true && time <= dayMillis(it.s("end")!!, true) }.map { c ->
            val mine = held.firstOrNull { it.couponId == c.l("id") }
            obj("Feed", "id" to c.l("id").toString(), "startDate" to dayMillis(c.s("start")!!), "endDate" to dayMillis(c.s("end")!!, true),
                "shop" to obj("Shop", "title" to req.state.shop.s("name")),
                "coupon" to obj("Coupon", "name" to c.s("name"), "isEnabled" to "true", "countLimit" to c.l("total").toString(),
                    "usageLimit" to ((c.i("total") ?: 0) - req.state.couponsLeft(c)).toString(), "type" to c.s("typeDef"), "kind" to c.s("kind"),
                    "useStartDate" to dayMillis(c.s("useStart")!!), "useEndDate" to dayMillis(c.s("useEnd")!!, true),
                    "userTakeStatus" to (mine != null), "userUsageStatus" to (mine?.used == true)),
                "content" to obj("Content", "uuid" to pictureUrl(req, c.s("picture"))))
        }
        mapOf("page" to obj("Page", "couponListPage" to obj("CouponListPage", "feed" to feed)))
    }
    // The store coupons the signed-in member can still take (the main page's first-download popup picks from them).
    routes.gql("CouponList") { _, req ->
        val feed = req.state.table("coupons").filter { it.b("offline") == true && req.state.whyNotTake(req.memberId() ?: 0, it) == null }.map { c ->
            obj("Feed", "coupon" to obj("Coupon", "id" to c.l("id").toString(), "kind" to c.s("kind"),
                "useStartDate" to dayMillis(c.s("useStart")!!), "useEndDate" to dayMillis(c.s("useEnd")!!, true)))
        }
        mapOf("couponList" to obj("CouponList", "feed" to feed))
    }
    // A store coupon's detail page: the coupon, and whether the signed-in member holds or used it.
    routes.get("/webapi/Coupon/GetDetail") { req ->
        val coupon = req.state.find("coupons", req.param("couponId"))?.takeIf { it.b("offline") == true }
        val held = req.memberId()?.let { req.state.heldCoupons[it] }.orEmpty().firstOrNull { it.couponId == coupon?.l("id") }
        mapOf("feed" to listOfNotNull(coupon?.let { req.storeCoupon(it, held) }))
    }
    // The detail's take: the member now holds the store coupon, kept as the online coupons' takes are.
    routes.post("/webapi/Coupon/TakeCoupon") { req ->
        val memberId = req.memberId() ?: return@post storeTakeRefused("API0002", "Please log in first.")
        val coupon = req.state.find("coupons", req.param("couponId"))?.takeIf { it.b("offline") == true }
            ?: return@post storeTakeRefused("API0009", "No such store coupon.")
        val held = synchronized(req.state) {
            req.state.whyNotTake(memberId, coupon)?.let { return@post storeTakeRefused("API0002", it) }
            req.state.give(memberId, coupon, "Offline")
        }
        val iso = "yyyy-MM-dd'T'HH:mm:ss"
        mapOf("status" to "success", "ReturnCode" to "API0001", "msg" to "The coupon is yours.", "Data" to linkedMapOf(
            "UserCouponId" to held.slaveId, "MemberId" to memberId, "ShopId" to req.state.shop.l("id"), "PubContentId" to coupon.l("id"),
            "TakeStatus" to true, "UseStatus" to false, "Kind" to coupon.s("kind"),
            "UseStartDate" to storeTime(coupon.s("useStart")!!, pattern = iso), "UseEndDate" to storeTime(coupon.s("useEnd")!!, true, iso),
            "LocationCouponUseDurationType" to "ByCouponUsingStartEndDate", "UseAfterDay" to 0, "UseDuration" to 0))
    }
    // My coupons' store tab: the store coupons the member holds, used ones too.
    routes.get("/webapi/Coupon/GetMyCoupon") { req ->
        val memberId = req.memberId() ?: return@get mapOf("status" to "failure", "msg" to "Please log in first.", "feed" to emptyList<Any>())
        mapOf("feed" to req.state.heldCoupons[memberId].orEmpty().mapNotNull { h ->
            req.state.find("coupons", h.couponId)?.takeIf { it.b("offline") == true }?.let { req.storeCoupon(it, h) }
        })
    }
    // The using page: the member uses the store coupon they hold (now marked used) and the counter reads its serial number.
    routes.post("/webapi/Coupon/UseCoupon") { req ->
        val memberId = req.memberId() ?: return@post storeTakeRefused("API0002", "Please log in first.")
        val held = req.state.heldCoupons[memberId].orEmpty().firstOrNull { it.couponId == req.param("couponId")?.toLongOrNull() }
            ?: return@post storeTakeRefused("API0009", "You don't hold this coupon.")
        synchronized(held) {
            if (held.used) return@post storeTakeRefused("API0002", "This coupon has already been used.")
            held.used = true
        }
        req.state.serialNumber(held)
    }
    // A used coupon's serial number again, by the member's own coupon id.
    routes.get("/webapi/Coupon/GetSerialNumber") { req ->
        val memberId = req.memberId() ?: return@get storeTakeRefused("API0002", "Please log in first.")
        val held = req.state.heldCoupons[memberId].orEmpty().firstOrNull { it.slaveId == req.param("couponId")?.toLongOrNull() && it.used }
            ?: return@get storeTakeRefused("API0009", "No used coupon of yours has this number.")
        req.state.serialNumber(held)
    }
    routes.post("/Webapi/CyteRo/GetMemberCyteRoStatusList") { req ->
        val ids = req.param("cyteRoIdListString").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        val slaveId = req.param("cyteRoSlaveId")?.toLongOrNull() ?: 0
        val held = req.memberId()?.let { req.state.heldCoupons[it] }.orEmpty()
        val statuses = held.filter { it.couponId in ids && (slaveId <= 0 || it.slaveId == slaveId) }
            .mapNotNull { h -> req.state.find("coupons", h.couponId)?.let { status(it, h) } }
        linkedMapOf("ReturnCode" to "API0001", "Message" to null, "MemberCyteRoStatusList" to statuses)
    }
    routes.get("/WebApi/CyteRo/GetCyteRoDetail") { req ->
        val coupon = req.state.find("coupons", req.param("id")) ?: return@get api(null, "API0009", "No such coupon.")
        api(req.couponDetail(coupon))
    }
    routes.post("/WebApi/CyteRo/SetMemberCyteRoByCyteRoId") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val coupon = req.state.find("coupons", req.param("CyteRoId"))?.takeUnless { it.s("typeDef").equals("PointExchange", true) }
            ?: return@post api(null, "API0002", "This coupon can't be taken.")
        req.state.whyNotTake(memberId, coupon)?.let { return@post api(null, "API0002", it) }
        val held = req.state.give(memberId, coupon, "All")
        api(mapOf("CyteRoId" to held.couponId, "CyteRoSlaveId" to held.slaveId, "UsingStartDateTime" to apiDay(coupon.s("useStart")),
            "CyteRoType" to coupon.s("kind")), message = "The coupon is yours.")
    }
    // Claim all: the member takes every coupon of the kind they can still take; with none left, the shop says so.
    routes.post("/WebApi/CyteRoLite/SetCyteRoClaimAll") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val taken = synchronized(req.state) { req.state.claimable(memberId, req.param("cyteRoType")).map { req.state.give(memberId, it, "All") } }
        if (taken.isEmpty()) api(null, "API0002", "There are no coupons left for you to claim.")
        else api(null, message = "The coupons are yours.")
    }
    routes.get("/WebApi/CyteRo/GetMemberCyteRoList") { req ->
        val memberId = req.memberId() ?: return@get notSignedIn()
        val mine = req.state.heldCoupons[memberId].orEmpty().filter { !it.used }.mapNotNull { h ->
            req.state.find("coupons", h.couponId)?.takeIf { it.b("online") != false && ofKind(it, req.param("CyteRoType")) }?.let { req.memberCoupon(it, h) }
        }
        linkedMapOf("ReturnCode" to "API0001", "Message" to null, "CyteRoList" to listOf(mapOf("CyteRoList" to mine)))
    }
    routes.post("/webapi/CyteRo/GetCyteRoMemberHistoryList") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val used = req.state.heldCoupons[memberId].orEmpty().filter { it.used }.mapNotNull { h ->
            req.state.find("coupons", h.couponId)?.let { req.memberCoupon(it, h) + mapOf("CyteRoName" to it.s("name"), "CyteRoSlaveId" to h.slaveId,
                "UsingDateTime" to apiDate(h.usedAt), "UsingSource" to "AndroidApp", "UsingChannelType" to if (h.usedAt > 0) "Offline" else "Online") }
        }
        api(used)
    }
    routes.get("/WebApi/CyteRo/GetTelreMex/{shopId}/{cyteRoId}") { req ->
        val coupon = req.state.find("coupons", req.param("cyteRoId")) ?: return@get api(null, "API0009", "No such coupon.")
        val products = req.state.productsOf(coupon, req.param("categoryId")?.toIntOrNull())
        api(mapOf("TotalCount" to products.size, "TelreMex" to products.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { p ->
            mapOf("SalePageId" to p.l("id"), "Title" to p.s("title"), "Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice"),
                "SalePageImageUrl" to pictureUrl(req, p.s("picture")), "SalePageImageUrlList" to listOfNotNull(pictureUrl(req, p.s("picture"))),
                "IsSoldOut" to req.state.soldOut(p), "IsAppOnly" to false, "SellingQty" to p.i("sold"), "Rank" to 0, "SoldOutActionType" to "")
        }))
    }
    routes.get("/WebApi/CyteRo/GetCategoryList/{shopId}/{cyteRoId}") { req ->
        val coupon = req.state.find("coupons", req.param("cyteRoId")) ?: return@get api(null, "API0009", "No such coupon.")
        val products = req.state.productsOf(coupon, null)
        api(req.state.table("categories").filter { cat -> products.any { it.l("categoryId") == cat.l("id") } }.map { cat ->
            mapOf("CategoryId" to cat.l("id"), "Name" to cat.s("name"), "Sort" to cat.i("sort"), "Count" to products.count { it.l("categoryId") == cat.l("id") },
                "ChildList" to emptyList<Any>(), "IsParent" to false)
        })
    }
    routes.post("/webapi/cytero/GetPointExchangeCyteRoList") { req ->
        val time = now()
        api(req.state.table("coupons").filter { it.s("typeDef").equals("PointExchange", true) && time <= dayMillis(it.s("end")!!, true) }
            .map { req.couponDetail(it) })
    }
    routes.post("/WebApi/CyteRo/RedeemPointExchangeCyteRo") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val coupon = req.state.find("coupons", req.param("CyteRoId"))?.takeIf { it.s("typeDef").equals("PointExchange", true) }
            ?: return@post api(null, "API0002", "This coupon can't be exchanged.")
        val cost = BigDecimal(coupon.s("pointCost") ?: "0")
        synchronized(req.state) {
            when {
                req.state.couponsLeft(coupon) <= 0 -> return@post api(null, "API0002", "All of this coupon has been exchanged.")
                req.state.pointBalance(memberId) < cost -> return@post api(null, "API0002", "Not enough points for this coupon.")
            }
            val held = req.state.give(memberId, coupon, req.param("exchangeChannel") ?: "All")
            held.exchangeLocationId = req.state.find("stores", req.param("exchangeLocationId"))?.l("id")
            req.state.pointRecords.computeIfAbsent(memberId) { CopyOnWriteArrayList() }.add(mapOf(
                "memberId" to memberId, "millis" to held.takenAt, "points" to -cost.toLong(), "type" to "CyteRoExchange", "code" to "",
                "description" to "Exchanged for ${coupon.s("name")}"))
            linkedMapOf("ReturnCode" to "API0001", "CyteRoSlaveId" to held.slaveId, "Message" to "Exchanged ${cost.toPlainString()} points for the coupon.")
        }
    }
    // An unused coupon exchanged for points can be cancelled for them (RefundCyteRoExchangePoint).
    routes.get("/webapi/CyteRo/GetRefundCyteRoExchangePointEnabled") { _ -> api(mapOf("RefundCyteRoExchangePointEnabled" to true)) }
}

private fun pointRoutes(routes: Routes) {
    routes.get("/WebApi/LoyaltyPoint/GetPoints") { req ->
        val memberId = req.memberId() ?: return@get notSignedIn()
        val lots = req.state.pointLots(memberId)
        api(mapOf("TotalBalancePoint" to req.state.pointBalance(memberId), "EarliestExpirationPoint" to lots.firstOrNull()?.let { pointLot(it) },
            "PointList" to lots.map { pointLot(it) }, "IsPointHistoryTabBarEnabled" to true))
    }
    routes.get("/WebApi/LoyaltyPoint/GetTransactions") { req ->
        val memberId = req.memberId() ?: return@get notSignedIn()
        val records = (req.state.table("pointTransactions").filter { it.l("memberId") == memberId }.map { it + ("millis" to dayMillis(it.s("date")!!)) } +
            req.state.pointRecords[memberId].orEmpty()).sortedByDescending { it.l("millis") }
        api(mapOf("TotalCount" to records.size, "TransactionList" to records.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { r ->
            val points = r.l("points") ?: 0
            mapOf("Code" to r.s("code"), "Date" to apiDate(r.l("millis")!!), "Points" to points, "DisplayForOccurType" to r.s("description"),
                "DisplayForOrderId" to r.s("code"), "Description" to if (points >= 0) "Earned" else "Used",
                "DisplayForOccurInfo" to (if (points >= 0) "+$points" else "$points"), "OccurType" to r.s("type"))
        }))
    }
    // Whether a transaction's row links to its order (the shop's setting).
    routes.get("/webapi/LoyaltyPoint/IsLoyaltyPointsTransactionsLinkEnable") { req ->
        api(mapOf("IsLoyaltyPointsTransactionsLinkEnable" to (req.state.shop.b("pointTransactionLinks") ?: false)))
    }
    routes.get("/webapi/LocationRewardPoint/GetRewardPointList") { req ->
        api(mapOf("RewardPointList" to req.state.table("rewardPoints").map { r ->
            mapOf("Id" to r.l("id"), "Name" to r.s("name"), "ImageUrl" to pictureUrl(req, r.s("picture")),
                "StartDate" to apiDay(r.s("start")), "EndDate" to apiDay(r.s("end"), true),
                "ExchangeStartDate" to apiDay(r.s("exchangeStart")), "ExchangeEndDate" to apiDay(r.s("exchangeEnd"), true))
        }))
    }
    routes.get("/webapi/LocationRewardPoint/GetRewardPointDetail") { req ->
        val r = req.state.find("rewardPoints", req.param("RewardPointId")) ?: return@get api(null, "API0009", "No such reward point activity.")
        api(mapOf("Id" to r.l("id"), "Name" to r.s("name"), "ImageUrl" to pictureUrl(req, r.s("picture")), "Description" to r.s("description"),
            "Note" to r.s("note"), "StartDate" to apiDay(r.s("start")), "EndDate" to apiDay(r.s("end"), true),
            "ExchangeStartDate" to apiDay(r.s("exchangeStart")), "ExchangeEndDate" to apiDay(r.s("exchangeEnd"), true),
            "RewardPointGiftList" to r.list("gifts").sortedBy { it.i("point") }.map { g ->
                mapOf("Id" to g.l("id"), "Name" to g.s("name"), "Point" to g.i("point"), "BarCode" to g.s("barCode"), "BarCodeTypeDef" to "CODE_128",
                    "ImageUrl" to pictureUrl(req, g.s("picture")))
            },
            "RewardPointStoreList" to r.list("stores").map { mapOf("LocationId" to it.l("id"), "LocationName" to it.s("name")) }))
    }
    routes.get("/webapi/LocationRewardPoint/GetMemberRewardPoint") { req ->
        val memberId = req.memberId() ?: return@get notSignedIn()
        val r = req.state.find("rewardPoints", req.param("RewardPointId")) ?: return@get api(null, "API0009", "No such reward point activity.")
        api(mapOf("MemberId" to memberId, "RewardPointId" to r.l("id"),
            "MemberRewardPoint" to (r.list("memberPoints").firstOrNull { it.l("memberId") == memberId }?.i("points") ?: 0)))
    }
}

private fun promotionRoutes(routes: Routes) {
    val tabNames = linkedMapOf("CrmMemberTierTotalPrice" to "Member tiers", "Region" to "Regions")
    routes.get("/WebAPI/PromotionEngine/GetListDisplaySettings/{shopId}") { req ->
        val types = req.state.table("promotions").mapNotNull { it.s("typeDef") }.toSet()
        api(mapOf("TabSettings" to tabNames.filterKeys { it in types }.map { (type, text) -> mapOf("Text" to text, "TypeDef" to type) }))
    }
    routes.get("/WebAPI/PromotionV2/GetList/{shopId}/{supportVersion}") { req ->
        val time = now()
        val type = req.param("typeDef")
        val current = req.state.table("promotions").filter { p ->
            time <= dayMillis(p.s("end")!!, true) && (type.isNullOrEmpty() || p.s("typeDef") == type || type !in tabNames && p.s("typeDef") !in tabNames)
        }
        val sorted = if (req.param("orderBy").orEmpty().contains("End", true)) current.sortedBy { it.s("end") } else current.sortedByDescending { it.s("start") }
        api(mapOf("PromotionCount" to sorted.size,
            "PromotionList" to sorted.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { req.promotionListItem(it) }))
    }
    routes.get("/webapi/PromotionEngine/GetDetail/{shopId}/{promotionId}/{supportVersion}") { req ->
        val p = req.state.find("promotions", req.param("promotionId")) ?: return@get api(null, "API0009", "No such promotion.")
        val products = req.state.productsOf(p, null)
        api(linkedMapOf("PromotionId" to p.l("id"), "Name" to p.s("name"), "Description" to p.s("description"), "DiscountDescription" to p.s("rule"),
            "Rule" to p.s("rule"), "RuleList" to listOf(p.s("rule")), "NoteList" to (p["notes"] ?: emptyList<Any>()), "PromotionEngineType" to p.s("engineType"),
            "StartDateTime" to apiDay(p.s("start")), "EndDateTime" to apiDay(p.s("end"), true), "IsAPPOnlyPromotion" to false, "PromotionTopLabel" to "",
            "PromotionImageUrl" to "", "IsRegular" to false, "GroupList" to null, "PromotionEngineMemberTierList" to emptyList<Any>(), "IsCyclable" to false,
            "IsMatchedUserScopes" to true, "Prompts" to emptyList<Any>(),
            // The promotion's categories after their root (id 0): all its products.
            "CategoryList" to listOf(mapOf("CategoryId" to 0, "Name" to "All", "Sort" to 0, "Count" to products.size, "ChildList" to emptyList<Any>(), "IsParent" to true)) +
                req.state.table("categories").filter { cat -> products.any { it.l("categoryId") == cat.l("id") } }.map { cat ->
                    mapOf("CategoryId" to cat.l("id"), "Name" to cat.s("name"), "Sort" to cat.i("sort"),
                        "Count" to products.count { it.l("categoryId") == cat.l("id") }, "ChildList" to emptyList<Any>(), "IsParent" to false)
                }))
    }
    // A promotion for some member tiers ("tiers") matches only a member of one; any other, everyone.
    routes.get("/webapi/PromotionEngine/IsMatchedUserScopes/{shopId}/{promotionId}") { req ->
        val p = req.state.find("promotions", req.param("promotionId")) ?: return@get api(null, "API0009", "No such promotion.")
        val tiers = p["tiers"] as? List<*>
        api(mapOf("IsMatchedUserScopes" to (tiers == null || req.member?.s("tier") in tiers), "MemberCardId" to null, "MemberCardName" to req.member?.s("tier")))
    }
    routes.get("/webapi/PromotionEngine/GetTelreMex/{shopId}/{promotionId}") { req ->
        val p = req.state.find("promotions", req.param("promotionId")) ?: return@get api(null, "API0009", "No such promotion.")
        val products = req.state.productsOf(p, req.param("categoryId")?.toIntOrNull())
        api(mapOf("TotalCount" to products.size,
            "TelreMex" to products.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { req.salePage(it) }))
    }
    // The lines of the cart (the product handlers' store) that the promotion applies to.
    routes.post("/WebApi/PromotionEngine/GetMatchedCartTelreMex") { req ->
        val p = req.state.find("promotions", req.param("promotionId")) ?: return@post api(null, "API0009", "No such promotion.")
        api(carts(req)[owner(req)].orEmpty().mapNotNull { line ->
            val product = product(req, line["salePageId"])?.takeIf { req.state.appliesTo(p, it) } ?: return@mapNotNull null
            val sku = product.list("skus").firstOrNull { it.s("id") == line["skuId"]?.toString() } ?: return@mapNotNull null
            mapOf("SalePageId" to product.l("id"), "SaleProductSKUId" to sku.l("id"), "Qty" to line["qty"], "Price" to product.d("price"),
                "SalePageImageUrl" to pictureUrl(req, product.s("picture")), "SkuDisplayTitle" to sku.s("name"), "SaleProductTitle" to product.s("title"),
                "MaxQty" to sku.i("stock"), "SalePagePromotionTags" to listOf(p.s("rule")))
        })
    }
    routes.post("/webapi/PromotionEngine/Calculate") { req ->
        val basket = req.param("promotionDetailDiscount")?.let { parseObject(it) } ?: return@post api(null, "API0002", "No basket.")
        val p = req.state.find("promotions", basket.l("PromotionId")) ?: return@post api(null, "API0009", "No such promotion.")
        val items = basket.list("TelreMex")
        val lines = items.map { PromotionLine(it.l("SalePageId") ?: 0, it.i("Qty") ?: 0, BigDecimal(it.s("Price") ?: "0")) }
        val result = req.state.promotionResult(p, lines)
        val total = lines.fold(BigDecimal.ZERO) { sum, line -> sum + line.price * line.qty.toBigDecimal() }
        api(linkedMapOf("PromotionId" to p.l("id"), "ShopId" to req.state.shop.l("id"), "TelreMex" to items, "TotalQty" to lines.sumOf { it.qty },
            "TotalOriginalPrice" to total, "PromotionDiscount" to result.discount, "TotalPrice" to total - result.discount,
            "IsReachedDiscountThreshold" to result.reached, "PromotionConditionTitle" to result.condition, "PromotionDiscountTitle" to result.discountTitle,
            "RecommendConditionTitle" to result.recommend, "Tags" to ""))
    }
    routes.get("/webapi/SalePage/GetIsGiftSalePage/{salePageId}") { req ->
        val gift = req.state.table("promotions").mapNotNull { it.l("giftProductId") }.firstOrNull { it == req.param("salePageId")?.toLongOrNull() }
            ?.let { req.state.find("products", it) } ?: return@get api(null, "API0009", "Not a gift.")
        api(mapOf("Title" to gift.s("title"), "ShortDescription" to gift.s("description"),
            "ImageList" to listOf(mapOf("PicUrl" to pictureUrl(req, gift.s("picture")), "SKUPropertyNameSet" to "", "Type" to "Image"))))
    }
}

private fun inviteRoutes(routes: Routes) {
    routes.post("/webapi/MemberInvite/Inviter") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val p = req.state.data.obj("invitePromotion") ?: return@post api(mapOf("InvitePromoCode" to null, "Promotion" to null))
        api(mapOf("InvitePromoCode" to req.state.inviteCodeOf(memberId), "ShareDescription" to p.s("share"),
            "Promotion" to mapOf("PromotionEngineId" to p.l("id"), "InviteTaskName" to p.s("task"), "StartDateTime" to apiDay(p.s("start")),
                "EndDateTime" to apiDay(p.s("end"), true), "RuleDescription" to p["rules"], "Campaign" to req.campaign())))
    }
    routes.post("/webapi/MemberInvite/InviteHistory") { req ->
        val memberId = req.memberId() ?: return@post notSignedIn()
        val type = req.param("Type") ?: "Processing"
        val p = req.state.data.obj("invitePromotion") ?: emptyMap()
        val histories = req.state.invitesOf(memberId).filter { (it.s("status") == "Process") == (type == "Processing") }
        api(mapOf("Type" to type, "TotalCount" to histories.size,
            "Histories" to histories.page(req.param("Skip")?.toIntOrNull(), req.param("Count")?.toIntOrNull()).map { i ->
                val invitee = i.l("inviteeId")?.let { id -> req.state.find("members", id) }
                mapOf("PromotionEngineId" to p.l("id"), "MemberName" to (invitee?.s("name") ?: i.s("inviteeName")), "MemberCellPhone" to invitee?.s("phone"),
                    "Status" to i.s("status"), "Campaign" to req.campaign(), "PromotionDescription" to p.s("task"),
                    "FinishDateTime" to (i.l("millis")?.let { apiDate(it) } ?: apiDay(i.s("date"))))
            }))
    }
    routes.get("/webapi/MemberInvite/InviteDetail") { req ->
        val p = req.state.data.obj("invitePromotion")?.takeIf { it.s("id") == req.param("PromotionEngineId") }
            ?: return@get api(null, "API0009", "No such invite promotion.")
        api(mapOf("PromotionName" to p.s("name"), "PromotionDescription" to p.s("task"), "StartDateTime" to apiDay(p.s("start")),
            "EndDateTime" to apiDay(p.s("end"), true), "RuleDescription" to p["rules"], "Campaign" to req.campaign()))
    }
}

/**
 * The signed-in member enters another member's invite code (the cart's promo code box, PromoCode/DispatchPromoCode):
 * the dispatch answer, the invite kept for the code's owner; null when [code] is no member's invite code. Shared with
 * the cart's promo code handler, which owns that route.
 */
fun Req.inviteCodeDispatch(code: String?): J? {
    val inviter = state.inviteCodeOwner(code) ?: return null
    val memberId = memberId() ?: return notSignedIn()
    val p = state.data.obj("invitePromotion") ?: return null
    synchronized(state) {
        when {
            inviter == memberId -> return api(null, "API0002", "This is your own invite code.")
            (state.table("invites") + state.newInvites).any { it.l("inviteeId") == memberId } ->
                return api(null, "API0002", "You have already entered an invite code.")
        }
        val invite = mapOf("inviterId" to inviter, "inviteeId" to memberId, "millis" to now(), "status" to "Process")
        state.newInvites.add(invite)
        return api(mapOf("PromoCodeId" to p.l("id"), "PromoCodeSlaveId" to state.newInvites.size.toLong(), "PromoCodeType" to "PromoCodeMGO",
            "UsingStartDateTime" to apiDate(invite.l("millis")!!), "DisplayMessage" to "Invite code ${code?.trim()?.uppercase()} entered."))
    }
}
