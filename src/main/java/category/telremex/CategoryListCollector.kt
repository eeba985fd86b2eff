/*
 * Turns each category-list query result into one SalePageCategoryGroup and emits it to the wrapped
 * collector. Two display flags come from the CMS module list, and the category list becomes a
 * two-level tree, with missing data replaced by defaults rather than failing.
 */
package category.telremex

import app.category.SalePageCategory
import app.category.SalePageCategoryGroup
import app.salepage2.CategoryViewType
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery
import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector(
    private val collector: FlowCollector<SalePageCategoryGroup>,
) : FlowCollector<Android_getSalePageCategoryListWithCMSQuery.Data> {

    override suspend fun emit(value: Android_getSalePageCategoryListWithCMSQuery.Data) {
        // The first module whose type matches sets the flag; missing metadata, no matching module
        // or a null isShowOnMobile all give false because of the == true check.
        val isShowBreadcrumbs =
            value.shopCategory?.categoryMetaData?.categoryModules?.find {
                it?.moduleType == CategoryViewType.CategoryBreadcrumbs.value
            }?.isShowOnMobile == true
        val isShowBrowsingHistory =
            value.shopCategory?.categoryMetaData?.categoryModules?.find {
                it?.moduleType == CategoryViewType.CategoryTags.value
            }?.isShowOnMobile == true
        // Only two levels are kept, since children get an empty subCategoryList. A null entry is
        // kept as id 0 and name "" rather than skipped.
        val mappedDataList =
            value.shopCategoryList?.categoryList?.map { category ->
                SalePageCategory(
                    categoryId = category?.fragments?.salePageCategoryList?.id ?: 0,
                    name = category?.fragments?.salePageCategoryList?.name ?: "",
                    subCategoryList = (category?.childList?.map { child ->
                        SalePageCategory(
                            categoryId = child?.fragments?.salePageCategoryList?.id ?: 0,
                            name = child?.fragments?.salePageCategoryList?.name ?: "",
                            subCategoryList = emptyList()
                        )
                    } ?: emptyList())
                )
            } ?: emptyList()
        // The breadcrumbs flag feeds isEnabled and the tags flag feeds isVisible.
        collector.emit(
            SalePageCategoryGroup(
                salePageCategoryList = mappedDataList,
                isEnabled = isShowBreadcrumbs,
                isVisible = isShowBrowsingHistory
            )
        )
    }
}
