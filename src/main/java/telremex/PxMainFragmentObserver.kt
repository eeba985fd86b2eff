/*
 * One LiveData observer serves several streams of the main fragment, and the constructor's type
 * code picks how each value is cast and handled. Each branch casts without checking, so the code
 * must match the stream being observed.
 */
package telremex

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.PxTelreMexMainViewModel.LayoutMode
import app.resources8.StringResourceIds
import app.salepage.OrderByDataWrapper
import share.FilterEvent

class PxMainFragmentObserver(
    private val fragment: PxTelreMexMainFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Type 0: the toast is skipped while the fragment has no context, for example when it
            // is detached.
            0 -> {
                val toast = value as ShowToast
                val context = fragment.context

                if (context != null) {
                    Toast.makeText(
                        context, toast.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val wrapper = value as OrderByDataWrapper
                fragment.orderByData = wrapper
            }

            2 -> {
                // The button shows the icon of the mode to switch to: Grid shows the list icon,
                // Linear the grid icon, and null or any other value falls back to the list icon.
                val layoutMode = value as LayoutMode?
                when (layoutMode) {
                    LayoutMode.Grid -> {
                        fragment.switchModeBtn.setText(StringResourceIds.icon_listview)
                    }
                    LayoutMode.Linear -> {
                        fragment.switchModeBtn.setText(StringResourceIds.icon_common_gridfull)
                    }
                    else -> {
                        fragment.switchModeBtn.setText(StringResourceIds.icon_listview)
                    }
                }
            }

            3 -> {
                val serviceType = value as Int

                // Type 3: skipNextLoad suppresses exactly one category refresh and is cleared
                // here, so the following change reloads again.
                if (fragment.skipNextLoad) {
                    fragment.skipNextLoad = false
                } else {
                    fragment.refreshCategories()
                }
            }
            4 -> {
                val noMatch = value as CategoryNoMatch

                val defaultCategoryId = noMatch.defaultCategoryId
                // Type 4: the default category id goes under the same arguments key the category
                // selection handlers write.
                val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
                args.putInt("com.torlanix.px.telremex.SelectedCategory", defaultCategoryId)
            }
            else -> {
                // Any code other than 0 to 4 ends up here: the value is a link string, the
                // progress dialog is closed and a filter event titled with the selected
                // sub-category name is shared.
                val name = value as String
                val controller = fragment.progressBarDialog
                controller.dismiss()

                // category selection event
                val subCategoryName = fragment.viewModel.selectedSubCategoryName
                val subCategoryId = fragment.viewModel.selectedSubCategoryId
                val event = FilterEvent.Builder()
                event.title = subCategoryName
                event.link = name
                event.build().share(fragment.binding.root.context)
            }
        }
    }
}
