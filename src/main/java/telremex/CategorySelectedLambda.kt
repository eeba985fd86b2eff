/*
 * Handles a main-category selection: the view model is told the chosen id, the id is stored in the
 * fragment's arguments under the selected-category key, and an analytics select-content event is
 * logged only if the id is in the current main-category list.
 */
package telremex

import android.os.Bundle
import analytics.AnalyticsTracker
import app.resources8.StringResourceIds
import com.torlanix.px.telremex.PxTelreMexMainFragment

class CategorySelectedLambda(
    private val fragment: PxTelreMexMainFragment
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        // The cast throws unless the argument is a non-null Int.
        val categoryId = args as Int

        fragment.viewModel.selectMainCategory(categoryId)

        // Creates and attaches an empty Bundle when the fragment has none, so the put below always
        // has a target.
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putInt("com.torlanix.px.telremex.SelectedCategory", categoryId)
        // An id missing from the list ends the call after the id is already stored, with no event
        // logged.
        val category = fragment.viewModel.mainCategoryList.value
                .find { it.categoryId == categoryId }
                ?: return
        AnalyticsTracker.getInstance().logSelectContent(
                fragment.getString(StringResourceIds.fa_sale_page_main_category),
                categoryId.toString(),
                category.name,
                fragment.getString(StringResourceIds.fa_sale_page_category),
                null,
                null
        )
    }
}
