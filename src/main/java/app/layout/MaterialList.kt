/*
 * Wraps the materialList array of QuickEntryItem entries, which sits under its own key.
 */
package app.layout

import com.google.gson.annotations.SerializedName

data class MaterialList (
    @SerializedName("materialList") val materialList : List<QuickEntryItem>
)
