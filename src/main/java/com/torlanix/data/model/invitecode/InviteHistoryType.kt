/*
 * Processing or End history type; typeName repeats the JSON name as a plain string.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

enum class InviteHistoryType(val typeName: String) {
    @SerializedName("Processing") Processing("Processing"),
    @SerializedName("End") End("End")
}
