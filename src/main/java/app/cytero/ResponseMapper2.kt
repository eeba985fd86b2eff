/*
 * Maps one reactive stream value into a domain shape, with the mapping chosen by the integer kind
 * fixed at construction. Kind 0 turns a GraphQL list response into CyteRoDetail objects, kind 1
 * extracts a location list, kind 2 swallows a Throwable as an empty list, and any other kind
 * builds a SidebarBuilder from sidebar query data. Each branch casts its input without a type
 * check, so passing the wrong type to a mapper throws ClassCastException. The four companion
 * instances hold no mutable state and can be reused across streams.
 */
package app.cytero

import app.coupon.core.CouponRepository
import app.sidebar.SidebarBuilder
import app.util2.ErrorReporter

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cms.attribute.customsidebar.CustomMenu
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.graphql.api.CyteRoListQuery
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery

import com.apollographql.apollo.api.Response as ApiResponse

import io.reactivex.functions.Function

import java.math.BigDecimal

/**
 * The kind value selects the branch in apply; it is public and fixed, so a mapper's behavior
 * cannot change after construction.
 */
class ResponseMapper2(@JvmField val kind: Int) : Function<Any, Any?> {
    /**
     * Shared singletons, one per kind, so callers do not build new mappers for each subscription.
     */
    companion object {
        @JvmField
        val cyteRoListMapper = ResponseMapper2(0)
        @JvmField
        val locationListMapper = ResponseMapper2(1)
        @JvmField
        val errorMapper = ResponseMapper2(2)
        @JvmField
        val sidebarMapper = ResponseMapper2(3)
    }

    /**
     * The return type is Any? because each branch yields a different shape: a list of
     * CyteRoDetail, a location list, an empty list, or a SidebarBuilder.
     */
    override fun apply(t: Any): Any? {
        // Only 0, 1 and 2 are matched explicitly; every other kind, not just 3, falls into the
        // sidebar branch.
        val mapped = when (this.kind) {
            0 -> {
                t as ApiResponse<CyteRoListQuery.Data?>
                // Only the first shop entry is read; a null response, null list or empty list
                // yields an empty result, while a null item inside the list still produces a
                // CyteRoDetail filled with defaults.
                t.data?.shopCyteRoList?.getOrNull(0)?.cyteRoList
                    .orEmpty().map { item ->
                        CyteRoDetail().also {
                            // A missing id becomes 0 rather than failing the mapping.
                            it.Id = item?.id?.toLong() ?: 0L
                            it.DiscountPercent = item?.discountPercent ?: 0.0
                            it.DiscountTypeDef = item?.discountTypeDef
                            it.TypeDef = item?.typeDef
                            // The nullable double is defaulted to 0.0 before conversion, because
                            // BigDecimal.valueOf needs a non-null value.
                            it.DiscountPrice = BigDecimal.valueOf(item?.discountPrice ?: 0.0)
                            // A missing time becomes 0 millis; for example, 1500 millis gives
                            // TorlanixDate("/Date(1500)/", "1500", "0").
                            it.StartDateTime = (item?.startDateTime?.millis ?: 0L).let { millis ->
                                TorlanixDate("/Date($millis)/", millis.toString(), "0")
                            }
                            it.EndDateTime = (item?.endDateTime?.millis ?: 0L).let { millis ->
                                TorlanixDate("/Date($millis)/", millis.toString(), "0")
                            }
                        }
                    }
            }

            1 -> {
                t as LocationListRoot
                // The let receiver is not used; the result depends only on the location list.
                CouponRepository.statusList.let {
                    (t.getDatum()?.getLists()?.isEmpty() != false).let { isEmpty ->
                        (if (isEmpty) {
                            arrayListOf<Any>()
                        } else {
                            // Reached only when the check above found a non-empty list, so both
                            // getters are non-null here.
                            t.getDatum().getLists()
                        })
                    }
                }
            }

            2 -> {
                t as Throwable
                // The error is dropped and replaced by an empty list, so downstream code sees no
                // data instead of a failure.
                emptyList<String>()
            }

            else -> {
                t as Android_getSidebarQuery.Data
                SidebarBuilder.SidebarQueryResult().also {
                    it.cmsSidebarInfo = t.cmsSidebarInfo
                    it.couponListData = t.couponList
                    // Null lists become empty and null entries are removed, so the builder steps
                    // below can iterate them without extra null checks.
                    it.shopCyteRoList = t.shopCyteRoList?.filterNotNull() ?: emptyList()
                    it.shopCategoryList = t.shopCategoryList
                    it.shopIntroduction = t.shopIntroduction
                    it.activityListData = t.activityList?.filterNotNull() ?: emptyList()
                }.let { builder ->
                    SidebarBuilder(builder).also { result ->
                        result.attributes = result.cmsSidebarInfo?.run {
                            // Attributes are built only when the custom link list exists;
                            // otherwise result.attributes stays null even if the switches are
                            // present.
                            this.customLinkListMenu?.customLinkList?.let { customLinkList ->
                                CmsSidebarInfo.Attributes().also { attributes ->
                                    attributes.categoryMenuSwitch?.isTurnOn = this.categoryMenuSwitch
                                    attributes.activityMenuSwitch?.isTurnOn = this.activityMenuSwitch
                                    attributes.customLinkListMenuSwitch?.isTurnOn = this.customLinkListMenuSwitch
                                    attributes.activityMenu?.caption = this.activityMenu?.caption
                                    attributes.activityMenu?.title = this.activityMenu?.title
                                    // Each top-level link becomes one first-level entry in source
                                    // order; null links still produce an entry with null text and
                                    // URL.
                                    val levels = customLinkList.mapTo(ArrayList<CustomSideBarFirstLevel>()) { link ->
                                        CustomSideBarFirstLevel().also { level ->
                                            level.setText(link?.fragments?.sidebarCmsLink?.text)
                                            level.setLinkUrl(link?.fragments?.sidebarCmsLink?.linkUrl)
                                            // The child list is created before the loop so the
                                            // safe add below has a list to append to.
                                            level.setChildList(arrayListOf())
                                            link?.childList?.filterNotNull()?.forEach { child ->
                                                level.childList?.add(
                                                    result.buildLevel(child.fragments.sidebarCmsLink, child.childList?.filterNotNull())
                                                )
                                            }
                                        }
                                    }
                                    attributes.setCustomLinkListMenu(CustomMenu().also { menu ->
                                        menu.title.setText(this.customLinkListMenu?.title)
                                        menu.setCustomSideBarFirstLevel(levels)
                                    })
                                }
                            }
                        }
                        // Null feed entries are kept as null items, so the coupon list keeps the
                        // same length as the source feed.
                        result.phpCouponList = result.couponListData?.feed?.let { feed ->
                            PhpCouponList().also { couponList ->
                                feed.forEach { feedItem ->
                                    couponList.feed?.add(feedItem?.let { PhpCouponItem(it) })
                                }
                            }
                        }
                        result.cyteRoDetails = result.shopCyteRoList?.firstOrNull()?.cyteRoList?.mapTo(ArrayList()) { coupon ->
                            CyteRoDetail().also {
                                it.TypeDef = coupon?.typeDef
                                it.CouponTotalCount = coupon?.couponTotalCount ?: 0
                                // Unlike kind 0, a missing time is not defaulted; toString on a
                                // null millis value yields the text "null".
                                it.StartDateTime = TorlanixDate("", coupon?.startDateTime?.millis.toString(), "")
                                it.EndDateTime = TorlanixDate("", coupon?.endDateTime?.millis.toString(), "")
                            }
                        }
                        result.categories = result.shopCategoryList?.let { categoryListData ->
                            try {
                                // An exception anywhere in category mapping, including the
                                // non-null assertion on childList below, is reported and leaves
                                // categories null instead of failing the whole sidebar.
                                categoryListData.categoryList?.mapTo(ArrayList()) { item ->
                                    Category().also { category ->
                                        category.setCategoryId(item?.fragments?.sidebarCategoryList?.id ?: 0)
                                        category.setName(item?.fragments?.sidebarCategoryList?.name)
                                        category.setSort(item?.fragments?.sidebarCategoryList?.sort ?: 0)
                                        // Children are copied only when the child list has
                                        // entries; child categories get an id and name but no sort
                                        // value.
                                        if (item?.childList?.size!! > 0) {
                                            val children = ArrayList<Category>()
                                            item?.childList?.forEach { child ->
                                                children.add(Category().also { childCategory ->
                                                    childCategory.setCategoryId(child?.fragments?.sidebarCategoryList?.id ?: 0)
                                                    childCategory.setName(child?.fragments?.sidebarCategoryList?.name)
                                                })
                                                // The same children list is set again after each
                                                // child is added, so the category ends up holding
                                                // the complete list.
                                                category.setChildList(children)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorReporter.getInstance().report(e)
                                null
                            }
                        }
                        result.promotions = result.shopIntroduction?.promotionList?.mapTo(ArrayList()) { item ->
                            Promotion().also { promotion ->
                                promotion.PromotionConditionType = item?.promotionConditionType
                                promotion.PromotionConditionDiscountType = item?.promotionConditionDiscountType
                                promotion.PromotionTargetType = item?.promotionTargetType
                                val targets = ArrayList<Long>()
                                // Null target ids are skipped; the rest are converted to Long, so
                                // the target list can be shorter than the source.
                                item?.promotionTargetList?.filterNotNull()?.forEach { target ->
                                    targets.add(target.toLong())
                                }
                                promotion.PromotionTargetList = targets
                            }
                        }
                        // Activities were filtered for nulls earlier, so each mapped activity is
                        // non-null; an empty source gives an empty list.
                        result.activities = result.activityListData?.mapTo(ArrayList()) { activity ->
                            ActivityListData().also {
                                it.setActivityId(activity.id)
                                it.setActivityName(activity.name)
                            }
                        }
                    }
                }
            }
        }
        // The result is returned as Any?, so callers must cast it to the shape their mapper kind
        // produces.
        return mapped
    }

}
