/*
 * The request payload: a batch of logged events plus one shared metadata block.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaRequestBody(
    @SerializedName("events")
    val events: List<AgathaLog>,
    @SerializedName("metaData")
    val metaData: AgathaMetaData,
)
