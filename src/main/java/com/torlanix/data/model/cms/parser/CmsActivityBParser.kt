/*
 * Turns an ActivityB module item into at most one wrapped CmsActivityB. What it produces is driven
 * by the promotion list in the item's data rather than by its attributes. Promotions are first
 * filtered to those whose time window contains the current moment and that have at least one
 * telreMex entry. If none remain, the whole module is dropped by returning an empty list.
 * Otherwise the remaining promotions are mapped to CmsPromotion with defaults for missing fields.
 * Spacing and title come from the attributes with the same fallbacks as the other CMS parsers.
 */
package com.torlanix.data.model.cms.parser

import app.model.ActivityBAttributesResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import app.cms.convert.CmsModuleItem
import app.promotion7.PromotionResponse
import app.util2.singletonListOf
import java.util.Date

class CmsActivityBParser : ICmsDataParser<ActivityBAttributesResponse, Any, CmsActivityB> {

    override fun parse(response: CmsModuleItem<out ActivityBAttributesResponse, out Any>): List<CmsModuleWrapper<CmsActivityB>> {

        val promotionList = response.data as List<PromotionResponse>?
        val promotionFiltedList = ArrayList<PromotionResponse>()

        // keep only promotions running right now that have sale pages
        promotionList?.forEach {
            // Start and end are read as epoch-millisecond strings, since they are compared with
            // Date().time, and a missing value becomes 0. A non-numeric string makes toLong throw
            // NumberFormatException, and nothing in this method catches it.
            val timeStartLong = (it.startDateTime ?: "0").toLong()
            val timeEnedLong = (it.endDateTime ?: "0").toLong()
            val currentTime = Date().time

            // The start is inclusive and the end exclusive. With start 1000 and end 5000, a
            // current time of 3000 keeps the promotion, while 5000 drops it. A missing end, read
            // as 0, never passes this check.
            if (timeStartLong <= currentTime &&
                    currentTime < timeEnedLong &&
                    !it.telreMex.isNullOrEmpty()) {
                promotionFiltedList.add(it)
            }
        }

        // Returning here, before the attributes are read, means no title or spacing is built for a
        // module with nothing active.
        if (promotionFiltedList.isEmpty()) {
            return emptyList()
        }

        val activityB = response.attributes as ActivityBAttributesResponse

        var spaceInfo = activityB.spaceInfo?.run {
            CmsSpaceInfo(spacingSetting ?: "default", backgroundColor, paddingTop, paddingBottom, paddingRight, paddingLeft)
        }

        if (spaceInfo == null) {
            spaceInfo = CmsSpaceInfo()
        }

        var title = activityB.title?.run {
            CmsTitle.Builder().title(text)
                    .isTurnOn(isTurnOn)
                    .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color, textStyle.align))
                    .cmsSpaceInfo(spaceInfo).build()
        }

        if (title == null) {
            title = CmsTitle.Builder().build()
        }

        // get(0) cannot fail, because the filter kept only promotions with a non-empty telreMex,
        // and only that first entry's image URL is used. The times are parsed again from the same
        // strings, so they equal the values the filter checked.
        val promotionParseList = promotionFiltedList.map {
            CmsPromotion(
                    it.name ?: "",
                    it.promotionId ?: 0,
                    it.isPromotionEngine ?: false,
                    it.telreMex?.get(0)?.salePageImageUrl ?: "",
                    it.appTagLabel ?: "",
                    (it.startDateTime ?: "0").toLong(),
                    (it.endDateTime ?: "0").toLong(),
                    it.extraDateTimeText ?: ""
            )
        }

        val activityBModule = CmsActivityB(
                title,
                promotionParseList,
                response.moduleKey ?: "",
                spaceInfo)

        return singletonListOf(
                CmsModuleWrapper(activityBModule, CmsModuleEnum.ActivityB)
        )

    }
}
