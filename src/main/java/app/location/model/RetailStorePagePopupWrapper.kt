package app.location.model

/**
 * The popup the retail store page shows, when [isEnable] is set.
 */
data class RetailStorePagePopupWrapper(
    val title: String,
    val message: String,
    val isEnable: Boolean
)
