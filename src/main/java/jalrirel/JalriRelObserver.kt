/*
 * Applies LiveData values to a JalriRelFragment's views. One class serves three streams, chosen by
 * the type set at construction, and each instance must observe the stream whose values match it or
 * the casts in onChanged fail. Page data builds the action bar and fills the header, related works
 * and products; a flag toggles the progress bar; a link is shared.
 */
package jalrirel

import com.torlanix.R
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import textstyle.TextViewStyler
import colors.ThemeProvider
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import share.FilterEvent
import theme.ThemeManager
import app.ui.panel.CollapsiblePanel
import com.torlanix.jalrirel.JalriRelFragment

class JalriRelObserver(
    private val fragment: JalriRelFragment,
    private val type: Int
) : Observer<Any?> {

    // type picks the observed value: 0 page data, 1 loading state, anything else a share link
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // Components follow the declaration order of JalriRelData: work, products,
                // board items.
                val (work, products, boardItems) = it as JalriRelData
                // A fresh CollapsiblePanel and action bar view are built for every page-data
                // value, not reused.
                val togglePanel = CollapsiblePanel()
                val actionBar = togglePanel.inflateItem(
                    fragment.requireContext(), R.layout.actionbar_text_toggle, ViewIds.actionbar_toggle_btn
                )
                togglePanel.setBadgesVisibility(View.VISIBLE)
                val shop = actionBar.findViewById<TextView>(ViewIds.actionbar_shop_text)
                shop.setTextColor(
                    ThemeManager.getInstance().getColor(ThemeProvider.current(), R.color.default_sub_theme_color)
                )
                shop.text = fragment.context?.getString(StringResourceIds.staff_board_detail_title)
                TextViewStyler.applyTitleStyle(shop)
                // Only a fragment still attached gets the new action bar; its text and style are
                // set up either way.
                if (fragment.isAdded) {
                    fragment.actionBarHelper.b(actionBar, fragment.actionBarConfig)
                }
                // Without a work the scroll view is hidden and the placeholder shows instead; the
                // sections below are still filled.
                if (work != null) {
                    fragment.scrollView.visibility = View.VISIBLE
                    fragment.brandHeaderView().setTextViewGroupPadding(16f, 16f, 0f, 16f)
                    fragment.brandHeaderView().setTextSizes(20f, 16f, 16f)
                    fragment.brandHeaderView().setImage(work.imageUrl)
                    fragment.brandHeaderView().setBrandName(work.secondaryTitle)
                    fragment.brandHeaderView().setStaffHeight(work.information)
                    fragment.brandHeaderView().setStaffName(work.primaryTitle)
                } else {
                    fragment.placeholderView().setMarginTopWithGravityTop(70)
                    fragment.placeholderView().visibility = View.VISIBLE
                    fragment.scrollView.visibility = View.GONE
                }
                // Empty board items hide the related works group; otherwise the fragment's item
                // callback is attached before the items are added.
                if (boardItems.isEmpty()) {
                    fragment.relatedWorksGroup.visibility = View.GONE
                } else {
                    fragment.relatedWorksView.apply { setItemClickListener(fragment.itemCallback) }.addItems(boardItems, false)
                }
                if (products.isEmpty()) {
                    fragment.emptyTextView.visibility = View.VISIBLE
                } else {
                    fragment.singleItemList.bindSingleItems(products, fragment.productCallback)
                }
                // The options menu is enabled only once page data arrives, never for loading or
                // link values.
                fragment.setHasOptionsMenu(true)
            }
            1 -> {
                val isLoading = it as Boolean
                if (isLoading) {
                    fragment.progressBar.visibility = View.VISIBLE
                } else {
                    fragment.progressBar.visibility = View.GONE
                }
            }
            else -> {
                // A null link is ignored; a non-null one is shared through the activity with the
                // shareable's title.
                val fbLink = it as String?
                if (fbLink != null) {
                    FilterEvent.Builder().apply {
                        title = fragment.shareable.title
                        link = fbLink
                    }.build().share(fragment.activity)
                }
            }
        }
    }
}
