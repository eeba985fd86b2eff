/*
 * Holds one sale-page table entry: a title plus its content lines, parcelable for passing between
 * components.
 */
package com.torlanix.data.bffmodel.salepage

import android.os.Parcelable
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import kotlinx.parcelize.Parcelize

/**
 * 表格資訊
 */
@Parcelize
data class NotKeyProperty(
    val title: String,
    val contentList: List<String>
) : Parcelable {
    /**
     * A null source gives an empty title and list, and null content entries are dropped.
     */
    constructor(bffSubInfoNotKeyPropertyList: Android_salePage_extraQuery.NotKeyPropertyList?) : this(
        title = bffSubInfoNotKeyPropertyList?.title ?: "",
        contentList = bffSubInfoNotKeyPropertyList?.contentList?.let { it.filterNotNull() } ?: listOf()
    )
}
