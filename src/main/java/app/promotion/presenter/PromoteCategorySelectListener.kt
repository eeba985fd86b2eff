/*
 * Reloads the promotion's sale pages when a category is picked in the category tree dialog. It
 * closes the dialog, shows progress and stores the picked node as the presenter's root category.
 * It then points the current tag's wrapped items at that node, resets paging in every pager page
 * and empties that tag's cached list and count. Only then does it launch a coroutine that loads
 * the category's sale pages, so the load starts from an empty list with a count of 0.
 */
package app.promotion.presenter

import app.category2.CategoryItemNode
import app.resources8.AppContext
import androidx.lifecycle.lifecycleScope
import com.torlanix.R
import kotlinx.coroutines.launch
import app.sale.WrappedItem
import categorytree.CategoryTree
import com.torlanix.module.promotion.ui.v2.PromoteTargetType
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromoteCategorySelectListener(private val fragment: PromoteDetailFragment) : CategoryTree.CategoryTreeListener {

    override fun onItemClick(wrapper: CategoryItemNode, position: Int) {
        fragment.mPromoteCategoryTree.dialog.dismiss()
        fragment.showProgress()
        fragment.mPresenter.rootCategory = wrapper
        fragment.setSalePageFilter(wrapper)
        val oldTagMap = fragment.mPresenter.tagSalePageMap
        // Only entries of type WrappedItem under the last tag id get the picked node as their
        // data; other entries are left as they are.
        val data = oldTagMap.getWrappers(fragment.mPresenter.lastTagId)
        for (item in data) {
            if (item is WrappedItem) {
                item.data = wrapper
            }
        }
        fragment.refreshAllFragments()
        val pagerAdapter = fragment.mViewPagerAdapter
        // Each page's load-more listener is reset so paging starts again from the beginning; pages
        // with no listener are skipped.
        for (container in pagerAdapter.fragments) {
            val listener = container.loadMoreListener
            if (listener != null) {
                listener.reset()
            }
        }
        fragment.mPresenter.tagSalePageMap.clearTag(fragment.mPresenter.lastTagId)
        fragment.mPresenter.tagSalePageMap.setCount(fragment.mPresenter.lastTagId, 0)
        fragment.refreshAllFragments()
        val type = fragment.mPresenter.mPromotionTargetType
        // The category id stays 0 unless the target type is PromotionSalePage and the root
        // category carries a category.
        var categoryId = 0
        val presenter = fragment.mPresenter
        if (type == PromoteTargetType.PromotionSalePage) {
            val category = presenter.rootCategory?.category
            if (category != null) {
                categoryId = category.categoryId
            }
        }
        // The length of the rank_icons array is passed to the load task.
        val rankIconCount = AppContext.context.resources.obtainTypedArray(R.array.rank_icons).length()
        fragment.lifecycleScope.launch { CategorySalePageSuspend(presenter.logErrors, presenter, categoryId, rankIconCount)() }
    }

    override fun onSelectionChanged(id: Int) {}
}
