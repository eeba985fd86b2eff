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

/** The verify codes sent, by "countryCode phone": the code and what it is for (Register, ResetPassword). */
private class VerifyCode(val code: String, val type: String, var confirmed: Boolean = false)

private val ShopState.verifyCodes get() = store("verifyCodes") { ConcurrentHashMap<String, VerifyCode>() }

private fun Req.phoneKey() = "${param("countryCode")} ${param("cellPhone")}"

/** Makes a four-digit code for the request's phone, keeps it and prints it in the server's log, where a person reads it. */
private fun Req.sendVerifyCode(type: String) {
    val code = (1000 + java.security.SecureRandom().nextInt(9000)).toString()
    state.verifyCodes[phoneKey()] = VerifyCode(code, type)
    println("shop-server: verify code for +${param("countryCode")} ${param("cellPhone")}: $code")
}

/** Whether the request's phone confirmed a code sent for [type]; the code is used up. */
private fun Req.confirmedFor(type: String): Boolean =
    state.verifyCodes[phoneKey()]?.takeIf { it.type == type && it.confirmed }?.also { state.verifyCodes.remove(phoneKey()) } != null

private fun J.memberZone(): J = obj("memberZone") ?: emptyMap()

fun memberHandlers(routes: Routes) {
    loginHandlers(routes)
    memberZoneHandlers(routes)
    memberSettingsHandlers(routes)
    notificationHandlers(routes)
}

/** What the member bought, online and in the stores. */
private fun J.tradesSum() = (d("onlineTradesSum") ?: 0.0) + (d("storeTradesSum") ?: 0.0)

/** The member's tier: the highest of the data set's tiers whose threshold the member's trades reach. */
fun ShopState.tierOf(member: J): J? =
    data.memberZone().list("tiers").filter { (it.d("threshold") ?: 0.0) <= member.tradesSum() }.maxByOrNull { it.d("threshold") ?: 0.0 }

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

/** A date as the shop's web API writes it: "/Date(milliseconds+0800)/". */
private fun webDate(date: String?): String? = date?.let {
    "/Date(${java.time.LocalDate.parse(it).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toInstant().toEpochMilli()}+0800)/"
}

/** The member's buying by channel (online shop, tea houses), as the consume records list it. */
private fun J.channels(): List<J> = listOf(
    mapOf("ChannelName" to "Online shop", "ChannelValue" to (s("onlineTradesSum") ?: "0"), "ChannelType" to "Online"),
    mapOf("ChannelName" to "Tea houses", "ChannelValue" to (s("storeTradesSum") ?: "0"), "ChannelType" to "Location"),
)

private fun memberZoneHandlers(routes: Routes) {
    routes.post("/webapi/VipMember/GetVipInfo") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        api(req.vipInfo(member))
    }
    routes.get("/webapi/Shop/GetVipMemberDisplaySettings/{shopId}") { req ->
        api(req.state.data.memberZone().obj("display") ?: emptyMap<String, Any>())
    }
    routes.post("/webapi/VIPMemberLite/GetMemberLocationTradesSummary") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        api(mapOf("LocationTradesSum" to (member.d("storeTradesSum") ?: 0.0), "VipMemberCustomRuleList" to emptyList<Any>(),
            "VipMemberChannelList" to member.channels()))
    }
    routes.get("/webapi/Shop/GetMemberTierCalculateDescription") { req ->
        api(mapOf("MemberTierCalculateDescription" to req.state.data.memberZone().s("tierDescription")))
    }
    // The member zone's switches (e.g. RegularPurchase), the sidebar reads them too.
    routes.get("/webapi/Sidebar/GetSettingList/{shopId}") { req -> api(req.state.data.memberZone().list("settingList")) }
    routes.get("/webapi/VIPMember/GetVipMemberCustomLinkSettings") { req -> api(req.state.data.memberZone().list("customLinks")) }
    // The member's orders by shipping state (the orders the server keeps from the member's checkouts, as My orders lists them).
    routes.get("/webapi/MemberTradesOrder/GetShippingStatusForUser") { req ->
        val orders = req.member?.let { m -> req.state.orders[m.s("id")]?.let { synchronized(it) { it.toList() } } }.orEmpty()
        fun count(status: String) = orders.count { it["shippingStatus"] == status }
        api(mapOf("WaitingToShippingCount" to count("WaitingToShipping"), "ShippingFinishCount" to count("Shipping"),
            "ShippingArrivedCount" to count("Arrived"), "HasPartialShippingFinish" to false))
    }
    // The shop's gift for buying a whole amount within a time (the data set's "fullCostGift"), none when it has none.
    routes.post("/webapi/VipMember/GetMemberPresentWithPurchase") { req ->
        val gift = req.state.data.memberZone().obj("fullCostGift") ?: return@post api(null)
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        api(mapOf("MemberId" to member.l("id"), "ShopId" to req.state.shop.l("id"), "MemberCardLevel" to req.state.tierLevel(member),
            "DurationTotal" to member.tradesSum(), "QualifiedCap" to gift.d("qualifiedCap"), "StartDateTime" to webDate(gift.s("start")),
            "EndDateTime" to webDate(gift.s("end")), "WillGetPresents" to emptyList<Any>()))
    }
    // The member's tier (CRM), and the shop's tiers with what each asks.
    routes.post("/webapi/CrmMember/GetCrmMemberTier/{shopId}") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        val tier = req.state.tierOf(member) ?: return@post api(null, "API0003", "No member tier.")
        api(mapOf("MemberCardId" to tier.l("id"), "MemberCardName" to tier.s("name"), "MemberCardImagePath" to pictureUrl(req, tier.s("picture")),
            "MemberCardLevel" to req.state.tierLevel(member), "EndDateTime" to webDate(tier.s("end")), "TradesSumEndDateTime" to webDate(tier.s("end")),
            "DailySummary" to mapOf("TradesSum" to member.tradesSum(), "UpdatedDate" to member.s("lastStoreTrade"))))
    }
    routes.post("/WebAPI/CrmShopMemberCard/GetCrmShopMemberCardInfo/{shopId}") { req ->
        val zone = req.state.data.memberZone()
        api(mapOf("MemberCardList" to zone.list("tiers").mapIndexed { i, tier ->
            mapOf("Level" to i + 1, "Name" to tier.s("name"), "Description" to tier.s("benefits"),
                "UpgradeConditionList" to listOf(mapOf("Type" to "TradesSum", "Value" to (tier.d("threshold") ?: 0.0), "UpgradeType" to "TierByTier")),
                "RenewConditionList" to listOf(mapOf("Type" to "TradesSum", "Value" to (tier.d("threshold") ?: 0.0))))
        }, "MemberCardSetting" to mapOf("Description" to zone.s("tierDescription"))))
    }
}

/** The member data form (member settings): the data set's "memberItems", each with the member's value. */
private fun memberSettingsHandlers(routes: Routes) {
    routes.get("/webapi/VipMember/GetVIPMemberItemV2") { req ->
        val member = req.member ?: return@get api(null, "API0002", "Please log in.")
        api(mapOf("Member" to req.state.data.memberZone().list("memberItems").map { item ->
            mapOf("ColumnName" to item.s("columnName"), "CustomName" to item.s("name"), "ColumnDataType" to item.s("type"),
                "Value" to member.s(item.s("field")!!), "IsUsing" to true, "IsRequire" to (item.b("required") ?: false),
                "IsReadOnly" to (item.b("readOnly") ?: false), "IsBound" to false, "ColumnHint" to null,
                "Display" to item.list("choices").takeIf { it.isNotEmpty() }?.let { choices ->
                    mapOf("ColumnName" to item.s("columnName"), "Note" to null,
                        "DropDownEntities" to choices.map { mapOf("Value" to it.s("value"), "Desc" to it.s("text")) })
                })
        }, "CityArea" to emptyList<Any>()))
    }
    // Saves what the form posts ({vipMemberInfo: {column: value}}) to the member; filling it in makes a member a VIP.
    routes.post("/webapi/VIPMember/InsertOrUpdateVIPMember") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        val posted = req.json?.obj("vipMemberInfo") ?: emptyMap()
        val items = req.state.data.memberZone().list("memberItems")
        val missing = items.filter { it.b("required") == true && posted[it.s("columnName")]?.toString().isNullOrBlank() }
        if (missing.isNotEmpty()) return@post api(null, "API0002", "Fill in ${missing.joinToString { it.s("name") ?: "" }}.")
        val record = req.state.edit(member)
        items.filter { it.b("readOnly") != true }.forEach { item -> posted[item.s("columnName")]?.let { record[item.s("field")!!] = it.toString() } }
        if (record["status"] == null || record["status"] == "Normal") record["status"] = "Vip"
        api(null)
    }
}

/** The member's tier as its place (1 = the first) among the data set's tiers. */
private fun ShopState.tierLevel(member: J): Int = data.memberZone().list("tiers").indexOfFirst { it.l("id") == tierOf(member)?.l("id") } + 1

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
    registerHandlers(routes)
    // The session: kept alive while the member uses the app, ended by logout.
    routes.get("/webapi/AuthV4/KeepAlive") { req ->
        if (req.member == null) api(null, "API0002", "Please log in.") else api(null)
    }
    routes.get("/webapi/Auth/Logout") { req ->
        req.cookies.entries.firstOrNull { it.key.equals("auth", true) }?.let { req.state.sessions.remove(it.value) }
        Reply(200, "", "text/html; charset=utf-8")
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

/** Register, forgot password (a code sent to the phone, then a new password) and change password. */
private fun registerHandlers(routes: Routes) {
    routes.post("/WebAPI/AuthV3/CreateNineYiMemberRegisterRequest") { req ->
        if (req.memberByPhone() != null) return@post api(null, "API3033", "This number is already a member. Log in with its password.")
        req.sendVerifyCode("Register")
        api(null, "API3031")
    }
    routes.post("/WebAPI/AuthV3/CreateNineYiMemberResetPasswordRequest") { req ->
        if (req.memberByPhone() == null) return@post api(null, "API3159", "This number is not a member.")
        req.sendVerifyCode("ResetPassword")
        api(null, "API3001")
    }
    // How a code can also be had by phone: the number to call.
    routes.post("/WebAPI/AuthV3/GetPhoneDialVerifyStatus") { req -> api(req.state.data.memberZone().s("dialVerifyNumber"), "API3041") }
    routes.post("/WebAPI/AuthV3/ResendVerifyCode") { req ->
        val sent = req.state.verifyCodes[req.phoneKey()] ?: return@post api(null, "API3059", "Start again from the phone number.")
        req.sendVerifyCode(sent.type)
        api(null, "API3051")
    }
    routes.post("/WebAPI/AuthV3/ConfirmNineYiMemberVerifyCode") { req ->
        val sent = req.state.verifyCodes[req.phoneKey()]
        when {
            sent == null || sent.type != req.param("verifyType") -> api(null, "API3069", "No code was sent to this number. Start again.")
            sent.code != req.param("code") -> api(null, "API3062", "The verify code is wrong.")
            else -> api(null, "API3061").also { sent.confirmed = true }
        }
    }
    routes.post("/WebAPI/AuthV3/FinishNineYiMemberRegister") { req ->
        when {
            req.memberByPhone() != null -> api(null, "API3082", "This number is already a member.")
            !req.confirmedFor("Register") -> api(null, "API3089", "Confirm the phone number with its code first.")
            else -> {
                val members = req.state.allMembers()
                val id = (members.mapNotNull { it.l("id") }.maxOrNull() ?: 0) + 1
                val member = mutableMapOf<String, Any?>("id" to id, "name" to "", "phone" to req.param("cellPhone"),
                    "countryCode" to req.param("countryCode"), "password" to req.param("password"), "status" to "Normal",
                    "memberCode" to "TX%08d".format(id), "optIn" to (req.param("isOptIn") == "true"))
                req.state.memberRecords[id] = member
                req.signIn(member)
                api(null, "API3081")
            }
        }
    }
    routes.post("/WebAPI/AuthV3/FinishNineYiMemberResetPassword") { req ->
        val member = req.memberByPhone() ?: return@post api(null, "API3169", "This number is not a member.")
        if (!req.confirmedFor("ResetPassword")) return@post api(null, "API3169", "Confirm the phone number with its code first.")
        req.state.edit(member)["password"] = req.param("password")
        req.signIn(member)
        api(null, "API3161")
    }
    routes.post("/WebAPI/AuthV3/ChangeNineYiMemberPassword") { req ->
        val member = req.member ?: return@post api(null, "API3179", "Please log in.")
        when {
            member.s("password") != req.param("oldPassword") -> api(null, "API3172", "The current password is wrong.")
            req.param("newPassword") == req.param("oldPassword") -> api(null, "API3173", "The new password is the same as the current one.")
            else -> api(null, "API3171", "The password is changed.").also { req.state.edit(member)["password"] = req.param("newPassword") }
        }
    }
}

/** Whose settings a request changes: the signed-in member's, else the guest's on this device. */
private fun Req.owner() = member?.s("id") ?: "guest"

/** The notification centre, and the push and e-mail notification switches. */
private fun notificationHandlers(routes: Routes) {
    // The shop's messages (AllAct, ShopAct) and the signed-in member's own, newest first, paged.
    routes.post("/webapi/notificationcenter/getfrontendList") { req ->
        val memberId = req.member?.l("id")
        req.state.table("notifications")
            .filter { it.l("memberId") == null || it.l("memberId") == memberId }
            .sortedByDescending { it.s("date") }
            .page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull())
            .map { n ->
                mapOf("Title" to n.s("title"), "Content" to n.s("content"), "Type" to n.s("type"), "TargetType" to n.s("targetType"),
                    "TargetId" to (n.i("targetId") ?: 0), "TargetUrl" to n.s("targetUrl"), "CustomField1" to n.s("customField"),
                    "IconUrl" to pictureUrl(req, n.s("icon")), "DateTime" to webDate(n.s("date")))
            }
    }
    val pushSwitches = { req: Req -> req.state.store("pushSwitches") { ConcurrentHashMap<String, Map<String, Boolean>>() } }
    routes.post("/webapi/APPNotification/GetAllAppPhshProfileDataV2") { req ->
        val kept = pushSwitches(req)[req.owner()] ?: emptyMap()
        api(mapOf("APPPushProfileList" to req.state.data.memberZone().list("pushTypes").map { type ->
            mapOf("type" to type.s("type"), "switchValue" to (kept[type.s("type")] ?: type.b("on") ?: true))
        }))
    }
    routes.post("/webapi/APPNotification/SetAPPPushProfileDataV2") { req ->
        val posted = req.json?.list("appPushProfileDataEntites") ?: emptyList()
        pushSwitches(req)[req.owner()] = posted.associate { it.s("type")!! to (it.b("switchValue") ?: false) }
        api(null)
    }
    // The member's e-mail notifications: the data set's switches (all on) as the member changed them.
    val emailSwitches = { req: Req -> req.state.store("emailNotifications") { ConcurrentHashMap<String, J>() } }
    routes.get("/WebAPI/VipMember/GetVipMemberEmailNotification/{shopId}") { req ->
        val member = req.member ?: return@get api(null, "API0002", "Please log in.")
        val kept = emailSwitches(req)[member.s("id")!!] ?: emptyMap()
        val switches = listOf("IsEnableEDM", "IsEnableTradesOrder", "IsEnablePriceReduction", "IsEnableCyteRoExpire",
            "IsEnableCustomerServerReply", "IsEnableEdmSMS", "IsEnableSystemSMS")
        api(switches.associateWith { kept.b(it) ?: true } + mapOf("Email" to member.s("email"),
            "LanguageType" to (kept.s("LanguageType") ?: req.state.shop.s("defaultLanguage"))))
    }
    routes.post("/WebAPI/VipMember/UpdateVipMemberEmailNotification") { req ->
        val member = req.member ?: return@post api(null, "API0002", "Please log in.")
        emailSwitches(req)[member.s("id")!!] = req.json ?: emptyMap()
        api(null)
    }
}
