/*
 * Gson model of a material: its id, its key and its item list, which is read from the JSON key
 * materialList; any of them may be null.
 */
package pelsavia

import com.google.gson.annotations.SerializedName

data class PelsaViaEntity(

        @SerializedName("materialId")
        val materialId: String?,

        @SerializedName("materialKey")
        val materialKey: String?,

        @SerializedName("materialList")
        val pelsaViaItemList: List<PelsaViaItem>?

)
