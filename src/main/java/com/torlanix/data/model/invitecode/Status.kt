/*
 * Gson maps the JSON strings Process, Cancel and Finish to these states.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

enum class Status {

    @SerializedName("Process")
    Process,

    @SerializedName("Cancel")
    Cancel,

    @SerializedName("Finish")
    Finish
}
