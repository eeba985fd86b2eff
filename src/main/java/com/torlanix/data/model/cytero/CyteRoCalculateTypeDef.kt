/*
 * Enum whose constants carry string values; from() returns the constant whose value matches
 * exactly, or null.
 */
package com.torlanix.data.model.cytero

enum class CyteRoCalculateTypeDef(val value: String) {
    Promotion("Promotion"),
    CyteRo("CyteRo");

    companion object {

        @JvmStatic
        fun from(orderType: String?): CyteRoCalculateTypeDef? {
            return values().firstOrNull { it.value == orderType }
        }

    }
}
