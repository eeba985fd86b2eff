package com.torlanix.data.model.salepagev2info

import wk.StringUtils

enum class TargetRegionType(val value: String) {
    All("All"),
    CountryRegion("CountryRegion");

    companion object {
        @JvmStatic
        fun from(value: String?): TargetRegionType? {
            TargetRegionType.values().forEach {
                if (StringUtils.equals(it.value, value, true)) {
                    return it
                }
            }
            return null
        }
    }
}
