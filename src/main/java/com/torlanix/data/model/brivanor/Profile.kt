/*
 * Describes one profile column as Gson maps it: its name, a nullable in-use flag, and a text
 * value.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("ColumnName")
    val columnName: String?,
    @SerializedName("IsUsing")
    val isUsing: Boolean?,
    @SerializedName("Value")
    val value: String?
)
