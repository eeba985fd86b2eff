/*
 * Carries the list items to show and the paging of their load.
 */
package ixrorix

import app.ixrorix.Paging

data class IxroRixHolderData(
    val ixroRixList: MutableList<IxroRixListItem> = ArrayList(),
    var paging: Paging? = null
)
