/*
 * Holds sidebar data built from a sidebar GraphQL result. The raw query parts are copied out of
 * SidebarQueryResult when the object is constructed. The mapped model fields start null and are
 * only set from outside this class. buildLevel turns CMS link fragments into first-level sidebar
 * entries.
 */
package app.sidebar

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery

/**
 * Holds the sidebar data taken from a sidebar query result.
 */
class SidebarBuilder(result: SidebarQueryResult) {
    // region: ========= Data object =========
    var cyteRoDetails: ArrayList<CyteRoDetail>? = null
    var attributes: CmsSidebarInfo.Attributes? = null
    var activities: ArrayList<ActivityListData>? = null
    var promotions: ArrayList<Promotion>? = null
    var categories: ArrayList<Category>? = null
    /**
     * These values are read once at construction, so later changes to the result's fields are not
     * seen here.
     */
    val shopCyteRoList = result.shopCyteRoList
    val activityListData = result.activityListData
    val shopIntroduction = result.shopIntroduction
    val cmsSidebarInfo = result.cmsSidebarInfo
    val shopCategoryList = result.shopCategoryList
    val couponListData = result.couponListData
    var phpCouponList: PhpCouponList? = null
    class SidebarQueryResult {
        var shopCyteRoList: List<Android_getSidebarQuery.ShopCyteRoList>? = null
        var activityListData: List<Android_getSidebarQuery.ActivityList>? = null
        var shopIntroduction: Android_getSidebarQuery.ShopIntroduction? = null
        var cmsSidebarInfo: Android_getSidebarQuery.CmsSidebarInfo? = null
        var shopCategoryList: Android_getSidebarQuery.ShopCategoryList? = null
        var couponListData: Android_getSidebarQuery.CouponList? = null
    }
    //endregion

    // region: Functions
    fun buildLevel(
        data: SidebarCmsLink,
        childList: List<Android_getSidebarQuery.ChildList1>?
    )
        : CustomSideBarFirstLevel {
        val level = CustomSideBarFirstLevel()
        level.text = data.text
        level.linkUrl = data.linkUrl
        // A null childList leaves the level's childList at its class default, while an empty list
        // gives an empty ArrayList.
        if (childList != null) {
            level.childList = ArrayList()
            for (child in childList.filterNotNull()){
                // Null entries are skipped. Children are built with a null list, so nesting stops
                // at two levels: a link with three non-null children yields three child entries
                // with no grandchildren.
                level.childList?.add(buildLevel(child.fragments.sidebarCmsLink , null))
            }
        }

        return level
    }
    //endregion

}
