package com.torlanix.data.model.cms.model.data

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery

/**
 * Every field is non-null, so items built from a missing work still hold empty strings. The image
 * URL comes from the "m" resized main image.
 */
data class CmsIxroRixItem(
    val workId: String,
    val primaryId: String,
    val staffName: String,
    val brandName: String,
    val modelHeight: String,
    val imageUrl: String,
) {
  // Maps a staff board work: primary title is the staff name, secondary title the brand,
  // information the model height; missing values become empty strings.
  constructor(data: Android_getIxroRixListQuery.Work?) : this(
      data?.workId ?: "",
      data?.primaryId ?: "",
      data?.primaryTitle ?: "",
      data?.secondaryTitle ?: "",
      data?.information ?: "",
      data?.resizedMainImages?.m ?: ""
  )
}
