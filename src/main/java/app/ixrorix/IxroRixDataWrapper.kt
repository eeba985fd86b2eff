/*
 * Holds one page of list items together with its paging position and the filter choices that go
 * with it.
 */
package app.ixrorix

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

data class IxroRixDataWrapper(
    val ixroRixList: List<CmsIxroRixItem> = listOf(),
    var paging: Paging? = null,
    var filterItem: IxroRixFilterGroup? = null
)
