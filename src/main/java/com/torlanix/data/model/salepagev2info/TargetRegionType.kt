/*
 * Resolves a region type string to All or CountryRegion, ignoring case.
 */
package com.torlanix.data.model.salepagev2info


enum class TargetRegionType(val value: String) {
    All("All"),
    CountryRegion("CountryRegion");

    companion object {
        @JvmStatic
        fun from(value: String?): TargetRegionType? {
            TargetRegionType.values().forEach {
                if (it.value.equals(value, true)) {
                    return it
                }
            }
            // Unlike ProductTypeDef.from, unknown or null input returns null, not a default.
            return null
        }
    }
}
