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

import com.apollographql.apollo.api.ApiResponse

import io.reactivex.functions.Function

import java.math.BigDecimal

/**
 * One shared mapper class; kind picks the branch in apply: 0 e-coupon list, 1 location list, 2
 * error, and any other value the sidebar query. Each kind casts its input unchecked, so a wrong
 * input type throws ClassCastException.
 */
class ResponseMapper2(@JvmField val kind: Int) : Function<Any, Any?> {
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
        val mapped = when (this.kind) {
            0 -> {
                t as ApiResponse<CyteRoListQuery.Data?>
                // Only the first shop entry is read. A missing response, shop list or coupon list
                // gives an empty list, never null.
                t.data?.getShopCyteRoList()?.getOrNull(0)?.getCyteRoList()
                    .orEmpty().map { item ->
                        CyteRoDetail().also {
                            // Missing numbers fall back to zero rather than null, so a null coupon
                            // item still maps to a detail with Id 0, zero discount and dates at
                            // millis 0.
                            it.Id = item?.id?.toLong() ?: 0L
                            it.DiscountPercent = item?.discountPercent ?: 0.0
                            it.DiscountTypeDef = item?.discountTypeDef
                            it.TypeDef = item?.typeDef
                            it.DiscountPrice = BigDecimal.valueOf(item?.discountPrice ?: 0.0)
                            // The date is rebuilt in the "/Date(millis)/" form with the raw millis
                            // beside it, for example millis 1500 gives "/Date(1500)/" and "1500".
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
                // The status value is read but not used; the result depends only on t.
                CouponRepository.statusList.let {
                    (t.getDatum()?.getLists()?.isEmpty() == true).let { isEmpty ->
                        (if (isEmpty) {
                            arrayListOf<Any>()
                        } else {
                            t.getDatum().getLists()
                        })
                    }
                }
            }

            2 -> {
                // Any error maps to an empty list, so a failing stream ends with no items instead
                // of an error.
                t as Throwable
                emptyList<String>()
            }

            else -> {
                t as Android_getSidebarQuery.Data
                SidebarBuilder.SidebarQueryResult().also {
                    it.cmsSidebarInfo = t.getCmsSidebarInfo()
                    it.couponListData = t.getCouponList()
                    // Null entries are dropped here, and a null list becomes empty, so later steps
                    // can take elements without null checks.
                    it.shopCyteRoList = t.getShopCyteRoList()?.filterNotNull() ?: emptyList()
                    it.shopCategoryList = t.getShopCategoryList()
                    it.shopIntroduction = t.getShopIntroduction()
                    it.activityListData = t.getActivityList()?.filterNotNull() ?: emptyList()
                }.let { builder ->
                    SidebarBuilder(builder).also { result ->
                        result.attributes = result.cmsSidebarInfo?.run {
                            // Attributes are built only when a custom link list exists; otherwise
                            // attributes stay null even if the menu switches are set.
                            this.getCustomLinkListMenu()?.getCustomLinkList()?.let { customLinkList ->
                                CmsSidebarInfo.Attributes().also { attributes ->
                                    attributes.getCategoryMenuSwitch()?.isTurnOn = this.getCategoryMenuSwitch()
                                    attributes.getActivityMenuSwitch()?.isTurnOn = this.getActivityMenuSwitch()
                                    attributes.getCustomLinkListMenuSwitch()?.isTurnOn = this.getCustomLinkListMenuSwitch()
                                    attributes.getActivityMenu()?.setCaption(this.getActivityMenu()?.getCaption())
                                    attributes.getActivityMenu()?.setTitle(this.getActivityMenu()?.getTitle())
                                    val levels = customLinkList.mapTo(ArrayList<CustomSideBarFirstLevel>()) { link ->
                                        CustomSideBarFirstLevel().also { level ->
                                            level.setText(link?.getFragments()?.getSidebarCmsLink()?.getText())
                                            level.setLinkUrl(link?.getFragments()?.getSidebarCmsLink()?.getLinkUrl())
                                            // The child list is set before the loop because the
                                            // loop adds to it through getChildList.
                                            level.setChildList(arrayListOf())
                                            link?.getChildList()?.filterNotNull()?.forEach { child ->
                                                level.getChildList()?.add(
                                                    result.buildLevel(child.getFragments().getSidebarCmsLink(), child.getChildList())
                                                )
                                            }
                                        }
                                    }
                                    // The custom menu goes in after all first levels are built, so
                                    // it holds the complete list.
                                    attributes.setCustomLinkListMenu(CustomMenu().also { menu ->
                                        menu.getTitle().setText(this.getCustomLinkListMenu()?.getTitle())
                                        menu.setCustomSideBarFirstLevel(levels)
                                    })
                                }
                            }
                        }
                        // A null feed entry stays in the list as null, so feed keeps the same
                        // length and order as the source.
                        result.phpCouponList = result.couponListData?.getFeed()?.let { feed ->
                            PhpCouponList().also { couponList ->
                                feed.forEach { feedItem ->
                                    couponList.feed?.add(feedItem?.let { PhpCouponItem(it) })
                                }
                            }
                        }
                        // Only the first shop's coupons are mapped. A missing millis becomes the
                        // text "null" in the date, not zero.
                        result.cyteRoDetails = result.shopCyteRoList?.firstOrNull()?.getCyteRoList()?.map { coupon ->
                            CyteRoDetail().also {
                                it.TypeDef = coupon?.getTypeDef()
                                it.CouponTotalCount = coupon?.getCouponTotalCount() ?: 0
                                it.StartDateTime = TorlanixDate("", coupon?.getStartDateTime()?.getMillis().toString(), "")
                                it.EndDateTime = TorlanixDate("", coupon?.getEndDateTime()?.getMillis().toString(), "")
                            }
                        }
                        result.categories = result.shopCategoryList?.let { categoryListData ->
                            try {
                                categoryListData.getCategoryList()?.map { item ->
                                    Category().also { category ->
                                        category.setCategoryId(item?.getFragments()?.getSidebarCategoryList()?.getId() ?: 0)
                                        category.setName(item?.getFragments()?.getSidebarCategoryList()?.getName())
                                        category.setSort(item?.getFragments()?.getSidebarCategoryList()?.getSort() ?: 0)
                                        // The !! throws when an item or its child list is null;
                                        // the catch below turns that into null categories for the
                                        // whole list.
                                        if (item?.getChildList()?.size!! > 0) {
                                            val children = ArrayList<Category>()
                                            item?.getChildList()?.forEach { child ->
                                                children.add(Category().also { childCategory ->
                                                    childCategory.setCategoryId(child?.getFragments()?.getSidebarCategoryList()?.getId() ?: 0)
                                                    childCategory.setName(child?.getFragments()?.getSidebarCategoryList()?.getName())
                                                })
                                                // This runs once per child and sets the same list
                                                // object each time, so the category ends up with
                                                // every child.
                                                category.setChildList(children)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorReporter.analyticsWrapper.instance().reportException(e)
                                null
                            }
                        }
                        result.promotions = result.shopIntroduction?.getPromotionList()?.map { item ->
                            Promotion().also { promotion ->
                                promotion.PromotionConditionType = item?.getPromotionConditionType()
                                promotion.PromotionConditionDiscountType = item?.getPromotionConditionDiscountType()
                                promotion.PromotionTargetType = item?.getPromotionTargetType()
                                val targets = ArrayList<Long>()
                                // Null targets are skipped, so the target list can be shorter than
                                // the source.
                                item?.getPromotionTargetList()?.filterNotNull()?.forEach { target ->
                                    targets.add(target.toLong())
                                }
                                promotion.PromotionTargetList = targets
                            }
                        }
                        // activityListData had nulls filtered out earlier, so each activity can be
                        // read directly.
                        result.activities = result.activityListData?.map { activity ->
                            ActivityListData().also {
                                it.setActivityId(activity.getId())
                                it.setActivityName(activity.getName())
                            }
                        }
                    }
                }
            }
        }
        return mapped
    }

}
