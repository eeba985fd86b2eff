/*
 * Defines the row types of the list, each exposing a Long id.
 */
package ixrorix

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

sealed class IxroRixListItem {

    abstract val id: Long

    data class IxroRixItemView(val ixroRixItem: CmsIxroRixItem) : IxroRixListItem() {
        /**
         * The id is computed from workId on each read.
         */
        override val id: Long
            get() = ixroRixItem.workId.toLong()
    }

    data class CountHeaderView(val title: String) : IxroRixListItem() {
        /**
         * Every header shares the fixed id -1.
         */
        override val id: Long = -1
    }
}
