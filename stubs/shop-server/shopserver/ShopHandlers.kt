// Stand-in shop server (see README): the shop information, store, info module, activity, staff board,
// referee, CMS custom and hidden page, sidebar and web page handlers.
package shopserver

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Registers handlers that answer the shop's web API, GraphQL operations and web-view pages from
 * req.state's tables, the web API ones mostly answering API0002 for an unknown id. Routes share
 * in-memory maps from req.state.store. Each owner's picked store is written by
 * ArrangeAvailableLocation and read by HadSelectedService (no data before a pick) and
 * GetHasStockLocationInfo (distance 0 before one). Device-guid referee bindings are set only once
 * each by InsertAppReferee. Members' address books are edited by the LocationBooks page and read
 * by the MemberLocationV2 routes and ArrangeAvailableLocation. Activity lists, the sidebar's
 * included, keep only activities open on today's UTC date.
 */
fun shopHandlers(routes: Routes) {
    shopInformation(routes)
    stores(routes)
    retailStores(routes)
    infoModule(routes)
    activities(routes)
    referees(routes)
    staffBoard(routes)
    cmsPages(routes)
    sidebar(routes)
    webPages(routes)
}

/** Milliseconds of the day [date] ("2026-01-31") begins, UTC. */
private fun millis(date: String?): Long? = date?.let { LocalDate.parse(it).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }

private fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC)

/** An unknown id: the web API's error answer. */
private fun notFound(what: String) = api(null, "API0002", "$what not found")

private fun shopInformation(routes: Routes) {
    routes.get("/webapi/Shop/GetShopInformation/{shopId}") { req ->
        val shop = req.state.shop
        if (req.param("shopId") != shop.s("id")) return@get notFound("Shop")
        api(mapOf(
            "ShopIntroduceData" to mapOf("ShopSummary" to shop.s("introduction"), "SupplierName" to shop.s("supplierName"),
                "SupplierCompanyPhone" to shop.s("supplierPhone"), "SupplierCompanyCity" to shop.s("supplierCity"),
                "SupplierCompanyDistrict" to shop.s("supplierDistrict"), "SupplierCompanyAddress" to shop.s("supplierAddress")),
            "ShopShoppingNoticeData" to mapOf("ShoppingNoticeHtml" to shop.s("shoppingNotice")),
            "CustomerServiceList" to shop.list("customerServices").map {
                mapOf("Type" to it.s("type"), "Name" to it.s("name"), "Link" to it.s("link"), "TimeData" to it.s("time"), "Note" to it.s("note"))
            },
            "ShopFunction" to mapOf("IsShowQuestionInsert" to shop.b("showQuestionInsert")),
        ))
    }
}

// ---- stores ----

/** Kilometres between two points on the earth. */
private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val rad = Math.PI / 180
    val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}

/** A store as the location APIs answer it; its distance from [lat]/[lon] when given. */
fun store(req: Req, s: J, lat: Double? = null, lon: Double? = null): J = linkedMapOf(
    "Id" to s.l("id"), "ShopId" to req.state.shop.l("id"), "Name" to s.s("name"), "CityId" to s.l("cityId"), "CityName" to s.s("cityName"),
    "AreaId" to s.l("areaId"), "AreaName" to s.s("areaName"), "ZipCode" to s.l("zipCode"), "Address" to s.s("address"),
    "TelPrepend" to s.s("telPrepend"), "Tel" to s.s("tel"), "Mobile" to s.s("mobile"),
    "Latitude" to s.s("latitude"), "Longitude" to s.s("longitude"),
    "NormalTime" to s.s("normalTime"), "WeekendTime" to s.s("weekendTime"), "Introduction" to s.s("introduction"),
    "Wifi" to (s.l("wifi") ?: 0), "Parking" to (s.l("parking") ?: 0), "CreditCard" to (s.l("creditCard") ?: 0),
    "IsAvailableLocationPickup" to (s.b("pickup") ?: false), "Domestic" to if (s.b("overseas") == true) 0 else 1,
    "ImageUrl" to pictureUrl(req, s.s("picture")), "GalleryList" to listOfNotNull(pictureUrl(req, s.s("picture"))),
    "Distance" to if (lat != null && lon != null) "%.1f".format(distance(lat, lon, s.d("latitude")!!, s.d("longitude")!!)) else null,
    "Status" to "Open", "IsEnableRetailStore" to retailStoreOf(req, s),
)

/** The stores' page [startIndex]/[maxCount] as the list-by-city/area/overseas APIs answer it. */
private fun storePage(req: Req, stores: List<J>) = api(mapOf(
    "StoreSort" to false,
    "List" to stores.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { store(req, it) },
))

private fun stores(routes: Routes) {
    fun ownShop(req: Req) = req.param("shopId") == req.state.shop.s("id")
    fun domestic(req: Req) = req.state.table("stores").filter { it.b("overseas") != true }
    // Every store of the shop with its distance from the caller's position; the app sorts them (StoreSort false).
    routes.get("/webapi/LocationV2/GetLocationList") { req ->
        if (!ownShop(req)) return@get notFound("Shop")
        val lat = req.param("lat")?.toDoubleOrNull()
        val lon = req.param("lon")?.toDoubleOrNull()
        val stores = req.state.table("stores")
        api(mapOf("StoreSort" to false, "LocationCount" to stores.size, "List" to stores.map { store(req, it, lat, lon) }))
    }
    // The cities of the stores, each with its areas; whether any store is overseas.
    routes.get("/webapi/LocationV2/GetCityAreaList") { req ->
        if (!ownShop(req)) return@get notFound("Shop")
        val cities = domestic(req).groupBy { it.l("cityId") }.values.map { inCity ->
            mapOf("Id" to inCity[0].l("cityId"), "Title" to inCity[0].s("cityName"),
                "AreaList" to inCity.filter { it.l("areaId") != null }.distinctBy { it.l("areaId") }.map {
                    mapOf("Id" to it.l("areaId"), "Title" to it.s("areaName"), "CityId" to it.l("cityId"), "ZipCode" to it.l("zipCode"))
                })
        }
        api(mapOf("List" to cities, "OverseaLocationExists" to req.state.table("stores").any { it.b("overseas") == true }))
    }
    routes.get("/webapi/LocationV2/GetLocationListByCity") { req ->
        if (!ownShop(req)) return@get notFound("Shop")
        storePage(req, domestic(req).filter { it.s("cityId") == req.param("cityid") })
    }
    routes.get("/webapi/LocationV2/GetLocationListByArea") { req ->
        if (!ownShop(req)) return@get notFound("Shop")
        storePage(req, domestic(req).filter { it.s("areaId") == req.param("areaId") })
    }
    routes.get("/webapi/LocationV2/GetOverseaLocationList") { req ->
        if (!ownShop(req)) return@get notFound("Shop")
        storePage(req, req.state.table("stores").filter { it.b("overseas") == true })
    }
    routes.get("/webapi/LocationV2/GetLocationDetail") { req ->
        req.state.find("stores", req.param("locationId"))?.let { api(store(req, it)) } ?: notFound("Location")
    }
}

// ---- retail-store (PX) mode: the shop's retail-store settings, the store each shopper picked, stock in stores ----

private fun retail(req: Req): J = req.state.data.obj("retailStore") ?: emptyMap()

/** Whether [store] takes part in the shop's retail-store service. */
private fun retailStoreOf(req: Req, store: J): Boolean = store.l("id") in (retail(req)["storeIds"] as? List<*>).orEmpty().map { (it as Number).toLong() }

/** Signed-in member id (or "guest") -> the store and address picked (ArrangeAvailableLocation). */
private fun picked(req: Req) = req.state.store("retailStorePicks") { ConcurrentHashMap<String, J>() }

/** The stores that deliver to [address]: those whose city or area it names. */
private fun deliveringTo(req: Req, address: String?): List<J> = req.state.table("stores").filter { s ->
    retailStoreOf(req, s) && listOfNotNull(s.s("cityName"), s.s("areaName")).any { address.orEmpty().contains(it, true) }
}

private fun retailStores(routes: Routes) {
    // The channels of the PX main page; none while the shop's retail-store service is off.
    routes.gql("android_getRetailStoreSettings") { _, req ->
        val on = retail(req).b("enabled") == true
        mapOf("welcomePage" to obj("WelcomePage", "retailStoreSetting" to obj("RetailStoreSetting",
            "channels" to if (on) retail(req).list("channels").map { obj("RetailStoreChannel") + it } else emptyList())))
    }
    // The store this shopper picked last, with the popup of the shop's settings; no data before one is picked.
    routes.get("/webapi/RetailStore/HadSelectedService") { req ->
        val pick = picked(req)[owner(req)] ?: return@get api(null)
        val store = req.state.find("stores", pick["LocationId"])!!
        api(mapOf("LocationId" to store.l("id"), "LocationName" to store.s("name"), "TargetAddress" to pick["Address"],
            "FullAddress" to (pick.s("Address")?.takeIf { it.isNotEmpty() } ?: "${store.s("cityName")} ${store.s("address")}"),
            "ShippingProfileType" to pick["ShippingType"], "IsEnableRetailStore" to retailStoreOf(req, store), "IsDefaultLocation" to false,
            "PopupAlert" to mapOf("IsEnable" to false, "Title" to "", "Message" to "")))
    }
    // The stores that deliver to the address asked for, nearest (by id, the data set's order) first.
    routes.get("/webapi/RetailStore/GetArrangeableLocation") { req ->
        api(deliveringTo(req, req.param("Address")).map { mapOf("LocationId" to it.l("id"), "LocationName" to it.s("name"), "Distance" to 0) })
    }
    // The stores whose name, city or address holds the search key.
    routes.get("/webapi/LocationV2/QueryLocationList") { req ->
        val key = req.param("searchKey").orEmpty()
        val found = req.state.table("stores").filter { s -> listOf("name", "cityName", "areaName", "address").any { s.s(it)?.contains(key, true) == true } }
            .filter { req.param("isEnableRetailStore") != "true" || retailStoreOf(req, it) }
        api(mapOf("TotalCount" to found.size,
            "LocationList" to found.page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull()).map { store(req, it) }))
    }
    // Picks a store: the one given (CurrentLocation), or the first that delivers to the member's address
    // (MemberLocationId) or to the address given.
    routes.post("/webapi/LocationV2/ArrangeAvailableLocation") { req ->
        val address = req.param("MemberLocationId")?.let { id -> req.state.memberLocations[owner(req)]?.firstOrNull { it.s("Id") == id } }
        val store = req.param("CurrentLocation")?.let { req.state.find("stores", it) }
            ?: deliveringTo(req, address?.s("FullAddress") ?: req.param("Address")).firstOrNull()
            ?: return@post mapOf("ReturnCode" to "API0003", "Data" to null, "Message" to "No store delivers there")
        val earlier = picked(req)[owner(req)]
        picked(req)[owner(req)] = mapOf("LocationId" to store.l("id"), "Address" to (address?.s("FullAddress") ?: req.param("Address")),
            "ShippingType" to if (address != null) "RetailStoreDelivery" else "RetailStorePickup")
        val changed = earlier != null && earlier["LocationId"] != store.l("id")
        mapOf("ReturnCode" to if (changed) "API0004" else "API0001", "Message" to null, "Data" to mapOf("LocationId" to store.l("id"),
            "LocationName" to store.s("name"), "LocationOuterCode" to "S${store.s("id")}", "IsEnableRetailStore" to retailStoreOf(req, store)))
    }
    // The stores that hold the product in stock, with their distance from the store picked.
    routes.get("/webapi/RetailStore/GetHasStockLocationInfo") { req ->
        val from = picked(req)[owner(req)]?.let { req.state.find("stores", it["LocationId"]) }
        api(mapOf("LocationList" to retail(req).list("stocks").filter { it.s("productId") == req.param("SalePageId") && (it.l("qty") ?: 0) > 0 }.mapNotNull { stock ->
            req.state.find("stores", stock["storeId"])?.let { s ->
                val km = from?.let { distance(it.d("latitude")!!, it.d("longitude")!!, s.d("latitude")!!, s.d("longitude")!!) } ?: 0.0
                mapOf("SalePageId" to stock.l("productId"), "LocationId" to s.l("id"), "LocationName" to s.s("name"), "Distance" to km.toInt(), "SellingQty" to stock.l("qty"))
            }
        }))
    }
    // The member's address book (kept by the address book page) and its removal.
    routes.get("/webapi/MemberLocationV2/GetMemberLocationList") { req ->
        val member = req.member ?: return@get api(null, "API0002", "Not signed in")
        api(req.state.memberLocations[member.s("id")].orEmpty())
    }
    routes.post("/webapi/MemberLocationV2/RemoveMemberLocation") { req ->
        val book = req.member?.let { req.state.memberLocations[it.s("id")] }
        if (book?.removeIf { it.s("Id") == req.param("MemberLocationId") } == true) api(null) else api(null, "API0002", "No such address")
    }
}

// ---- info module: articles, albums, videos ----

/** The products of an info module entry, as its detail's ItemList. */
private fun items(req: Req, entry: J): List<J> = (entry["productIds"] as? List<*>).orEmpty().mapNotNull { id -> req.state.find("products", id) }.mapIndexed { i, p ->
        mapOf("SalePageId" to p.l("id"), "Title" to p.s("title"), "SubTitle" to p.s("description"), "Price" to p.d("price"),
            "SuggestPrice" to p.d("suggestPrice"), "Sort" to i, "ShopId" to req.state.shop.l("id"),
            "PicUrl" to pictureUrl(req, p.s("picture")), "PicList" to listOfNotNull(pictureUrl(req, p.s("picture"))), "Tags" to emptyList<String>())
    }

private fun infoShop(req: Req) = mapOf("ShopId" to req.state.shop.l("id"), "ShopName" to req.state.shop.s("name"))

/** The fields every list and detail of [type] gives its [entry]. */
private fun infoEntry(req: Req, type: String, entry: J): J = linkedMapOf(
    "Id" to entry.l("id"), "Type" to type, "Title" to entry.s("title"), "Subtitle" to entry.s("subtitle"),
    "Uuid" to "$type-${entry.s("id")}", "PublishedDate" to entry.s("published"),
    "ImageUrl" to pictureUrl(req, entry.s("picture")),
)

private fun infoModule(routes: Routes) {
    val kinds = listOf("Article" to "articles", "Album" to "albums", "Video" to "videos")
    for ((type, table) in kinds) {
        routes.get("/webapi/InfoModuleV2/Get${type}List") { req ->
            if (req.param("shopId") != req.state.shop.s("id")) return@get notFound("Shop")
            val page = req.state.table(table).sortedByDescending { it.s("published") }
                .page(req.param("startIndex")?.toIntOrNull(), req.param("maxCount")?.toIntOrNull())
            api(mapOf("Shop" to infoShop(req), "List" to page.map { infoEntry(req, type, it) + mapOf("ClipLink" to it.s("clip")) }))
        }
        routes.get("/webapi/InfoModuleV2/Get${type}Detail") { req ->
            val entry = req.state.find(table, req.param("${type.lowercase()}Id")) ?: return@get notFound(type)
            api(infoEntry(req, type, entry) + mapOf(
                "Introduction" to entry.s("introduction"), "ClipLink" to entry.s("clip"),
                "GalleryList" to (entry["gallery"] as? List<*>).orEmpty().mapNotNull { pictureUrl(req, it?.toString()) },
                "Shop" to infoShop(req), "ItemList" to items(req, entry),
            ), message = "")
        }
    }
    // The editor picks: every article, album and video, newest first.
    routes.gql("InfoModuleRecommend") { _, req ->
        val picks = kinds.flatMap { (type, table) -> req.state.table(table).map { type to it } }.sortedByDescending { it.second.s("published") }
        mapOf("editorPickList" to picks.map { (type, e) ->
            obj("InfoModuleData", "pubContentId" to e.l("id"), "type" to type, "title" to e.s("title"), "subTitle" to e.s("subtitle"),
                "uuid" to "$type-${e.s("id")}", "coverImageUrl" to pictureUrl(req, e.s("picture")), "firmUrl" to e.s("clip"),
                "publishedDate" to e.s("published"))
        })
    }
}

// ---- activities ----

private fun activityOpen(a: J) = !today().isBefore(LocalDate.parse(a.s("start"))) && !today().isAfter(LocalDate.parse(a.s("end")))

private fun activities(routes: Routes) {
    routes.get("/webapi/Activity/GetActivityList") { req ->
        api(req.state.table("activities").filter(::activityOpen).map {
            mapOf("Activity_Id" to it.s("id"), "Activity_Name" to it.s("name"), "Activity_ShopId" to req.state.shop.s("id"),
                "Activity_ShopName" to req.state.shop.s("name"))
        })
    }
    // An activity that has ended answers API0003 (closed).
    routes.get("/webapi/Activity/GetActivityDetail/{activityId}") { req ->
        val activity = req.state.find("activities", req.param("activityId")) ?: return@get notFound("Activity")
        if (!activityOpen(activity)) return@get api(null, "API0003", "Activity closed")
        api(mapOf("Activity_Id" to activity.s("id"), "Activity_Name" to activity.s("name"),
            "Activity_Url" to "${req.base}/Activity/Page/${activity.s("id")}", "Activity_ShopId" to req.state.shop.s("id"),
            "Activity_ShopName" to req.state.shop.s("name"), "IsOfficial" to true))
    }
    routes.get("/Activity/Page/{activityId}") { req ->
        val activity = req.state.find("activities", req.param("activityId")) ?: return@get Reply(404, "Not found", "text/plain")
        html(activity.s("name"), activity.s("page"))
    }
}

// ---- referee: the store and staff member who referred this device's user ----

private fun referees(routes: Routes) {
    /** Device guid -> the store and employee it named. */
    fun bindings(req: Req) = req.state.store("refereeBindings") { java.util.concurrent.ConcurrentHashMap<String, Pair<Long, Long?>>() }
    routes.get("/webapi/AppReferee/GetLocationList") { req ->
        api(mapOf("LocationList" to req.state.table("stores").map {
            mapOf("Id" to it.l("id"), "Name" to it.s("name"), "Latitude" to it.d("latitude"), "Longitude" to it.d("longitude"))
        }))
    }
    routes.get("/webapi/AppReferee/GetLocationEmployeeList") { req ->
        val store = req.state.find("stores", req.param("locationId")) ?: return@get notFound("Location")
        api(mapOf("EmployeeList" to store.list("employees").map { mapOf("Id" to it.l("id"), "FullName" to it.s("name")) }))
    }
    routes.get("/webapi/AppReferee/GetAppRefereeProfile") { req ->
        val sidebar = req.state.data.obj("sidebar")
        api(mapOf("IsRequireLogin" to (sidebar?.b("refereeRequireLogin") ?: false), "IsEmployeeColumnVisible" to true))
    }
    routes.post("/webapi/AppReferee/GetAppReferee") { req ->
        val bound = bindings(req)[req.param("guid") ?: ""]
        val store = bound?.let { req.state.find("stores", it.first) }
        val employee = store?.list("employees")?.firstOrNull { it.l("id") == bound.second }
        api(mapOf("IsBindAppReferee" to (store != null), "LocationName" to store?.s("name"), "Name" to (employee?.s("name") ?: ""),
            "SearchSourceTypeDef" to "GUID"))
    }
    routes.get("/webapi/AppReferee/InsertAppReferee") { req ->
        val store = req.state.find("stores", req.param("locationId")) ?: return@get notFound("Location")
        val employee = req.param("empId")?.let { id -> store.list("employees").firstOrNull { it.s("id") == id } ?: return@get notFound("Employee") }
        val guid = req.param("guid") ?: return@get api(null, "API0002", "No device")
        if (bindings(req).putIfAbsent(guid, store.l("id")!! to employee?.l("id")) != null) return@get api(null, "API0002", "Referee already set")
        api(mapOf("Name" to employee?.s("name"), "LocationName" to store.s("name")))
    }
}

// ---- staff board ----

private fun staffBoard(routes: Routes) {
    val filterKeys = listOf("category", "brand", "height")
    fun board(variables: J, req: Req, withFilters: Boolean): J {
        @Suppress("UNCHECKED_CAST")
        val chosen = (variables["workFilters"] as? List<J>).orEmpty().filter { (it["value"] as? List<*>).orEmpty().isNotEmpty() }
        val works = req.state.table("staffBoard").filter { work ->
            chosen.all { f -> (f["value"] as List<*>).any { it.toString() == work.s(if (f.s("key") == "primaryId") "staffId" else f.s("key") ?: "") } }
        }
        @Suppress("UNCHECKED_CAST")
        val paging = variables["workPagingOpts"] as? J
        val offset = paging?.i("offset") ?: 0
        val limit = paging?.i("limit")
        val page = works.page(offset, limit)
        val next = if (offset + page.size < works.size) offset + page.size else -1
        val content = obj("WorkContent",
            "works" to page.map {
                obj("Work", "workId" to it.s("workId"), "primaryId" to it.s("staffId"), "primaryTitle" to it.s("name"),
                    "secondaryId" to it.s("store"), "secondaryTitle" to it.s("store"), "information" to it.s("height"),
                    "resizedMainImages" to workImages(req, it))
            },
            "paging" to obj("Paging", "next" to next, "length" to page.size, "totalLength" to works.size))
        val filters = filterKeys.map { key ->
            obj("WorkFilter", "key" to key, "displayName" to key.replaceFirstChar { it.uppercase() },
                "data" to listOf(obj("WorkFilterData", "value" to emptyList<String>(), "displayValue" to "All", "type" to "All")) +
                    req.state.table("staffBoard").mapNotNull { it.s(key) }.distinct().map {
                        obj("WorkFilterData", "value" to listOf(it), "displayValue" to it, "type" to "Value")
                    })
        }
        val board = obj("Board", "workContent" to content).let { if (withFilters) it + ("filters" to filters) else it }
        return mapOf("boardModule" to obj("BoardModule", "boardContent" to obj("BoardContent", "boards" to listOf(board))))
    }
    routes.gql("android_getIxroRixList") { variables, req -> board(variables, req, false) }
    routes.gql("android_getIxroRixAndFilter") { variables, req -> board(variables, req, true) }
    // A staff member's work with the products it shows, and (when asked) the board of that staff member's works.
    routes.gql("android_getJalriRel") { variables, req ->
        val work = req.state.find("staffBoard", variables.s("workId"), key = "workId") ?: throw GqlError("Work not found")
        val products = (work["productIds"] as? List<*>).orEmpty().mapNotNull { req.state.find("products", it) }.map { p ->
            val sku = p.list("skus").firstOrNull()
            obj("WorkProduct", "info" to obj("WorkProductInfo", "name" to p.s("title"), "labelName" to null, "skuTitle" to p.s("skuTitle"),
                "skuText" to sku?.s("name"), "suggestPrice" to p.d("suggestPrice"), "imageUrl" to pictureUrl(req, p.s("picture")), "price" to p.d("price"),
                "skuId" to sku?.l("id"), "salePageId" to p.l("id"), "isSoldOut" to p.list("skus").all { (it.l("stock") ?: 0) <= 0 },
                "isComingSoon" to false, "soldOutActionType" to p.s("soldOutActionType")))
        }
        mapOf("work" to obj("Work", "primaryTitle" to work.s("name"), "primaryId" to work.s("staffId"), "secondaryTitle" to work.s("store"),
            "information" to work.s("height"), "resizedMainImages" to workImages(req, work), "products" to products)) +
            board(variables, req, false)
    }
}

// ---- CMS custom pages and hidden sale pages ----

/** The images of a staff board work in its sizes. */
private fun workImages(req: Req, work: J) = pictureUrl(req, work.s("picture")).let { obj("ResizedImages", "s" to it, "m" to it, "l" to it, "origin" to it) }

/** A page's modules: a ProductA module of its products, and a BoardA module of the staff board's first works when it shows the board. */
private fun cmsModules(req: Req, page: J): List<J> {
    val products = (page["productIds"] as? List<*>).orEmpty().mapNotNull { req.state.find("products", it) }
    val board = page.obj("staffBoard")?.let { b ->
        obj("CmsThemeModule", "id" to "BoardA", "moduleIndex" to 1, "moduleKey" to "${page.s("key")}-board",
            "attributes" to mapOf("title" to mapOf("isTurnOn" to true, "text" to b.s("title")),
                "boardInfo" to mapOf("orderBy" to "default", "displayCount" to b.l("displayCount"), "text" to b.s("more"))),
            "data" to req.state.table("staffBoard").page(0, b.i("displayCount")).map {
                mapOf("workId" to it.s("workId"), "primaryId" to it.s("staffId"), "primaryTitle" to it.s("name"),
                    "secondaryTitle" to it.s("store"), "information" to it.s("height"), "resizedMainImages" to workImages(req, it))
            })
    }
    return listOfNotNull(
        obj("CmsThemeModule", "id" to "ProductA", "moduleIndex" to 0, "moduleKey" to "${page.s("key")}-products",
            "attributes" to mapOf("cardEdgeScale" to mapOf("ratio" to "1:1"), "title" to mapOf("text" to page.s("title"))),
            "data" to products.map { p ->
                mapOf("salePageId" to p.l("id"), "title" to p.s("title"), "price" to p.d("price"), "suggestPrice" to p.d("suggestPrice"),
                    "picUrl" to pictureUrl(req, p.s("picture")), "picList" to listOfNotNull(pictureUrl(req, p.s("picture"))),
                    "isSoldOut" to p.list("skus").all { (it.l("stock") ?: 0) <= 0 })
            }),
        board,
    )
}

private fun cmsPages(routes: Routes) {
    // The custom and hidden pages of the data set, by type ("custom", "hidden") and key; one page of modules.
    routes.gql("getCmsPageOnlyCenter") { variables, req ->
        val page = req.state.table("cmsPages").firstOrNull { it.s("type") == variables.s("pageName") && it.s("key").equals(variables.s("pageId"), true) }
            ?: throw GqlError("Page not found")
        val modules = cmsModules(req, page)
        val offset = variables.i("offset") ?: 0
        val shown = modules.page(offset, 10)
        mapOf("cmsTheme" to obj("CmsTheme",
            "modules" to obj("CmsThemeModules", "data" to shown,
                "paging" to obj("Paging", "next" to if (offset + shown.size < modules.size) offset + shown.size else -1,
                    "length" to shown.size, "totalLength" to modules.size)),
            "imageRoutePath" to "${req.base}/images/",
            "pageMetaData" to obj("PageMetaData", "pageContent" to obj("PageContent", "pageTitle" to page.s("title"), "pageDesc" to page.s("description")))))
    }
}

// ---- sidebar ----

private fun sidebar(routes: Routes) {
    routes.gql("android_getSidebar") { _, req ->
        val shop = req.state.shop
        val settings = req.state.data.obj("sidebar") ?: emptyMap()
        val categories = req.state.table("categories")
        fun category(c: J) = obj("CategoryList", "id" to c.l("id"), "name" to c.s("name"), "isParent" to categories.any { it.l("parentId") == c.l("id") },
            "level" to if ((c.l("parentId") ?: 0) == 0L) 1 else 2, "parentId" to c.l("parentId"),
            "parentName" to categories.firstOrNull { it.l("id") == c.l("parentId") }?.s("name"), "sort" to c.l("sort"))
        val top = categories.filter { (it.l("parentId") ?: 0) == 0L }.sortedBy { it.l("sort") }
        val coupons = req.state.table("coupons")
        fun link(l: J): J = obj("CustomLink", "text" to l.s("text"), "linkUrl" to "${req.base}${l.s("path")}",
            "childList" to l.list("children").map { link(it) })
        mapOf(
            "shopCyteRoList" to listOf(obj("ShopCyteRoList", "cyteRoList" to coupons.filter { it.b("online") == true }.map {
                obj("CyteRo", "name" to it.s("name"), "typeDef" to it.s("typeDef"), "couponTotalCount" to it.l("total"),
                    "startDateTime" to millis(it.s("start")), "endDateTime" to millis(it.s("end")))
            })),
            "couponList" to obj("CouponList", "feed" to coupons.filter { it.b("offline") == true }.map {
                obj("Feed", "coupon" to obj("Coupon", "kind" to it.s("kind"), "countLimit" to it.s("total"), "usageLimit" to "0",
                    "isEnabled" to "true"), "startDate" to millis(it.s("start")), "endDate" to millis(it.s("end")))
            }),
            "shopIntroduction" to obj("ShopIntroduction", "shopName" to shop.s("name"),
                "promotionList" to req.state.table("promotions").map {
                    obj("Promotion", "id" to it.l("id"), "name" to it.s("name"), "promotionTargetType" to "Category",
                        "promotionTargetList" to it["categoryIds"], "promotionConditionType" to it.s("conditionType"),
                        "promotionConditionDiscountType" to it.s("conditionDiscountType"))
                }),
            "cmsSidebarInfo" to obj("CmsSidebarInfo",
                "customLinkListMenu" to obj("CustomLinkListMenu", "title" to settings.s("customLinksTitle"),
                    "customLinkList" to settings.list("customLinks").map { link(it) }),
                "activityMenu" to obj("ActivityMenu", "caption" to settings.s("activityCaption"), "title" to settings.s("activityTitle")),
                "customLinkListMenuSwitch" to (settings.b("customLinkMenu") ?: false),
                "categoryMenuSwitch" to (settings.b("categoryMenu") ?: true),
                "activityMenuSwitch" to (settings.b("activityMenu") ?: true)),
            "activityList" to req.state.table("activities").filter(::activityOpen).map { obj("Activity", "id" to it.s("id"), "name" to it.s("name")) },
            "shopCategoryList" to obj("ShopCategoryList", "count" to categories.size, "categoryList" to top.map { c ->
                category(c) + ("childList" to categories.filter { it.l("parentId") == c.l("id") }.sortedBy { it.l("sort") }.map { category(it) })
            }),
        )
    }
    routes.gql("android_remoteConfig_getSidebarRefereeToggle") { _, req ->
        mapOf("remoteConfig" to obj("AndroidRemoteConfig", "isSidebarRefereeEnabled" to (req.state.data.obj("sidebar")?.b("refereeEnabled") ?: false)))
    }
}

// ---- web pages the app opens in its web view ----

private fun html(title: String?, body: String?) =
    Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>", "text/html; charset=utf-8")

private fun webPages(routes: Routes) {
    // The page of the data set whose path the request's path starts with (the rest is the page's id, e.g. a shop's introduction).
    val paths = listOf("/Page/{name}", "/Question/CustomerServiceCenter", "/Question/QuestionInsert/{id}", "/shop/introduce/{id}",
        "/MyAccount/AppPrivacy", "/V2/LoyaltyPoint/Instruction")
    for (path in paths) routes.get(path) { req ->
        val page = req.state.table("webPages").firstOrNull { req.path.equals(it.s("path"), true) || req.path.startsWith(it.s("path") + "/", true) }
            ?: return@get Reply(404, "Not found", "text/plain")
        html(page.s("title"), page.s("body"))
    }
    memberPages(routes)
}

/** A page of the signed-in member (by the web view's auth cookie); a guest is asked to sign in. */
private fun memberPage(req: Req, title: String, body: (J) -> String): Reply =
    html(title, req.member?.let(body) ?: "<p>Please sign in first.</p>")

/** The members' address books (member id -> addresses, shaped as MemberLocationV2 answers them), kept in memory. */
val ShopState.memberLocations get() = store("memberLocations") {
    // The addresses the data set's members saved (memberLocations), each member's own list.
    ConcurrentHashMap<String, MutableList<J>>(table("memberLocations").groupBy { it.s("MemberId")!! }
        .mapValues { (_, book) -> java.util.concurrent.CopyOnWriteArrayList<J>(book.map { LinkedHashMap(it) }) })
}

/** The member's order [code]: the one the server keeps from a checkout, and the member's points it earned or used. */
private fun orderPage(req: Req, code: String?) = memberPage(req, "Order ${esc(code)}") { m ->
    val order = req.state.orders[m.s("id")].orEmpty().firstOrNull { it["code"] == code }
    val points = req.state.table("pointTransactions").filter { it.s("memberId") == m.s("id") && it.s("code") == code }
    @Suppress("UNCHECKED_CAST")
    if (order == null && points.isEmpty()) "<p>No such order.</p>"
    else (order?.let { linesHtml(it["lines"] as List<J>) + "<p>Total ${esc(it["totalPayment"])}, ${esc(it["pay"])}, ${esc(it["shipping"])}</p>" } ?: "") +
        points.joinToString("") { "<p>${esc(it.s("date"))}: ${esc(it.s("points"))} points, ${esc(it.s("description"))}</p>" }
}

private fun memberPages(routes: Routes) {
    routes.get("/V2/TradesOrder/TradesOrderList") { req ->
        memberPage(req, "My orders") { m ->
            val orders = req.state.orders[m.s("id")].orEmpty().reversed()
            if (orders.isEmpty()) "<p>No orders yet.</p>" else orders.joinToString("", "<ul>", "</ul>") {
                "<li><a href=\"/V2/TradesOrder/TradesOrderDetail/${it["code"]}\">${it["code"]}</a> ${esc(it["totalPayment"])}, ${esc(it["shipping"])}</li>"
            }
        }
    }
    routes.get("/V2/TradesOrder/TradesOrderDetail/{code}") { req -> orderPage(req, req.param("code")) }
    // A loyalty point transaction's order (TransactionViewHolder).
    routes.get("/V2/LoyaltyPoint/TradesOrderDetailRedirect") { req -> orderPage(req, req.param("orderId")) }
    routes.get("/v2/tradesOrder/RedirectToEVoucher") { req ->
        if (req.param("type") != "list") return@get Reply(404, "Not found", "text/plain")
        memberPage(req, "My e-vouchers") { m ->
            val vouchers = req.state.table("eVouchers").filter { it.s("memberId") == m.s("id") }
            if (vouchers.isEmpty()) "<p>No e-vouchers.</p>" else vouchers.joinToString("", "<ul>", "</ul>") {
                "<li>${esc(it.s("name"))} (${esc(it.s("code"))}): ${esc(it.s("status"))}, valid until ${esc(it.s("expire"))}</li>"
            }
        }
    }
    // The tiers' benefits, the signed-in member's own tier marked (also opened by guests from the login screen).
    routes.get("/V2/MyAccount/VipMemberBenefits") { req ->
        val own = req.member?.let { req.state.tierOf(it) }
        html("Member benefits", req.state.data.obj("memberZone")?.list("tiers").orEmpty().joinToString("", "<ul>", "</ul>") {
            "<li>${esc(it.s("name"))}${if (it == own) " (your tier)" else ""}: ${esc(it.s("benefits"))}</li>"
        })
    }
    routes.get("/V2/CRMShopMemberCard/Description") { req ->
        val zone = req.state.data.obj("memberZone") ?: emptyMap()
        html("Member tiers", "<p>${esc(zone.s("tierDescription"))}</p>" + zone.list("tiers").joinToString("", "<ul>", "</ul>") {
            "<li>${esc(it.s("name"))}: from NT$${esc(it.s("threshold"))} spent</li>"
        })
    }
    routes.get("/v2/SalePageComment/List") { req ->
        val product = req.state.find("products", req.param("salePageId")) ?: return@get Reply(404, "Not found", "text/plain")
        val reviews = product.list("reviews")
        html("Reviews of ${esc(product.s("title"))}", if (reviews.isEmpty()) "<p>No reviews yet.</p>" else reviews.joinToString("", "<ul>", "</ul>") {
            val date = it.l("time")?.let { t -> java.time.Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate() }
            "<li>${it.i("stars") ?: 0}/5 ${esc(it.s("user"))} (${esc(it.s("sku"))}, $date): ${esc(it.s("content"))}</li>"
        })
    }
    // The pay page the app loads when its payment failed: the message and code it passes.
    routes.get("/V2/Pay/PayErrorRedirect") { req ->
        html("Payment failed", "<p>${esc(req.param("message"))}</p><p>${esc(req.param("returnCode"))}</p>" +
            "<p><a href=\"/V2/TradesOrder/TradesOrderList\">My orders</a></p>")
    }
    // The address book: its list, the form that adds (editType=add) or edits (editType=edit&id=) an address, and
    // the form's post, which keeps the address and closes the page (AddressBooksWebViewFragment's FINISH_WEBVIEW).
    routes.any("/MyAccount/LocationBooks") { req ->
        memberPage(req, "Address book") { m ->
            val book = req.state.memberLocations.getOrPut(m.s("id")!!) { java.util.concurrent.CopyOnWriteArrayList() }
            val fields = listOf("FullName", "CellPhone", "ZipCode", "City", "District", "AddressDetail")
            val editing = book.firstOrNull { it.s("Id") == req.param("id") }
            when {
                req.method == "POST" -> {
                    val address = linkedMapOf<String, Any?>("Id" to (editing?.l("Id") ?: ((req.state.memberLocations.values.flatten().maxOfOrNull { it.l("Id")!! } ?: 0) + 1)),
                        "MemberId" to m.l("id"), "CountryCode" to m.s("countryCode"), "Country" to "Taiwan", "ShopId" to req.state.shop.l("id"))
                    fields.forEach { address[it] = req.param(it).orEmpty() }
                    address["FullAddress"] = fields.drop(2).joinToString(" ") { address.s(it).orEmpty() }.trim()
                    if (editing != null) book[book.indexOf(editing)] = address else book += address
                    "<p>Saved: ${esc(address["FullAddress"])}</p><script>android.FINISH_WEBVIEW()</script>"
                }
                req.param("editType") == "add" || (req.param("editType") == "edit" && editing != null) ->
                    "<form method=\"post\" action=\"/MyAccount/LocationBooks?id=${editing?.s("Id").orEmpty()}\">" +
                        fields.joinToString("") { "<input name=\"$it\" value=\"${esc(editing?.s(it))}\">" } + "<button>Save</button></form>"
                else -> book.joinToString("", "<ul>", "</ul>") {
                    "<li><a href=\"/MyAccount/LocationBooks?editType=edit&id=${it.s("Id")}\">${esc(it.s("FullName"))}, ${esc(it.s("FullAddress"))}</a></li>"
                } + "<p><a href=\"/MyAccount/LocationBooks?editType=add\">Add an address</a></p>"
            }
        }
    }
}
