// Stand-in shop server (see README): the product page's handlers: sale page, SKUs and stock, add to cart, favourites, back-in-stock.
package shopserver

/** Whose cart and favourites a request reaches: the signed-in member's, else the shop's guest cart. */
fun owner(req: Req): String = req.member?.s("id") ?: "guest"

/** The cart lines by owner: {"salePageId", "skuId", "qty"} (shared with the cart handlers). */
fun carts(req: Req) = req.state.store("cart") { mutableMapOf<String, MutableList<MutableMap<String, Any?>>>() }

/** The favourite sale page ids by owner. */
fun favorites(req: Req) = req.state.store("favorites") { mutableMapOf<String, MutableSet<Long>>() }

/** The SKU ids each member (by member id, else member code) waits for back in stock. */
private fun backInStock(req: Req) = req.state.store("backInStock") { mutableMapOf<String, MutableSet<Long>>() }

fun product(req: Req, id: Any?): J? = req.state.find("products", id)

private fun skuOf(req: Req, skuId: Any?): Pair<J, J>? = req.state.table("products").firstNotNullOfOrNull { p ->
    p.list("skus").firstOrNull { it.s("id") == skuId?.toString() }?.let { p to it }
}

private fun stock(p: J) = p.list("skus").sumOf { it.l("stock") ?: 0 }

private fun statusOf(p: J) = if (stock(p) > 0) "Normal" else "SoldOut"

/** A picture of the data set as the sale pages give it: without the scheme and the extension (the app adds both). */
private fun pagePicture(req: Req, name: String?) = pictureUrl(req, name)?.removePrefix("https:")?.substringBeforeLast('.')

private fun categoryName(req: Req, p: J) = req.state.find("categories", p["categoryId"])?.s("name")

/** The sale page's main info, as android_salePage reads it. */
private fun mainInfo(req: Req, p: J): J {
    val price = p.d("price")
    val suggest = p.d("suggestPrice")
    return obj("SalePageMainInfo",
        "id" to p.l("id"), "shopId" to req.state.shop.l("id"), "shopName" to req.state.shop.s("name"),
        "shopCategoryId" to p.l("categoryId"), "categoryName" to categoryName(req, p),
        "title" to p.s("title"), "shortDescription" to p.s("description"), "subDescript" to "",
        "suggestPrice" to suggest, "price" to price, "minSuggestPrice" to suggest, "minPrice" to price,
        "maxSuggestPrice" to suggest, "maxPrice" to price, "sellingStartDateTime" to 1764547200000L,
        "imageList" to listOf(obj("SalePageImage", "picUrl" to pagePicture(req, p.s("picture")), "type" to "SalePage", "skuPropertyNameSet" to null)),
        "mainImageVideo" to null,
        "hasSKU" to p.list("skus").isNotEmpty(),
        "statusDef" to statusOf(p),
        "skuPropertySetList" to p.list("skus").map { sku ->
            obj("SkuPropertySet", "goodsSKUId" to sku.l("id"), "propertySet" to sku.s("name"), "saleProductSKUId" to sku.l("id"),
                "onceQty" to 0, "propertyNameSet" to sku.s("name"), "isShow" to true, "price" to price, "suggestPrice" to suggest, "cartonQty" to 0)
        },
        "pointsPayPairsList" to emptyList<Any>(),
        "isShareToBuy" to false,
        "majorList" to listOf(obj("SalePageMajor",
            "skuList" to listOf(obj("SalePageSku", "title" to p.s("skuTitle"), "displayPropertyName" to p.s("skuTitle"),
                "propertyList" to p.list("skus").map { obj("SkuProperty", "name" to it.s("name"), "propertySet" to it.s("name"), "propertyNameSet" to it.s("name")) })),
            // a subscription product (RegularOrder in the data) is the page's shipping type 7, its periods the frequency choice
            "shippingTypeDef" to if (p.s("shippingType") == "RegularOrder") 7 else 1, "shippingDate" to null, "shippingWaitingDays" to null, "shippingEndDate" to null,
            "orderFrequencySelectionDesc" to p.list("deliveryPeriods").takeIf { it.isNotEmpty() }?.joinToString(", ") { it.s("name")!! }, "pickupPeriodDays" to 0, "productTypeDef" to "Normal", "virtualProductProviderTypeDef" to null)),
        "salePageGiftList" to emptyList<Any>(),
        "payProfileTypeDefList" to listOf("CreditCardOnce", "CashOnDelivery"),
        "payProfileTypeList" to emptyList<Any>(),
        "shippingTypeList" to emptyList<Any>(),
        "soldOutActionType" to (p.s("soldOutAction") ?: "NoRestock"),
    )
}

/** The sale page's further data, as android_salePage_extra reads it: description, related products, reviews. */
private fun extraInfo(req: Req, p: J): J {
    val reviews = p.list("reviews")
    val related = req.state.table("products").filter { it.l("categoryId") == p.l("categoryId") && it.l("id") != p.l("id") }
        .sortedByDescending { it.l("sold") ?: 0 }
    return obj("SalePage",
        "mainInfo" to obj("SalePageMainInfo",
            "installmentList" to emptyList<Any>(), "isShowSoldQty" to true, "soldQty" to p.l("sold"), "isShowStockQty" to false,
            "isShowTradesOrderList" to false, "tradesOrderListUri" to null, "isDisplayExcludeCyteRoDiscount" to false,
            "promotions" to emptyList<Any>(), "eCoupons" to emptyList<Any>(),
            "freeShippingTypeTag" to obj("FreeShippingTypeTag", "hasFreeShippingTypeTag" to false, "bestFreeShippingTypeTag" to null),
            "purchaseExtraAmountThresholdV2" to null, "isPurchaseExtra" to false, "salePageKindDef" to "Normal",
            "canOverseaShipping" to false, "isAPPOnlyPromotion" to false, "isEnableBookingPickupDate" to false, "prepareDays" to 0,
            "availablePickupStartDateTime" to null, "availablePickupEndDateTime" to null, "locationId" to 0, "serviceType" to null),
        "subInfo" to obj("SalePageAdditionInfo",
            "moreInfo" to obj("SalePageMoreInfo", "salePageId" to p.s("id"), "saleProductId" to p.l("id"), "saleProductTitle" to p.s("title"),
                "saleProductDescContent" to "<p>${p.s("description")}</p>"),
            "moreInfoVideo" to null, "notKeyPropertyList" to emptyList<Any>()),
        "hotList" to obj("SalePageHotList", "count" to related.size, "data" to related.map {
            obj("SalePageShort", "salePageId" to it.l("id"), "title" to it.s("title"), "picUrl" to pagePicture(req, it.s("picture")),
                "price" to it.d("price"), "suggestPrice" to it.d("suggestPrice"))
        }),
        "layoutTemplate" to emptyList<Any>(),
        "salePageReviewPreview" to obj("SalePageReviewPreview", "isEnable" to true,
            "averageStarLevel" to if (reviews.isEmpty()) 0.0 else reviews.sumOf { it.d("stars") ?: 0.0 } / reviews.size,
            "totalReviewQty" to reviews.size,
            "reviews" to reviews.map { obj("SalePageReview", "userName" to it.s("user"), "dateTime" to it.l("time"),
                "starLevel" to it.d("stars"), "skuName" to it.s("sku"), "content" to it.s("content")) }),
    )
}

/** A sale page of the web API (SalePageV2Info's Data). */
private fun salePageV2(req: Req, p: J): J = linkedMapOf(
    "Id" to p.l("id"), "ShopId" to req.state.shop.l("id"), "ShopName" to req.state.shop.s("name"),
    "ShopCategoryId" to p.l("categoryId"), "CategoryId" to p.l("categoryId"), "CategoryName" to categoryName(req, p),
    "Title" to p.s("title"), "ShortDescription" to p.s("description"), "SubDescript" to "", "Description" to p.s("description"),
    "Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice"), "MinPrice" to p.d("price"), "MaxPrice" to p.d("price"),
    "MinSuggestPrice" to p.d("suggestPrice"), "MaxSuggestPrice" to p.d("suggestPrice"),
    "ImageList" to listOf(mapOf("PicUrl" to pagePicture(req, p.s("picture")), "Type" to "SalePage")), "ImageCount" to 1,
    "HasSKU" to p.list("skus").isNotEmpty(), "StatusDef" to statusOf(p), "SoldQty" to p.l("sold"),
    "SoldOutActionType" to (p.s("soldOutAction") ?: "NoRestock"),
    "SaleProductSKUIdList" to p.list("skus").map { it.l("id") },
    "SKUPropertySetList" to p.list("skus").map {
        mapOf("GoodsSKUId" to it.l("id"), "SaleProductSKUId" to it.l("id"), "PropertySet" to it.s("name"), "PropertyNameSet" to it.s("name"),
            "IsShow" to true, "Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice"), "SellingQty" to it.l("stock"), "StockQty" to it.l("stock"))
    },
    "MajorList" to listOf(mapOf("Title" to p.s("title"), "SKUList" to listOf(mapOf("Title" to p.s("skuTitle"),
        "PropertyList" to p.list("skus").map { mapOf("Name" to it.s("name"), "PropertySet" to it.s("name"), "PropertyNameSet" to it.s("name")) })))),
    "PointsPayPairsList" to emptyList<Any>(), "Promotions" to emptyList<Any>(), "ECoupons" to emptyList<Any>(), "SalePageGiftList" to emptyList<Any>(),
    "PayProfileTypeDefList" to listOf("CreditCardOnce", "CashOnDelivery"), "ShippingTypeList" to emptyList<Any>(),
    "IsShareToBuy" to false, "IsShowSoldQty" to true, "IsShowStockQty" to false, "IsShowTradesOrderList" to false, "IsLimit" to false,
    "IsAPPOnly" to false, "IsAPPOnlyPromotion" to false, "IsExcludeCyteRoDiscount" to false, "IsDisplayExcludeCyteRoDiscount" to false,
    "IsPurchaseExtra" to false, "CanOverseaShipping" to false, "SalePageKindDef" to "Normal",
)

/** The count the cart badge shows: the quantities of the owner's cart lines. */
fun cartCount(req: Req): Long = carts(req)[owner(req)].orEmpty().sumOf { (it["qty"] as Number).toLong() }

fun productHandlers(routes: Routes) {
    val unknown = { id: Any? -> GqlError("SalePage $id not found", mapOf("code" to "SALEPAGE_MAIN_INFO_ERROR"), mapOf("salePage" to null)) }
    routes.gql("android_salePage") { v, req ->
        val p = product(req, v.s("salePageId")) ?: throw unknown(v.s("salePageId"))
        mapOf("salePage" to obj("SalePage", "mainInfo" to mainInfo(req, p)))
    }
    routes.gql("android_salePage_extra") { v, req ->
        val p = product(req, v.s("salePageId")) ?: throw unknown(v.s("salePageId"))
        mapOf("salePage" to extraInfo(req, p))
    }
    routes.gql("android_salePage_realtime_info") { v, req ->
        val p = product(req, v.s("salePageId")) ?: throw unknown(v.s("salePageId"))
        mapOf("salePage" to obj("SalePage",
            "realTimeData" to obj("SalePageRealTimeData", "price" to p.d("price"), "suggestPrice" to p.d("suggestPrice"),
                "minPrice" to p.d("price"), "maxPrice" to p.d("price"), "minSuggestPrice" to p.d("suggestPrice"),
                "maxSuggestPrice" to p.d("suggestPrice"), "statusDef" to statusOf(p)),
            "sellingQty" to p.list("skus").map { obj("SellingQty", "stockQty" to it.l("stock")) }))
    }
    routes.get("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}") { req ->
        val p = product(req, req.param("salePageId")) ?: return@get api(null, "API0002", "SalePage not found")
        api(salePageV2(req, p))
    }
    routes.post("/webapi/SalePage/GetSalePageRealTimeData/{salePageId}") { req ->
        val p = product(req, req.param("salePageId")) ?: return@post Reply(404, null)
        mapOf("Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice"), "MinPrice" to p.d("price"), "MaxPrice" to p.d("price"),
            "MinSuggestPrice" to p.d("suggestPrice"), "MaxSuggestPrice" to p.d("suggestPrice"), "StatusDef" to statusOf(p),
            "SKUPriceList" to p.list("skus").map { mapOf("SaleProductSKUId" to it.l("id"), "Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice")) })
    }
    routes.post("/webapi/ProductStock/GetSellingQtyListNew/") { req ->
        (req.param("ids") ?: "").split(',').mapNotNull { skuOf(req, it.trim())?.second }
            .map { mapOf("SaleProductSKUId" to it.l("id"), "SellingQty" to it.l("stock"), "StockQty" to it.l("stock")) }
    }
    routes.post("/webapi/ShoppingCartV4/InsertItem/") { req ->
        val (p, sku) = skuOf(req, req.param("saleProductSKUId"))?.takeIf { it.first.s("id") == req.param("salePageId") }
            ?: return@post api(null, "API5102", "The item is not on sale.")
        val qty = req.param("qty")?.toLongOrNull() ?: 0
        val lines = carts(req).getOrPut(owner(req)) { mutableListOf() }
        val line = lines.firstOrNull { it["skuId"] == sku.l("id") }
        val inCart = (line?.get("qty") as Number?)?.toLong() ?: 0
        if (qty < 1 || inCart + qty > (sku.l("stock") ?: 0)) return@post api(null, "API5103", "Only ${sku.l("stock")} of ${p.s("title")} ${sku.s("name")} left.")
        if (line != null) line["qty"] = inCart + qty
        else lines += mutableMapOf<String, Any?>("salePageId" to p.l("id"), "skuId" to sku.l("id"), "qty" to qty)
        api(null, "API5101", "Added to the cart.")
    }
    routes.post("/webapi/ShoppingCartV2/GetCount") { req -> cartCount(req) }
    // The browsing history: the sale pages of the ids asked for, in their order.
    routes.post("/webapi/SalePage/GetSalepageDataByIds") { req ->
        api((req.param("ids") ?: "").split(',').mapNotNull { product(req, it.trim()) }.map { p ->
            mapOf("SalePageId" to p.l("id"), "Title" to p.s("title"), "PicUrl" to pictureUrl(req, p.s("picture")), "PicList" to listOf(pictureUrl(req, p.s("picture"))),
                "Price" to p.d("price"), "SuggestPrice" to p.d("suggestPrice"), "IsFav" to (p.l("id") in favorites(req)[owner(req)].orEmpty()),
                "IsSoldOut" to (stock(p) <= 0), "SoldOutActionType" to (p.s("soldOutAction") ?: "NoRestock"))
        })
    }

    routes.post("/webapi/TraceTelreMex/InsertItem/") { req ->
        val p = product(req, req.param("salePageId")) ?: return@post api(null, "API0002", "SalePage not found")
        favorites(req).getOrPut(owner(req)) { mutableSetOf() } += p.l("id")!!
        api(null)
    }
    routes.post("/webapi/TraceTelreMex/DeleteItem/") { req ->
        favorites(req)[owner(req)]?.remove(req.param("salePageId")?.toLongOrNull())
        api(null)
    }
    routes.post("/webapi/TraceTelreMex/GetCount/") { req -> favorites(req)[owner(req)].orEmpty().size }
    routes.gql("FavoriteList") { _, req ->
        mapOf("favorite" to favorites(req)[owner(req)].orEmpty().mapNotNull { product(req, it) }.map {
            obj("Favorite", "salePageId" to it.l("id"), "title" to it.s("title"), "picUrl" to pictureUrl(req, it.s("picture")),
                "suggestPrice" to it.d("suggestPrice"), "price" to it.d("price"), "shopId" to req.state.shop.l("id"))
        })
    }

    // Back in stock: a member's subscriptions, by the member signed in (else the member code asked for).
    fun waiting(v: J, req: Req) = backInStock(req).getOrPut(req.member?.s("id") ?: v.s("memberCode") ?: "") { mutableSetOf() }
    routes.gql("android_getBackInStock") { v, req ->
        val skus = waiting(v, req).mapNotNull { skuOf(req, it) }.filter { it.first.s("id") == v.s("salePageId") }
        mapOf("backInStock" to obj("BackInStock", "subscribedSku" to obj("SubscribedSku", "skuList" to skus.map { (_, sku) ->
            obj("SkuList", "id" to sku.s("id"), "propertyName" to sku.s("name"), "isSoldOut" to ((sku.l("stock") ?: 0) <= 0))
        })))
    }
    routes.gql("android_getBackInStockCount") { v, req ->
        mapOf("backInStock" to obj("BackInStock", "totalSubscribedCount" to waiting(v, req).size))
    }
    routes.gql("android_subscribeBackInStock") { v, req ->
        val found = skuOf(req, v.s("skuId"))?.takeIf { it.first.s("id") == v.s("saleId") }
        val message = when {
            found == null -> "SalePage or SKU not found"
            (found.second.l("stock") ?: 0) > 0 -> "The SKU is in stock"
            else -> "Success".also { waiting(v, req) += found.second.l("id")!! }
        }
        mapOf("subscribeBackInStock" to obj("BackInStockResult", "message" to message))
    }
    // The alerts' notification settings: the address the member gave for them (none until given) and the switches.
    fun settings(v: J, req: Req) = req.state.store("notifySettings") { mutableMapOf<String, MutableMap<String, Any?>>() }
        .getOrPut(req.member?.s("id") ?: v.s("guid") ?: "") { mutableMapOf("email" to "", "push" to mutableMapOf<String, Boolean>(), "mail" to mutableMapOf<String, Boolean>()) }
    @Suppress("UNCHECKED_CAST")
    fun switches(on: Any?, types: List<String>) = types.map { obj("NotificationSwitch", "type" to it, "isEnable" to ((on as Map<String, Boolean>)[it] ?: false)) }
    routes.gql("android_notifySettings") { v, req ->
        val mine = settings(v, req)
        mapOf("notifySettings" to obj("NotifySettings",
            "appPushNotification" to obj("AppPushNotification", "memberId" to (req.member?.l("id") ?: 0),
                "notificationSwitches" to switches(mine["push"], listOf("Activity", "TraceList", "TradesOrder"))),
            "emailNotification" to obj("EmailNotification", "email" to mine["email"], "languageType" to req.state.shop.s("defaultLanguage"),
                "notificationSwitches" to switches(mine["mail"], listOf("EDM", "PriceReduction", "TradesOrder")))))
    }
    @Suppress("UNCHECKED_CAST")
    routes.gql("android_switchNotifySettings") { v, req ->
        val mine = settings(v, req)
        val input = v.obj("notificationInput") ?: emptyMap()
        input.obj("appPushNotification")?.list("notificationSwitches")?.forEach { (mine["push"] as MutableMap<String, Boolean>)[it.s("type")!!] = it.b("isEnable") == true }
        input.obj("emailNotification")?.let { mail ->
            mail.list("notificationSwitches").forEach { (mine["mail"] as MutableMap<String, Boolean>)[it.s("type")!!] = it.b("isEnable") == true }
            mail.s("email")?.let { mine["email"] = it }
        }
        mapOf("switchNotifySettings" to obj("NotifySettingsResult", "message" to "Success"))
    }
    // The back-in-stock tab: every SKU the member waits for, with its product, one page of them.
    routes.gql("android_backInStockList") { v, req ->
        val skus = waiting(v, req).mapNotNull { skuOf(req, it) }
        mapOf("backInStock" to obj("BackInStock", "totalSubscribedCount" to skus.size, "subscribedSku" to obj("SubscribedSku",
            "skuList" to skus.map { (p, sku) ->
                obj("SkuProductCard", "id" to sku.s("id"), "salePageId" to p.s("id"), "salePageTitle" to p.s("title"), "propertyName" to sku.s("name"),
                    "price" to p.d("price"), "suggestPrice" to p.d("suggestPrice"), "imageList" to listOf(pictureUrl(req, p.s("picture"))),
                    "subscribedTime" to null, "isSoldOut" to ((sku.l("stock") ?: 0) <= 0), "soldOutActionType" to (p.s("soldOutAction") ?: "NoRestock"),
                    "salePageCode" to p.s("id"), "salePageStatusDef" to statusOf(p))
            },
            "paging" to obj("Paging", "next" to -1, "length" to skus.size, "totalLength" to skus.size))))
    }
    routes.gql("android_backInStockListCancel") { v, req ->
        val removed = waiting(v, req).remove(v.s("skuId")?.toLongOrNull())
        mapOf("deleteBackInStock" to obj("BackInStockResult", "message" to if (removed) "Success" else "Not subscribed"))
    }
}
