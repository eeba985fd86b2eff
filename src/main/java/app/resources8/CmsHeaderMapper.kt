package app.resources8

import com.google.gson.Gson
import com.torlanix.callenix.CalleNixWrapper
import com.torlanix.graphql.api.GetCmsHeaderQuery
import io.reactivex.functions.Function
import pelsavia.PelsaViaResponse

/**
 * Maps the CMS header of the home page to the popup ad it carries: the first item of the header
 * module's pelsaVia material list. With no such item an empty wrapper comes back, whose empty
 * image url tells the observer there is no ad to show.
 */
class CmsHeaderMapper : Function<Any, Any> {

    companion object {
        @JvmField
        val instance = CmsHeaderMapper()

        private val gson = Gson()
    }

    override fun apply(data: Any): Any {
        val cmsTheme = (data as GetCmsHeaderQuery.Data).cmsTheme ?: return CalleNixWrapper()
        val attributes = cmsTheme.header?.data?.firstOrNull()?.attributes ?: return CalleNixWrapper()
        // The attributes are untyped JSON; a round trip through Gson gives the typed material list.
        val response = gson.fromJson(gson.toJson(attributes.raw), PelsaViaResponse::class.java)
        val item = response?.pelsaVia?.pelsaViaItemList?.firstOrNull() ?: return CalleNixWrapper()
        return CalleNixWrapper(
            itemKey = item.itemKey ?: "",
            title = item.title ?: "",
            // Image paths are relative to the theme's image route, as for the header's other images.
            imageUrl = item.imageUrl?.let { (cmsTheme.imageRoutePath ?: "") + it } ?: "",
            linkUrl = item.linkUrl ?: "",
            adsCloseType = item.adsCloseType ?: "",
            countdownSeconds = item.countdownSeconds ?: 0,
            width = item.imageInfo?.width ?: 0,
            height = item.imageInfo?.height ?: 0,
            updateTimestamp = item.updateTimestamp ?: "",
            displayFrequencyPerDay = item.displayFrequencyPerDay ?: 1,
        )
    }
}
