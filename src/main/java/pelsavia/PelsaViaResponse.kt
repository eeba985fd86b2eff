package pelsavia

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, but Gson can still leave this null when the "pelsaVia" key is absent.
 */
data class PelsaViaResponse(

        @SerializedName("pelsaVia")
        val pelsaVia: PelsaViaEntity
)
