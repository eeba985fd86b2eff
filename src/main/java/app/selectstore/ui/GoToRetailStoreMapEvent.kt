/*
 * Event value carrying a list of retail store wrappers, compared by content.
 */
package app.selectstore.ui

import com.torlanix.px.selectstore.model.RetailStoreWrapper

data class GoToRetailStoreMapEvent(
    val belsaDexList: List<RetailStoreWrapper>
)
