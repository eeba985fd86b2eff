// Stand-in shop server (see README): the category, product list, filter and search handlers.
package shopserver

import java.time.LocalDate
import java.time.ZoneOffset

fun categoryHandlers(routes: Routes) {
    // The category tree as the web API gives it (only "List", no ReturnCode): top categories with their children.
    routes.get("/webapi/Shop/GetShopCategoryListV2/{shopId}") { req ->
        fun rest(category: J): J {
            val children = childCategories(req.state, category.l("id"))
            return linkedMapOf("CategoryId" to category.l("id"), "Name" to category.s("name"), "Sort" to category.l("sort"),
                "Count" to categoryProducts(req.state, category.l("id")).size, "IsParent" to children.isNotEmpty(),
                "ChildList" to children.map { rest(it) })
        }
        mapOf("List" to childCategories(req.state, 0).map { rest(it) })
    }
    routes.gql("android_getSalePageCategoryListWithCMS") { _, req ->
        val settings = req.state.data.obj("categorySettings") ?: emptyMap()
        mapOf("shopCategoryList" to shopCategoryList(req.state),
            "shopCategory" to obj("ShopCategory", "categoryMetaData" to obj("CategoryMetaData",
                "categoryModules" to settings.list("modules").map { obj("CategoryModule") + it })))
    }
    routes.gql("android_getSalePageInit") { v, req ->
        val category = listCategory(req.state, v) ?: return@gql mapOf("shopCategory" to null, "layoutTemplate" to null)
        val settings = req.state.data.obj("categorySettings") ?: emptyMap()
        mapOf(
            "shopCategory" to obj("ShopCategory",
                "categoryMetaData" to obj("CategoryMetaData", "categoryFilter" to obj("CategoryFilter",
                    "isEnableShopAttribute" to (settings.b("isEnableShopAttribute") ?: false))),
                "productCardAttribute" to obj("ProductCardAttribute") + (settings.obj("productCard") ?: emptyMap()),
                "telreMex" to telreMex(req, category, v)),
            // The category's banners (layout template SpCatAd): the data set has none.
            "layoutTemplate" to emptyList<Any>(),
        )
    }
    // The retail-store (PX) list: the category tree, and a category's first page with its banners (retailStore.categoryBanners).
    routes.gql("android_getSalePageCategoryList") { _, req -> mapOf("shopCategoryList" to shopCategoryList(req.state)) }
    routes.gql("android_getSalePageInit_v2") { v, req ->
        val category = listCategory(req.state, v) ?: return@gql mapOf("shopCategory" to null, "layoutTemplate" to null)
        val lineage = ancestors(req.state, category.l("id"))
        val settings = req.state.data.obj("categorySettings") ?: emptyMap()
        mapOf(
            "shopCategory" to obj("ShopCategory", "productCardAttribute" to obj("ProductCardAttribute") + (settings.obj("productCard") ?: emptyMap()),
                "telreMex" to telreMex(req, category, v),
                "promotionList" to req.state.table("promotions").filter { p -> p["categoryIds"].longs().any { it in lineage } }.map { promotion(it) }),
            "layoutTemplate" to req.state.data.obj("retailStore")?.list("categoryBanners").orEmpty().filter { it.l("categoryId") == category.l("id") }.mapIndexed { i, b ->
                obj("LayoutTemplateData", "act" to "Link", "order" to i, "title" to b.s("title"), "picHeight" to 64, "picWidth" to 64,
                    "picturePath" to obj("PicturePath", "fullUrl" to pictureUrl(req, b.s("picture"))?.removePrefix("https:"), "imagePath" to b.s("picture"),
                        "rootUrl" to "${req.base}/images/"),
                    "salePageId" to b.s("targetId").takeIf { b.s("targetType") == "SalePage" },
                    "targetInfo" to obj("TargetInfo", "targetAct" to "Link", "targetId" to b.s("targetId"), "targetType" to b.s("targetType")))
            },
        )
    }
    routes.gql("android_getSalePagePaging") { v, req ->
        val category = listCategory(req.state, v)
        mapOf("shopCategory" to category?.let { obj("ShopCategory", "telreMex" to telreMex(req, it, v)) })
    }
    // The promotions that take in the category or a category above it.
    routes.gql("android_getShopCategoryPromotion") { v, req ->
        val category = listCategory(req.state, v)
        val lineage = category?.let { ancestors(req.state, it.l("id")) }.orEmpty()
        mapOf("shopCategory" to category?.let {
            obj("ShopCategory", "promotionList" to req.state.table("promotions")
                .filter { promotion -> promotion["categoryIds"].longs().any { it in lineage } }
                .map { promotion(it) })
        })
    }
    routes.gql("android_searchProductByKeyword") { v, req ->
        val options = v.obj("queryOpts") ?: emptyMap()
        val paging = v.obj("pagingOpts") ?: emptyMap()
        val keyword = keyword(v)
        val matches = narrowed(req.state, searched(req.state, keyword, options.i("shopCategoryId")),
            options.d("minPrice"), options.d("maxPrice"), options.s("payType").names(), options.s("shippingType").names(), options.list("tagFilters"))
        val ordered = when (options.s("order")?.lowercase()) {
            null, "", "correlation" -> matches.sortedBy { it.s("title")!!.indexOf(keyword, ignoreCase = true) }
            else -> sorted(matches, options.s("order"))
        }
        val start = paging.i("startIndex") ?: 0
        val page = ordered.page(start, paging.i("count"))
        val next = if (start + page.size < ordered.size) start + page.size else -1
        mapOf("search" to obj("Search", "product" to obj("SearchResultResponse",
            "telreMex" to page.map { p ->
                obj("SalePageFromSearch", "salePageId" to p.l("id"), "title" to p.s("title"), "price" to p.d("price"),
                    "picUrl" to pictureUrl(req, p.s("picture")), "picList" to listOfNotNull(pictureUrl(req, p.s("picture"))),
                    "suggestPrice" to p.d("suggestPrice"), "isSoldOut" to soldOut(p), "soldOutActionType" to p.s("soldOutAction"))
            },
            "priceRange" to obj("PriceRangeFromSearch", "min" to matches.minOfOrNull { it.d("price")!! }, "max" to matches.maxOfOrNull { it.d("price")!! }),
            "paging" to obj("Paging", "next" to next, "length" to page.size, "totalLength" to ordered.size),
            "provider" to "Shop",
            "tags" to itemTags(req.state, matches))))
    }
    routes.gql("android_searchFilters") { v, req ->
        val matches = searched(req.state, keyword(v), null)
        fun entry(category: J, children: List<J>?): J {
            val found = categoryProducts(req.state, category.l("id")).count { it in matches }
            return linkedMapOf("id" to category.l("id"), "name" to category.s("name"), "sort" to category.l("sort"), "count" to found) +
                (children?.let { mapOf("childCategories" to it) } ?: emptyMap())
        }
        val categories = childCategories(req.state, 0).map { top ->
            entry(top, childCategories(req.state, top.l("id")).map { entry(it, null) }.filter { it.i("count")!! > 0 })
        }.filter { it.i("count")!! > 0 }
        val types = req.state.data.obj("filterTypes") ?: emptyMap()
        fun typeList(key: String) = types.list(key).map { linkedMapOf("typeDef" to it.s("typeDef"), "typeDesc" to it.s("typeDesc")) }
        mapOf("search" to obj("Search",
            "category" to obj("SearchCategoryResultResponse", "categories" to categories, "totalSize" to matches.size),
            "payTypeAndShippingType" to obj("PayTypeAndShippingTypeListResponse",
                "payTypes" to typeList("payTypes"), "shippingTypes" to typeList("shippingTypes"))))
    }
    routes.gql("android_searchHotKeywords") { v, req ->
        val hot = (req.state.data.obj("searchKeywords")?.get("hot") as? List<*>).orEmpty().map { it.toString() }
        mapOf("search" to obj("Search", "hotKeyword" to obj("HotKeyword", "keywords" to hot.page(0, v.i("maxCount")))))
    }
    // The hot-sale ranking: the shop's best sellers, most sold first (maxCount 0 or less: all of them).
    routes.gql("HotSaleRankingList") { v, req ->
        val base = req.base.removePrefix("https:")
        mapOf("hotSaleRankingList" to req.state.table("products").sortedByDescending { it.l("sold") ?: 0L }.page(0, v.i("maxCount")).map { p ->
            obj("HotSaleRankingList", "salePageId" to p.l("id"), "salePageTitle" to p.s("title"),
                "picUrl" to p.s("picture")?.let { "$base/images/$it" }, "price" to p.d("price"), "suggestPrice" to p.d("suggestPrice"))
        })
    }
    // Suggestions: the titles that hold the typed text.
    routes.gql("android_searchSuggestKeywords") { v, req ->
        val typed = keyword(v)
        val titles = req.state.table("products").mapNotNull { it.s("title") }.filter { typed.isNotEmpty() && it.contains(typed, true) }.distinct()
        mapOf("search" to obj("Search", "suggestKeyword" to obj("SuggestKeyword",
            "suggestKeywords" to titles.take(10).map { obj("SuggestKeywords", "termText" to it) })))
    }
    // A tag list (nununiInfo): the products whose titles hold one of its tags, in the order asked, a page of them.
    routes.gql("android_nununiData") { v, req ->
        val input = v.obj("nununiInput")?.obj("tagCategoryInput") ?: emptyMap()
        val tags = input["tags"].strings()
        val matches = sorted(req.state.table("products").filter { p -> tags.any { p.s("title")!!.contains(it, true) } }, input.s("sort"))
        val start = input.obj("pagingInput")?.i("startIndex") ?: 0
        val page = matches.page(start, input.obj("pagingInput")?.i("count"))
        val settings = req.state.data.obj("categorySettings") ?: emptyMap()
        mapOf("shopCategory" to obj("ShopCategory", "productCardAttribute" to obj("ProductCardAttribute") + (settings.obj("productCard") ?: emptyMap())),
            "nununiInfo" to obj("NununiInfo", "tags" to emptyList<Any>(), "productInfo" to obj("NununiProductInfo",
                "productList" to page.map { p ->
                    obj("NununiProductCard", "id" to p.l("id"), "title" to p.s("title"), "imageSrc" to pictureUrl(req, p.s("picture")),
                        "currency" to req.state.shop.s("currency"), "price" to p.d("price"), "suggestPrice" to p.d("suggestPrice"),
                        "isFav" to (p.l("id") in favorites(req)[owner(req)].orEmpty()), "isSoldOut" to soldOut(p), "isComingSoon" to false)
                },
                "paging" to obj("Paging", "next" to if (start + page.size < matches.size) start + page.size else -1,
                    "length" to page.size, "totalLength" to matches.size))))
    }
}

/** The categories under [parentId] (0: the top ones), in their sort order. */
fun childCategories(state: ShopState, parentId: Long?): List<J> =
    state.table("categories").filter { (it.l("parentId") ?: 0L) == (parentId ?: 0L) }.sortedBy { it.l("sort") ?: 0L }

/** The category tree as GraphQL's shopCategoryList gives it (CategoryList objects, children in childList). */
fun shopCategoryList(state: ShopState): J {
    fun entry(category: J, level: Int, parent: J?, children: List<J>?): J = obj("CategoryList",
        "id" to category.l("id"), "name" to category.s("name"), "isParent" to !children.isNullOrEmpty(), "level" to level,
        "parentId" to (parent?.l("id") ?: 0L), "parentName" to parent?.s("name"), "sort" to category.l("sort")) +
        (children?.let { mapOf("childList" to it) } ?: emptyMap())
    val tops = childCategories(state, 0)
    return obj("ShopCategoryList", "count" to tops.size, "categoryList" to tops.map { top ->
        entry(top, 1, null, childCategories(state, top.l("id")).map { entry(it, 2, top, null) })
    })
}

/** The products of category [id] and of the categories under it; 0 is the whole shop. */
fun categoryProducts(state: ShopState, id: Long?): List<J> {
    if (id == null || id == 0L) return state.table("products")
    val ids = mutableSetOf(id)
    var more = childCategories(state, id)
    while (more.isNotEmpty()) {
        more.forEach { ids += it.l("id")!! }
        more = more.flatMap { childCategories(state, it.l("id")) }
    }
    return state.table("products").filter { it.l("categoryId") in ids }
}

/** [id] and the ids of the categories above it. */
private fun ancestors(state: ShopState, id: Long?): Set<Long> {
    val ids = mutableSetOf<Long>()
    var category = state.find("categories", id)
    while (category != null && ids.add(category.l("id")!!)) category = state.find("categories", category.l("parentId"))
    return ids
}

/** The category a list asks for ("categoryId"; 0 for the whole shop), or null when the shop has none of that id. */
private fun listCategory(state: ShopState, v: J): J? {
    val id = v.l("categoryId") ?: 0L
    return if (id == 0L) mapOf("id" to 0L, "name" to state.shop.s("name")) else state.find("categories", id)
}

/** One page of a category's list (TelreMexResponse), narrowed by the filters and ordered as the request asks. */
private fun telreMex(req: Req, category: J, v: J): J {
    val all = categoryProducts(req.state, category.l("id"))
    val matches = narrowed(req.state, all, v.d("minPrice"), v.d("maxPrice"), v["payType"].strings(), v["shippingType"].strings(),
        (v["tagFilters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { entry -> entry.entries.associate { it.key.toString() to it.value } })
    val order = v.s("telreMexOrderBy")?.takeIf { it.isNotEmpty() } ?: "Curator"
    val base = req.base.removePrefix("https:")
    return obj("TelreMexResponse", "dataSource" to "Shop", "listModeDef" to null, "orderByDef" to order,
        "telreMex" to sorted(matches, order).page(v.i("telreMexStartIndex"), v.i("telreMexCount")).map { p ->
            val picture = p.s("picture")?.let { "$base/images/$it" }
            obj("SalePage", "salePageId" to p.l("id"), "title" to p.s("title"), "price" to p.d("price"),
                "isDynamicPic" to false, "dynamicPicUrl" to null, "picList" to listOfNotNull(picture), "picUrl" to picture,
                "suggestPrice" to p.d("suggestPrice"), "sellingStartDateTime" to null, "isSoldOut" to soldOut(p),
                "isComingSoon" to false, "soldOutActionType" to p.s("soldOutAction"))
        },
        "shopCategoryId" to category.l("id"), "shopCategoryName" to category.s("name"), "statusDef" to "Show",
        "totalSize" to matches.size,
        "priceRange" to obj("PriceRange", "min" to all.minOfOrNull { it.d("price")!! }, "max" to all.maxOfOrNull { it.d("price")!! }),
        "tags" to itemTags(req.state, all))
}

/** [list] in the order [order] names: newest (highest id) first, best sellers first, by price; else as the data lists it. */
private fun sorted(list: List<J>, order: String?): List<J> = when (order?.lowercase()) {
    "newest" -> list.sortedByDescending { it.l("id") }
    "sales" -> list.sortedByDescending { it.l("sold") }
    "pricehightolow" -> list.sortedByDescending { it.d("price") }
    "pricelowtohigh" -> list.sortedBy { it.d("price") }
    else -> list
}

/** The products of [list] within the price bounds that take one of the pay types and one of the shipping types (when
 * any is chosen) and carry one of the chosen keys of each tag group. A type that names "productIds" takes only those. */
private fun narrowed(state: ShopState, list: List<J>, minPrice: Double?, maxPrice: Double?, payTypes: List<String>,
                     shippingTypes: List<String>, tagFilters: List<J>): List<J> {
    val types = state.data.obj("filterTypes") ?: emptyMap()
    fun takes(p: J, key: String, chosen: List<String>) = chosen.isEmpty() || types.list(key).any { type ->
        type.s("typeDef") in chosen && (type["productIds"] == null || p.l("id") in type["productIds"].longs())
    }
    val keys = state.table("productTags").flatMap { group -> group.list("keys").map { (group.s("groupId") to it.s("keyId")) to it } }.toMap()
    val chosenTags = tagFilters.groupBy { it.s("groupId") }
    return list.filter { p ->
        val price = p.d("price") ?: 0.0
        (minPrice == null || price >= minPrice) && (maxPrice == null || price <= maxPrice) &&
            takes(p, "payTypes", payTypes) && takes(p, "shippingTypes", shippingTypes) &&
            chosenTags.all { (group, chosen) -> chosen.any { p.l("id") in keys[group to it.s("keyId")]?.get("productIds").longs() } }
    }
}

/** The tag groups (ItemTag) whose keys some product of [list] carries, with those keys. */
private fun itemTags(state: ShopState, list: List<J>): J {
    val ids = list.mapNotNull { it.l("id") }.toSet()
    val groups = state.table("productTags").map { group ->
        obj("Groups", "groupDisplayName" to group.s("groupDisplayName"), "groupId" to group.s("groupId"), "isKeyShowMore" to false,
            "keys" to group.list("keys").filter { key -> key["productIds"].longs().any { it in ids } }
                .map { obj("Keys", "keyDisplayName" to it.s("keyDisplayName"), "keyId" to it.s("keyId")) })
    }.filter { (it["keys"] as List<*>).isNotEmpty() }
    return obj("ItemTag", "isGroupShowMore" to false, "groups" to groups)
}

/** The products whose titles hold [keyword] (case ignored; an empty one: all), in category [categoryId] when one is
 * given (0 or null: all). */
private fun searched(state: ShopState, keyword: String, categoryId: Int?): List<J> =
    categoryProducts(state, categoryId?.toLong()).filter { it.s("title")!!.contains(keyword, true) }

/** The keyword of a search, without the quotes of a precise search. */
private fun keyword(v: J): String = v.s("keyword").orEmpty().trim().removeSurrounding("\"").trim()

private fun soldOut(p: J): Boolean = p.list("skus").all { (it.l("stock") ?: 0L) <= 0L }

/** A promotion of the data set as the Promotion fragment reads it; its kind from its engine type and its condition. */
private fun promotion(p: J): J {
    fun millis(date: String?) = date?.let { LocalDate.parse(it).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }
    return obj("Promotion", "id" to p.l("id"), "name" to p.s("name"), "description" to p.s("description"),
        "startTime" to millis(p.s("start")), "endTime" to millis(p.s("end")),
        "promotionConditionDiscountType" to p.s("engineType"),
        "promotionConditionType" to if (p["reachQty"] != null) "ReachQty" else "ReachPrice",
        "rules" to listOfNotNull(p.s("rule")))
}

private fun Any?.longs(): List<Long> = (this as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() }
private fun Any?.strings(): List<String> = (this as? List<*>).orEmpty().mapNotNull { it?.toString() }.filter { it.isNotBlank() }
private fun String?.names(): List<String> = orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
