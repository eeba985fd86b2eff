/*
 * Turns one CMS module item with ActivityA attributes into a single wrapped CmsActivityA model.
 * The attributes supply spacing, an optional title, font colours and a schedule. The schedule's
 * timestamp strings are parsed as UTC and stored as epoch milliseconds. The method keeps no state:
 * each call creates its own date formatter and returns a fresh one-element list.
 */
package com.torlanix.data.model.cms.parser

import app.model.ActivityAAttributesResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityA
import com.torlanix.data.model.cms.model.data.CmsActivityADetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import app.cms.convert.CmsModuleItem
import app.util2.singletonListOf
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CmsActivityAParser : ICmsDataParser<ActivityAAttributesResponse, Any, CmsActivityA> {

    override fun parse(response: CmsModuleItem<out ActivityAAttributesResponse, out Any>): List<CmsModuleWrapper<CmsActivityA>> {
        val activityA = response.attributes as ActivityAAttributesResponse
        val key = response.moduleKey

        // Only spacingSetting gets a fallback ("default"); colour and padding values are passed on
        // as received. When the whole spaceInfo block is missing, the no-argument CmsSpaceInfo
        // below is used instead.
        var spaceInfo = activityA.spaceInfo?.run {
            CmsSpaceInfo(spacingSetting ?: "default", backgroundColor, paddingTop, paddingBottom, paddingRight, paddingLeft)
        }

        if (spaceInfo == null) {
            spaceInfo = CmsSpaceInfo()
        }

        // A switched-off title becomes an empty builder result, so its text and style are dropped
        // rather than kept with the flag false. The same empty title is used when the title block
        // is absent.
        var title = activityA.title?.run {
            if (isTurnOn) {
                CmsTitle.Builder().title(text)
                        .isTurnOn(true)
                        .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color, textStyle.align))
                        .cmsSpaceInfo(spaceInfo)
                        .build()
            } else {
                CmsTitle.Builder().build()
            }
        }
        if (title == null) {
            title = CmsTitle.Builder().build()
        }

        val defaultLocale = Locale.getDefault()
        // The 'Z' in the pattern is matched as literal text, not read as a zone offset. That is
        // why the UTC zone must be set on the formatter next; without it the clock time would be
        // read in the device's default zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", defaultLocale)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // "0" stands in for a missing time. It does not match the pattern, so parse throws and
        // both values stay 0. If only the end is bad, the start keeps its parsed value and the end
        // stays 0.
        val startTime = activityA.scheduleInfo?.startTime ?: "0"
        val endTime = activityA.scheduleInfo?.endTime ?: "0"

        var timeStartLong = 0L
        var timeEnedLong = 0L
        try {
            timeStartLong = dateFormat.parse(startTime).time
            timeEnedLong = dateFormat.parse(endTime).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val data = CmsActivityADetail(
                timeStartLong,
                timeEnedLong,
                activityA.fontStyle?.color ?: "",
                activityA.fontStyle?.backgroundColor ?: "")

        val activityAWapper = CmsModuleWrapper(CmsActivityA(title, key ?: "", data, spaceInfo), CmsModuleEnum.ActivityA)
        return singletonListOf(
                activityAWapper
        )
    }
}
