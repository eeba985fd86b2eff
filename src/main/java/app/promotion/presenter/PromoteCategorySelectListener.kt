package app.promotion.presenter

import app.category2.CategoryItemNode
import app.resources8.AppContext
import app.resources7.ArrayResources
import app.sale.WrappedItem
import categorytree.CategoryTree
import com.torlanix.module.promotion.ui.v2.PromoteTargetType
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromoteCategorySelectListener(private val fragment: PromoteDetailFragment) : CategoryTree.CategoryTreeListener {

    /**
     * Order matters: the tagged items get the new category before the pager is reset, and the page
     * is set to 0 before loading again from the start.
     */
    override fun onItemClick(wrapper: CategoryItemNode, i: Int) {
        fragment.mPromoteCategoryTree.popupWindow.dismiss()
        fragment.showLoading()
        fragment.mPresenter.rootCategory = wrapper
        fragment.showSelectedCategory(wrapper)
        val oldTagMap = fragment.mPresenter.tagSalePageMap
        val data = oldTagMap.getItems(fragment.mPresenter.lastTagId)
        // Only WrappedItem entries carry the category; other items in the list are left unchanged.
        for (item in data) {
            if (item is WrappedItem<*>) {
                (item as WrappedItem<CategoryItemNode>).data = wrapper
            }
        }
        fragment.mPresenter.tagSalePageMap.notifyChanged(fragment.mPresenter.lastTagId)
        val pagerAdapter = fragment.mViewPagerAdapter
        // Resetting each page's load-more listener lets paging start again for the new category.
        for (container in pagerAdapter.fragments) {
            val listener = container.loadMoreListener
            if (listener != null) {
                listener.reset()
            }
        }
        fragment.refreshTelreMex()
        fragment.mPresenter.tagSalePageMap.setPage(fragment.mPresenter.lastTagId, 0)
        fragment.mPresenter.tagSalePageMap.notifyChanged(fragment.mPresenter.lastTagId)
        val type = fragment.mPresenter.mPromotionTargetType
        // Stays 0 unless the target is a sale page and a root category is set.
        var categoryId = 0
        val presenter = fragment.mPresenter
        if (type == PromoteTargetType.PromotionSalePage) {
            val category = presenter.rootCategory?.category
            if (category != null) {
                categoryId = category.categoryId
            }
        }
        // The typed array is used only for its length, which is passed on as the rank icon count.
        val rankIconCount = AppContext.context.resources.obtainTypedArray(ArrayResources.rank_icons).length()
        presenter.loadSalePage(true, categoryId, rankIconCount)
    }

    override fun onSelectionChanged(id: Int) {}
}
