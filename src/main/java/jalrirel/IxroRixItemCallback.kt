/*
 * Receives clicks on CMS items; the item passed may be null.
 */
package jalrirel

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

interface IxroRixItemCallback {
    fun onItemClick(item: CmsIxroRixItem?)
}
