// Stand-in shop server (see README): the login, register, member zone, settings and notification handlers.
// Members come from the data set's "members"; who registered or changed their data since the server
// started, the verify codes it sent and the signed-in sessions live in memory.
package shopserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Members as the user changed them (registered, edited): member id -> record, over the data set's. */
val ShopState.memberRecords: ConcurrentHashMap<Long, MutableMap<String, Any?>>
    get() = store("members") { ConcurrentHashMap<Long, MutableMap<String, Any?>>() }

/** Every member: the data set's, as changed, and the newly registered. */
fun ShopState.allMembers(): List<J> =
    table("members").map { memberRecords[it.l("id")] ?: it } + memberRecords.values.filter { record -> table("members").none { it.l("id") == record.l("id") } }

/** The member whose phone (and country code, where given) the request names. */
private fun Req.memberByPhone(): J? = state.allMembers().firstOrNull { m ->
    m.s("phone") == param("cellPhone") && (param("countryCode").isNullOrEmpty() || m.s("countryCode") == param("countryCode"))
}

/** A changeable copy of [member], kept from now on in place of the data set's record. */
private fun ShopState.edit(member: J): MutableMap<String, Any?> =
    memberRecords.getOrPut(member.l("id")!!) { LinkedHashMap(member) }

/** Signs [member] in: a new session whose key goes to the app as the `auth` cookie. */
private fun Req.signIn(member: J) {
    val token = UUID.randomUUID().toString().replace("-", "")
    state.sessions[token] = member.l("id")!!
    setCookies += "auth=$token; Path=/"
}

/** The verify codes sent: "countryCode phone" -> code and what it was sent for. */
private class VerifyCode(val code: String, val type: String, var confirmed: Boolean = false)

private val ShopState.verifyCodes get() = store("verifyCodes") { ConcurrentHashMap<String, VerifyCode>() }

private fun Req.phoneKey() = "${param("countryCode")} ${param("cellPhone")}"

/** Makes a four-digit code for the request's phone, keeps it and prints it where a person can read it. */
private fun Req.sendVerifyCode(type: String) {
    val code = (1000 + java.security.SecureRandom().nextInt(9000)).toString()
    state.verifyCodes[phoneKey()] = VerifyCode(code, type)
    println("shop-server: verify code for +${param("countryCode")} ${param("cellPhone")}: $code")
}

private fun J.memberZone(): J = obj("memberZone") ?: emptyMap()

fun memberHandlers(routes: Routes) {
    loginHandlers(routes)
    memberZoneHandlers(routes)
}

/** The member's tier: the data set's tier named by the member's "tier". */
private fun ShopState.tierOf(member: J): J? = data.memberZone().list("tiers").firstOrNull { it.s("name") == member.s("tier") }

/** The signed-in member's data as the member zone reads it (VipInfo). */
private fun Req.vipInfo(member: J): J {
    val tier = state.tierOf(member)
    return mapOf(
        "VipMemberInfo" to mapOf("FullName" to member.s("name"), "Gender" to (member.i("gender") ?: 0), "FavoriteLocation" to null),
        "VipShopMemberCard" to tier?.let {
            mapOf("Id" to it.l("id"), "Benefits" to it.s("benefits"), "ShopId" to state.shop.l("id"), "Name" to it.s("name"),
                "BarcodeValue" to member.s("memberCode"), "BarcodeTypeDef" to state.data.memberZone().s("barcodeType"))
        },
        "TradesInfo" to mapOf("MobileTradesSum" to (member.d("onlineTradesSum") ?: 0.0), "LocationTradesSum" to (member.d("storeTradesSum") ?: 0.0),
            "LastMobileTradesDateTime" to member.s("lastOnlineTrade"), "LastLocationTradesDateTime" to member.s("lastStoreTrade"),
            "LastTradesDataUpdatedDateTime" to member.s("lastStoreTrade")),
        "VipMember" to mapOf("Id" to member.l("id"), "MemberId" to member.l("id"), "StatusTypeDef" to (member.s("status") ?: "Normal"),
            "ShopId" to state.shop.l("id"), "OuterId" to member.s("memberCode")),
        "VipMemberCustomRuleList" to emptyList<Any>(),
        "VipMemberChannelList" to emptyList<Any>(),
        "FavoriteLocation" to false,
        "MemberCode" to member.s("memberCode"),
    )
}

private fun memberZoneHandlers(routes: Routes) {
    routes.post("/webapi/VipMember/GetVipInfo") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        api(req.vipInfo(member))
    }
    routes.get("/webapi/Shop/GetVipMemberDisplaySettings/{shopId}") { req ->
        api(req.state.data.memberZone().obj("display") ?: emptyMap<String, Any>())
    }
}

private fun loginHandlers(routes: Routes) {
    // Pictures of a page's layout (the login page's banner: code "MobileHome_SpLoginAdMobile__"), by code.
    routes.get("/webapi/LayoutTemplate/GetLayoutTemplateData/{shopId}") { req -> req.state.data.obj("layoutTemplates")?.list(req.param("code") ?: "") ?: emptyList<Any>() }
    routes.gql("android_remoteConfig_loginButtonVisibility") { _, req ->
        val zone = req.state.data.memberZone()
        mapOf("remoteConfig" to obj("AndroidRemoteConfig", "loginDisplayConfig" to obj("LoginDisplayConfig",
            "isEnableFaceBookLogin" to (zone.b("facebookLogin") ?: false), "isEnableLineLogin" to (zone.b("lineLogin") ?: false))))
    }
    routes.get("/webapi/Line/GetLineOAChannelInfo") { req ->
        api(mapOf("LoginChannelId" to req.state.data.memberZone().s("lineChannelId")))
    }
    routes.get("/WebAPI/VIPMemberLite/GetRegistrationSetting") { req -> api(req.state.data.memberZone().b("registrationSetting") ?: false) }
    routes.get("/WebAPI/countryProfile/GetCountryProfileListByShopId") { req ->
        api(req.state.table("countryProfiles").map { c ->
            mapOf("Id" to c.l("id"), "Name" to c.s("name"), "EnglishName" to c.s("englishName"), "CountryCode" to c.s("countryCode"),
                "AliasCode" to c.s("aliasCode"), "Pattern" to c.s("pattern"))
        })
    }
    // Whether the number is a member: with a password (the password page) or not yet (register?).
    routes.post("/WebAPI/AuthV3/GetNineYiMemberRegisterStatus") { req ->
        val member = req.memberByPhone()
        when {
            member == null -> api(null, "API3022", "+${req.param("countryCode")} ${req.param("cellPhone")} is not a member yet. Register with this number?")
            member.s("password").isNullOrEmpty() -> api(null, "API3001", "Set a password for this number.")
            else -> api(null, "API3021")
        }
    }
    routes.post("/WebAPI/AuthV3/LoginNineYiMember") { req ->
        val member = req.memberByPhone()
        when {
            member == null -> api(null, "API3099", "This number is not a member.")
            member.s("password") != req.param("password") -> api(null, "API3092", "The password is wrong.")
            else -> api(null, "API3091").also { req.signIn(member) }
        }
    }
    // The guest's favourites become the member's.
    routes.post("/webapi/Auth/MergeMemberFavorites") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Not signed in.")
        val favorites = req.state.store("favorites") { mutableMapOf<String, MutableSet<Long>>() }
        synchronized(favorites) {
            favorites.remove("guest")?.let { guest -> favorites.getOrPut(member.s("id")!!) { mutableSetOf() }.addAll(guest) }
        }
        api(null)
    }
    // Coupons the data set gives a member on the first sign-in (flagged "firstDownloadByAuto"), once each.
    routes.post("/webapi/CyteRo/SetMemberFirstDownloadCyteRoByAuto") { req -> api(req.firstDownloads("cytero")) }
    routes.post("/webapi/Coupon/SetMemberFirstDownloadCouponByAuto") { req -> api(req.firstDownloads("coupon")) }
}

private fun Req.firstDownloads(kind: String): List<Long> {
    val member = member ?: return emptyList()
    val given = state.store("firstDownloads") { ConcurrentHashMap<String, Boolean>() }
    if (given.putIfAbsent("$kind ${member.s("id")}", true) != null) return emptyList()
    return state.table("coupons").filter { it.b("firstDownloadByAuto") == true && (it.s("kind") ?: "coupon") == kind }.mapNotNull { it.l("id") }
}
