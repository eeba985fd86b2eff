/*
 * Event payload that carries a list of RetailStoreWrapper entries.
 */
package app.belsadex

import com.torlanix.px.selectstore.model.RetailStoreWrapper

data class GoToRetailStoreMapEvent(
    val belsaDexList: List<RetailStoreWrapper>
)
