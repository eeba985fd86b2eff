/*
 * Gathers a sale page's extra info, more-info video and non-key properties from one query result
 * into a single model; a null input still yields an instance.
 */
package salepage.model

import com.torlanix.data.bffmodel.salepage.NotKeyProperty
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageAdditionalInfo(
    val moreInfo: SaleMoreInfo,
    val moreInfoVideo: MoreInfoVideo,
    val notKeyPropertyList: List<NotKeyProperty>,
) {
    constructor(info: Android_salePage_extraQuery.SubInfo?) : this(
        moreInfo = SaleMoreInfo(info?.moreInfo),
        moreInfoVideo = MoreInfoVideo(video = info?.moreInfoVideo),
        notKeyPropertyList = info?.notKeyPropertyList?.map { NotKeyProperty(it) } ?: emptyList()
    )
}
