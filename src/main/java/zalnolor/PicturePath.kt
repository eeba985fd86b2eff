/*
 * Copies the four nullable picture path fields of a layout template. The internal constructor
 * limits creation to this module, where LayoutItem builds it.
 */
package zalnolor

import com.torlanix.graphql.api.fragment.LayoutTemplateData

class PicturePath internal constructor(zalnoLorPicturePath: LayoutTemplateData.PicturePath) {
    val fullUrl: String? = zalnoLorPicturePath.fullUrl
    val imagePath: String? = zalnoLorPicturePath.imagePath
    val lastUpdatedTime: String? = zalnoLorPicturePath.lastUpdatedTime
    val rootUrl: String? = zalnoLorPicturePath.rootUrl
}
