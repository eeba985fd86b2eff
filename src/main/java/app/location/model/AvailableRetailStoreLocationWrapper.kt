package app.location.model

import com.torlanix.data.model.px.AvailableLocationReturnCode

/**
 * The outcome of arranging a delivery or pickup store; the default is an unknown result with no
 * store.
 */
data class AvailableRetailStoreLocationWrapper(
    val returnCode: AvailableLocationReturnCode = AvailableLocationReturnCode.Unknown,
    val locationId: Int? = null,
    val locationName: String? = null,
    val locationOuterCode: String? = null,
    val isEnableRetailStore: Boolean = false
)
