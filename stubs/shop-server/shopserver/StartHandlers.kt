// Stand-in shop server (see README): what the start (welcome page), MainActivity and the shop's
// home page ask, and the pictures of the data set.
package shopserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

fun startHandlers(routes: Routes) {
    routes.gql("appState") { _, req ->
        val shop = req.state.shop
        mapOf("appState" to obj("AppState", "webAPIStatus" to obj("WebAPIStatus", "status" to shop.s("status"), "offlineMessage" to shop.s("offlineMessage"))))
    }
    routes.gql("appSettings") { _, req ->
        mapOf("appState" to obj("AppState", "mobileAppSettings" to obj("MobileAppSettings",
            "cdnDomain" to req.headers["host"], "officialShopAvailable" to false, "officialShopDomain" to req.headers["host"],
            "isForcedOfficialDomain" to false, "mobileDomain" to req.headers["host"], "isFBFanPageWebView" to false,
            "isAntiFraud" to false, "soldOutType" to 0, "isEnabledCartPreview" to true,
            // The retail-store services, while the shop's retail-store service is on.
            "serviceTypeList" to req.state.data.obj("retailStore")?.takeIf { it.b("enabled") == true }?.list("services").orEmpty().map { obj("ServiceTypeList") + it },
            "isEnabledDefaultRetailStorePage" to (req.state.data.obj("retailStore")?.b("enabled") ?: false), "isEnableAddMultipleQuantities" to true,
            "isPassOuterMemberCode" to false, "isEnabledBackInStockAlert" to true)))
    }
    routes.gql("android_getRemoteConfig_welcomePage") { _, req ->
        val shop = req.state.shop
        mapOf("remoteConfig" to obj("AndroidRemoteConfig",
            "isBrandIdentityFixed" to false, "isBoardModuleEnabled" to false, "isPersistedQueryEnabled" to false,
            "sessionManagement" to obj("SessionManagement", "isEnable" to (shop.b("sessionManagement") ?: false),
                "checkItems" to shop.list("sessionCheckItems").map { obj("LoginCheckItem", "path" to it.s("path"), "logoutReturnCode" to it.s("logoutReturnCode")) }),
            "isReCaptchaEnabled" to false, "isInAppUpdateEnabled" to false,
            "appProxyLogger" to obj("AppProxyLogger", "isEnable" to false, "domain" to "",
                "eventConfig" to obj("EventConfig", "clearText" to obj("ClearText", "isEnable" to false)))))
    }
    routes.gql("android_welcomePageApi") { _, req ->
        val shop = req.state.shop
        mapOf(
            "appState" to obj("AppState", "cmsState" to obj("CmsState", "result" to shop.b("cmsEnabled"),
                "themeColorInfo" to emptyMap<String, Any>(), "globalStyleData" to emptyMap<String, Any>(), "errorMessage" to null, "isShowTagCategory" to false)),
            "welcomePage" to obj("WelcomePage",
                "shopStaticSetting" to obj("ShopStaticSetting", "isThirdPartyBasedAuthEnabled" to false, "isThirdPartyAppSSOEnabled" to false),
                "shopContractSetting" to obj("ShopContractSetting", "isCRMEnabled" to (shop.b("crmEnabled") ?: false)),
                "shopContract" to obj("ShopContract", "isLocationMember" to false, "isMemberModule" to true),
                "promoteCodeSetting" to obj("PromoteCodeSetting", "isMGOEnabled" to false)),
        )
    }
    routes.gql("loginState") { _, req ->
        mapOf("welcomePage" to obj("WelcomePage", "loginMemberStatus" to obj("LoginMemberStatus", "status" to if (req.member != null) "Login" else "Logout")))
    }
    routes.gql("android_getCustomUI") { _, _ -> mapOf("customUI" to null) }
    routes.gql("appEnableStatus") { _, req ->
        mapOf("appState" to obj("AppState", "appEnableStatus" to obj("AppEnableStatus", "isEnable" to req.state.shop.b("appEnabled"))))
    }
    routes.gql("appAnnouncement") { _, _ ->
        mapOf("welcomePage" to obj("WelcomePage", "appAnnouncementList" to obj("AppAnnouncementList", "actions" to emptyList<Any>())))
    }
    // The app versions whose signed-in members the shop logs out, with the message they see.
    routes.gql("appForcedLogoutVersionList") { _, req ->
        mapOf("welcomePage" to obj("WelcomePage", "forcedLogoutVersionList" to obj("ForcedLogoutVersionList",
            "versionList" to req.state.shop.list("forcedLogoutVersions").map { obj("ForcedLogoutVersion", "message" to it.s("message"), "version" to it.s("version")) })))
    }
    routes.get("/webapi/Shop/GetShopStaticSettingByGroupNameKey/{shopId}") { req ->
        val setting = req.state.shop.list("staticSettings").firstOrNull { it.s("groupName") == req.param("groupName") && it.s("key") == req.param("key") }
        if (setting == null) api(null, "API0002", "No such setting")
        else api(mapOf("Id" to setting["id"], "GroupName" to setting["groupName"], "Value" to setting["value"], "Description" to setting["description"]))
    }
    routes.get("/webapi/Shop/GetShopintroductionV2/{shopId}") { req ->
        val shop = req.state.shop
        // The shop's LINE official account: the id its LINE customer service link ends with.
        val lineCode = shop.list("customerServices").firstOrNull { it.s("type") == "LINE" }?.s("link")?.substringAfterLast('/')
        if (shop.s("id") != req.vars["shopId"]) mapOf("ReturnCode" to "API0002", "Message" to "No such shop", "ShopIntroduceEntity" to null)
        else mapOf("ReturnCode" to "API0001", "Message" to null, "ShopIntroduceEntity" to mapOf("ShopId" to shop["id"],
            "ShopName" to shop["name"], "ShopNote" to shop["introduction"], "CategoryId" to shop["categoryId"], "OnlineCRMCode" to lineCode))
    }
    // The home page's header: the popup ads of the data set that the shop has published, each a module whose
    // attributes hold its pelsaVia material (picture relative to imageRoutePath).
    routes.gql("getCmsHeader") { _, req ->
        val ads = req.state.table("cmsHeader").filter { it.b("published") == true }.map { ad ->
            obj("Module", "attributes" to mapOf("pelsaVia" to mapOf("materialId" to ad.s("id"), "materialKey" to ad.s("key"),
                "materialList" to listOf(mapOf("itemKey" to ad.s("key"), "title" to ad.s("title"), "imageUrlMobile" to ad.s("picture"),
                    "linkUrl" to "${req.base}${ad.s("path")}", "adsCloseType" to ad.s("closeType"), "countdownSeconds" to ad.l("countdownSeconds"),
                    "mobileImageInfo" to mapOf("width" to ad.l("width"), "height" to ad.l("height")),
                    "updateTimestamp" to ad.s("updated"), "displayFrequencyPerDay" to ad.l("perDay"))))))
        }
        mapOf("cmsTheme" to obj("CmsTheme", "modules" to obj("ModuleConnection", "data" to ads), "imageRoutePath" to "${req.base}/images/"))
    }
    routes.get("/webapi/LayoutTemplate/GetShopAllHomeLayoutTemplate/{shopId}") { req ->
        val home = req.state.data.obj("home")!!
        fun entry(order: Int, title: String?, picture: String?, targetType: String, targetId: Any?) = mapOf(
            "act" to "Link", "color" to null, "displayDef" to null, "link" to null, "order" to order, "picHeight" to 64, "picWidth" to 64,
            "picturePath" to picture?.let { mapOf("fullUrl" to pictureUrl(req, it), "imagePath" to it, "lastUpdatedTime" to null, "rootUrl" to "${req.base}/images/") },
            "price" to null, "salePageId" to if (targetType == "SalePage") targetId.toString() else null, "slaveTitle" to null, "suggestPrice" to null,
            "targetInfo" to mapOf("targetAct" to "Link", "targetId" to targetId.toString(), "targetPosition" to null, "targetProperty" to null, "targetType" to targetType),
            "title" to title)
        listOf(
            mapOf("Code" to "MobileHome_SpBanner", "Data" to home.list("banners").mapIndexed { i, b -> entry(i, b.s("title"), b.s("picture"), b.s("targetType")!!, b.s("targetId")) }),
            mapOf("Code" to "MobileHome_SpRcmdCatOfficial", "Data" to (home["recommendCategories"] as List<*>).mapIndexed { i, id ->
                entry(i, req.state.find("categories", id)?.s("name"), null, "Category", (id as Number).toLong()) }),
            mapOf("Code" to "MobileHome_SpBlogOfficial", "Data" to (home["articles"] as List<*>).mapIndexed { i, id ->
                entry(i, req.state.find("articles", id)?.s("title"), null, "Article", (id as Number).toLong()) }),
        )
    }
    routes.get("/webapi/SalePage/GetRecommendTelreMex/{shopId}") { req ->
        val categories = req.query.filterKeys { it.startsWith("cidList[") }.values.mapNotNull { it.toLongOrNull() }.toSet()
        val products = req.state.table("products").filter { categories.isEmpty() || it.l("categoryId") in categories }
        val sorted = if (req.param("orderBy") == "newest") products.sortedByDescending { it.l("id") } else products
        mapOf("ReturnCode" to "API0001", "Message" to "", "Data" to sorted.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { p ->
            mapOf("SalePageId" to p["id"], "Title" to p["title"], "PicUrl" to pictureUrl(req, p.s("picture")), "PicList" to listOf(pictureUrl(req, p.s("picture"))),
                "Price" to p["price"], "SuggestPrice" to p["suggestPrice"], "IsFav" to false,
                "IsSoldOut" to p.list("skus").all { (it.l("stock") ?: 0) <= 0 }, "SoldOutActionType" to null)
        })
    }
    routes.get("/webapi/InfoModule/GetInfoModuleOfficial/{shopId}") { req ->
        req.query.keys.filter { it.endsWith(".InfoModuleId") }.sortedBy { req.query[it.replace("InfoModuleId", "Order")]?.toIntOrNull() }.mapNotNull { key ->
            val type = req.query[key.replace("InfoModuleId", "InfoModuleType")]
            req.state.find("articles", req.query[key])?.let { a ->
                mapOf("ModuleId" to a["id"], "ModuleTitle" to a["title"], "MainPicURL" to pictureUrl(req, a.s("picture")), "InfoModuleTypeDesc" to type)
            }
        }
    }
    routes.get("/webapi/DiscountEvent/GetList/{shopId}") { req ->
        val now = System.currentTimeMillis()
        fun open(e: J) = dayMillis(e.s("start")!!) <= now && now <= dayMillis(e.s("end")!!, true)
        val coupons = req.state.table("coupons").filter { open(it) }.map { c ->
            mapOf("CyteRoId" to c["id"], "Name" to c["name"], "Label" to c["typeDef"], "StartDateTime" to apiDay(c.s("start")), "EndDateTime" to apiDay(c.s("end"), true))
        }
        val promotions = req.state.table("promotions").filter { open(it) }.map { p ->
            mapOf("PromotionId" to p["id"], "Name" to p["name"], "Label" to p["rule"], "IsPromotionEngine" to true, "PromotionEngineType" to p["engineType"],
                "PromotionConditionType" to p["typeDef"], "PromotionConditionDiscountType" to p["typeDef"],
                "StartDateTime" to apiDay(p.s("start")), "EndDateTime" to apiDay(p.s("end"), true))
        }
        api(mapOf("CyteRoList" to coupons.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()),
            "PromotionList" to promotions.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull())))
    }
    routes.get("/WebAPI/Shop/GetShopAvailLanguages") { req ->
        val shop = req.state.shop
        api(mapOf("DefaultLanguage" to shop.s("defaultLanguage"), "LanguageSource" to "Shop", "EnableLanguage" to true,
            "AvailableLanguages" to shop["languages"], "AvailableCurrencies" to shop["currencies"], "EnableCurrency" to true,
            "IsEnableAutoDetectLanguage" to false, "IsEnableAutoDetectCurrency" to false,
            "PreferredLanguages" to listOf(shop.s("defaultLanguage")), "PreferredCurrency" to shop.s("currency")))
    }
    routes.get("/ConfigFile/redirect-whitelist/external-browser.json") { req -> mapOf("urls" to req.state.shop["externalBrowserUrls"]) }
    routes.get("/global/currency-exchange-rate/currency.json") { req ->
        val shop = req.state.shop
        listOf(mapOf("base" to shop.s("currency"), "date" to "2026-12-01", "rates" to shop["rates"]))
    }
    routes.post("/webapi/APPNotification/UpdateToken") { req ->
        req.state.store("deviceTokens") { mutableMapOf<String, String?>() }[req.param("guid") ?: "device"] = req.param("token")
        api(null)
    }
    routes.get("/images/{name}") { req -> Reply(200, null, "image/png", picture(req.vars.getValue("name"))) }
}

/** A plain placeholder picture, one solid colour told by its name. */
fun picture(name: String): ByteArray {
    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val graphics = image.createGraphics()
    graphics.color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.5f, 0.85f))
    graphics.fillRect(0, 0, 64, 64)
    graphics.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** The URL of the data set's picture [name] on this server. */
fun pictureUrl(req: Req, name: String?): String? = name?.let { "${req.base}/images/$it" }
