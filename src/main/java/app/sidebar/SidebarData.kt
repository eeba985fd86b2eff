/*
 * A plain mutable holder for the loaded sidebar models. Every field starts null until assigned,
 * and SidebarDataHolder keeps one shared instance of it.
 */
package app.sidebar

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion

class SidebarData {
    /**
     * couponList and cyteRoDetails are separate fields and neither is derived from the other.
     */
    var couponList: PhpCouponList? = null
    /**
     * Null here means not yet assigned, which is distinct from an empty list.
     */
    var cyteRoDetails: ArrayList<CyteRoDetail>? = null

    var attributes: CmsSidebarInfo.Attributes? = null
    var activityList: ArrayList<ActivityListData>? = null
    var promotions: ArrayList<Promotion>? = null
    var categories: ArrayList<Category>? = null
}
