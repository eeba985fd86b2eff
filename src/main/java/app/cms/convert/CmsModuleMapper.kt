/*
 * Maps a GraphQL CMS module fragment onto a CmsModuleItem whose attribute and data classes depend
 * on the module's enum type. The id is first resolved to a CmsModuleEnum. A when then picks the
 * target classes for that type. The raw attributes are converted by serialising them back to JSON
 * with the shared RawJson Gson and parsing the result into the chosen class, and for ProductA,
 * ProductB, ActivityB and BoardA the data is converted the same way. A module the mapper cannot
 * place yields null rather than an item.
 */
package app.cms.convert

import app.time.RawJson
import app.homepage.response.HeaderAttributesResponse
import app.banner.BannerAttributesResponse
import app.banner.BannerBAttributesResponse
import app.banner.BannerCAttributesResponse
import app.banner.BannerDAttributesResponse
import app.banner.BannerEAttributesResponse
import product.attributes.ProductAAttributesResponse
import product.attributes.ProductBAttributesResponse
import product.attributes.BuyAgainProductAAttributesResponse
import app.promotion7.SalePageItem
import app.promotion7.SalePageDetail
import app.promotion7.PromotionResponse
import app.blog.response.BlogAttributesResponse
import app.blog.response.BlogBAttributesResponse
import app.model.ActivityAAttributesResponse
import app.model.ActivityBAttributesResponse
import board.dto.BoardAttributes
import board.dto.BoardData
import app.layout.QuickEntryAttributeResponse
import search.SearchAttributeResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.graphql.api.fragment.CmsModule

fun toModuleItem(bffCmsModule: CmsModule): CmsModuleItem<*, *>? {
    // A null id gives a null type, which falls to the else branch. An id naming no enum constant
    // makes valueOf throw, and getOrElse then returns null from the whole function. For example,
    // "BannerB" resolves and is mapped, while "Unknown" returns null here.
    val type = runCatching { bffCmsModule.id?.let { CmsModuleEnum.valueOf(it) } }
        .getOrElse { return null }
    val moduleKey = bffCmsModule.moduleKey
    val attributes = bffCmsModule.attributes
    val data = bffCmsModule.data
    // Only the enum lookup sits inside runCatching, so a Gson failure while converting attributes
    // or data propagates out to the caller.
    return when (type) {
        // Every branch builds an item only when attributes is non-null, so a module with no
        // attributes maps to null. Branches typed with Nothing leave data at its null default.
        CmsModuleEnum.HeaderA -> attributes?.let {
            CmsModuleItem<HeaderAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.HeaderB -> attributes?.let {
            CmsModuleItem<HeaderAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.HeaderPX -> attributes?.let {
            CmsModuleItem<HeaderAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.BannerA -> attributes?.let {
            CmsModuleItem<BannerAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.BannerB -> attributes?.let {
            CmsModuleItem<BannerBAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.BannerC -> attributes?.let {
            CmsModuleItem<BannerCAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.BannerD -> attributes?.let {
            CmsModuleItem<BannerDAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.BannerE -> attributes?.let {
            CmsModuleItem<BannerEAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        // Here the data is converted too, without its own null check, so only attributes decide
        // whether an item is produced.
        CmsModuleEnum.ProductA -> attributes?.let {
            CmsModuleItem(
                type,
                moduleKey,
                it.convert<ProductAAttributesResponse>(),
                data.convert<SalePageItem>(),
            )
        }

        CmsModuleEnum.ProductB -> attributes?.let {
            CmsModuleItem(
                type,
                moduleKey,
                it.convert<ProductBAttributesResponse>(),
                data.convert<SalePageDetail>(),
            )
        }

        CmsModuleEnum.BlogA -> attributes?.let {
            CmsModuleItem<BlogAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.BlogB -> attributes?.let {
            CmsModuleItem<BlogBAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.ActivityA -> attributes?.let {
            CmsModuleItem<ActivityAAttributesResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.ActivityB -> attributes?.let {
            CmsModuleItem(
                type,
                moduleKey,
                it.convert<ActivityBAttributesResponse>(),
                data.convert<PromotionResponse>(),
            )
        }

        CmsModuleEnum.BoardA -> attributes?.let {
            CmsModuleItem(
                type,
                moduleKey,
                it.convert<BoardAttributes>(),
                data.convert<BoardData>(),
            )
        }

        CmsModuleEnum.QuickEntryA -> attributes?.let {
            CmsModuleItem<QuickEntryAttributeResponse, Nothing>(type, moduleKey, it.convert())
        }

        CmsModuleEnum.SearchA -> attributes?.let {
            CmsModuleItem<SearchAttributeResponse, Nothing>(type, moduleKey, it.convert())
        }

        // BuyAgainProductA carries attributes only, like the header and banner branches.
        CmsModuleEnum.BuyAgainProductA -> attributes?.let {
            CmsModuleItem<BuyAgainProductAAttributesResponse, Nothing>(
                type,
                moduleKey,
                it.convert(),
            )
        }

        else -> null
    }
}

// Converts each raw entry and drops the ones that are null.
private inline fun <reified T : Any> List<RawJson?>?.convert(): ArrayList<T>? =
    this?.mapNotNullTo(ArrayList()) { raw -> raw?.convert<T>() }

// Round-trips the raw value through Gson into the requested type.
private inline fun <reified T : Any> RawJson.convert(): T =
    RawJson.gson.fromJson(RawJson.gson.toJson(raw), T::class.java)
