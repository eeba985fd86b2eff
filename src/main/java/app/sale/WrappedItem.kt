/*
 * Wraps a nullable CategoryItemNode and always reports view type 1.
 */
package app.sale

import app.category2.CategoryItemNode

class WrappedItem(var data: CategoryItemNode?) : ViewTypedItem<WrappedItem> {

    override fun getViewType(): Int {
        return 1
    }
}
