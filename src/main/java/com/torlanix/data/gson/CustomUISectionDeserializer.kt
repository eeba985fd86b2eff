/*
 * Picks the concrete section data class by reading sectionBaseInfo.sectionType from the JSON, then
 * hands deserialization of that class back to the Gson context. Section types it does not
 * recognise produce null instead of an error.
 */
package com.torlanix.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISearchBarData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import com.torlanix.data.model.customui.type.CustomUISectionType
import java.lang.reflect.Type

class CustomUISectionDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // If a key is missing, the chain yields null and falls to the else branch. If the JSON is
        // not an object, asJsonObject throws.
        val sectionType = json?.asJsonObject
            ?.get("sectionBaseInfo")?.asJsonObject
            ?.get("sectionType")?.asString

        return when (sectionType) {
            // All three bar-icon placements share one data class.
            CustomUISectionType.TopBarIcon.value,
            CustomUISectionType.SideBarIcon.value,
            CustomUISectionType.BottomBarIcon.value -> {
                context?.deserialize<CustomUISectionWrapper>(json, CustomUIBarIconData::class.java)
            }
            CustomUISectionType.SearchBar.value -> {
                context?.deserialize<CustomUISectionWrapper>(json, CustomUISearchBarData::class.java)
            }
            CustomUISectionType.ShopLogo.value -> {
                context?.deserialize<CustomUISectionWrapper>(json, CustomUIShopLogoData::class.java)
            }
            else -> null
        }
    }
}
