/*
 * Handles a sub-category selection much as the main-category handler does: sub-categories load for
 * the id, the id is stored under the shared arguments key, and an analytics event is logged only
 * when the id is in the current sub-category list.
 */
package telremex

import android.os.Bundle
import analytics.AnalyticsTracker
import app.resources8.StringResourceIds
import com.torlanix.px.telremex.PxTelreMexMainFragment

class SubCategorySelectedLambda(private val fragment: PxTelreMexMainFragment) :
        (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val categoryId = it as Int
        fragment.viewModel.apply {
            // The current sub-category list is passed in together with the chosen id.
            loadSubCategories(categoryId, fragment.viewModel.subCategoryList.value)
        }

        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putInt("com.torlanix.px.telremex.SelectedCategory", categoryId)
        // An unknown id returns quietly, after the id has already been stored in the arguments.
        val categoryName = fragment.viewModel.subCategoryList.value
                .find { it.id == categoryId }
                ?: return
        AnalyticsTracker.getInstance().logSelectContent(
                fragment.getString(StringResourceIds.fa_sale_page_sub_category),
                categoryId.toString(),
                categoryName.name,
                fragment.getString(StringResourceIds.fa_sale_page_category),
                null,
                null
        )
    }
}
