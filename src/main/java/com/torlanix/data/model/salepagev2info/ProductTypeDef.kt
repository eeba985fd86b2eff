/*
 * Maps a product type string to Virtual or Physical, ignoring case.
 */
package com.torlanix.data.model.salepagev2info


enum class ProductTypeDef(private val type: String) {
    Virtual("Virtual"),
    Physical("Physical");

    fun getType(): String {
        return type
    }

    companion object {
        @JvmStatic
        fun from(type: String): ProductTypeDef {
            ProductTypeDef.values().forEach { definition ->
                if (type.equals(definition.getType(), true)) {
                    return definition
                }
            }
            // Unmatched strings fall back to Physical: "virtual" yields Virtual, "digital" yields
            // Physical.
            return Physical
        }
    }
}
