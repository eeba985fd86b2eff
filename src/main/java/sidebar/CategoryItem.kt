/*
 * Builds a side bar tree from a Category. Each item wraps one category, opens that category's list
 * through navigateName and bundle, and tracks whether it is expanded. The init block builds the
 * children once, so later changes to category.childList do not show up here.
 */
package sidebar

import android.os.Bundle
import com.torlanix.category.TelreMexFragment
import com.torlanix.data.model.category.Category
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds
import router2.createTelreMexBundle
import app.config2.AppConfig
import com.torlanix.px.telremex.PxTelreMexMainFragment

class CategoryItem constructor(private val category: Category) : SideBarItem {

    /**
     * Backs expend; it starts collapsed and changes only through the expend setter.
     */
    private var expanded: Boolean = false
    override val sideBarTitle: String = category.name
    private var children: MutableList<CategoryItem>? = null
    override var badge: String? = null

    fun getCategoryId(): Int = category.categoryId

    override val drawable: Int
        get() = 0

    // The list its bundle is for: the retail-store (PX) list in the retail-store mode, as createTelreMexBundle picks.
    override val navigateName: String
        get() = if (AppConfig.isRetailStoreEnabled) PxTelreMexMainFragment::class.java.name else TelreMexFragment::class.java.name

    /**
     * A new bundle is built from the category id on every read.
     */
    override val bundle: Bundle?
        get() = createTelreMexBundle(category.categoryId)

    override var expend: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    /**
     * With childList [A, B], children becomes [all-entry, A, B]. With a null childList, children
     * stays null and nextList reports a leaf. An empty childList still yields a one-element list
     * holding only the all-entry.
     */
    init {
        category.childList?.let {
            children = mutableListOf()

            // First child entry stands for the whole category
            children?.add(
                CategoryItem(
                    Category().apply {
                        // The synthetic category copies this category's id, sort and childCount
                        // but has no childList. Recursion therefore stops at it, and its bundle
                        // targets the same category id as the parent's.
                        childList = null
                        sort = category.sort
                        isParent = false
                        count = category.childCount
                        categoryId = category.categoryId
                        name = ContextResourceProvider.getInstance().providerAppContext()
                            .getString(StringResourceIds.sidebar_item_category_all)
                    }
                )
            )

            children?.addAll(
                category.childList.map {
                    CategoryItem(it)
                }
            )
        }
    }

    override val nextList: List<SideBarItem>?
        get() = children
}
