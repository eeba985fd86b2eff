/*
 * Gson-mapped holder for the "ColumnList" array, read into a nullable list of Profile.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RequiredProfile(
    @SerializedName("ColumnList")
    val columnList: List<Profile>?
)
