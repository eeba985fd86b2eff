package ixrorix

import app.ixrorix.Paging

/**
 * A missing paging value means no end-of-list toast is shown.
 */
data class IxroRixHolderData(
    val ixroRixList: List<IxroRixListItem> = ArrayList(),
    var paging: Paging? = null
)
