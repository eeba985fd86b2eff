/*
 * Serves three CMS module kinds from one holder class, chosen by the constructor: a title view, a
 * search bar and a grid of IxroRixItemView cards. Each constructor sets viewType to 0, 1 or 2 and
 * stores either the title view itself or a click listener in listener. bind switches on viewType
 * to cast the module data and listener to the matching types. The search and grid binds first call
 * applySpacing, which pads and colors itemView with different defaults for each kind.
 */
package app.cms.holder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.GridLayout
import app.banner2.CmsTitleView
import app.cms.CmsTitleItem
import app.cms.SearchItem
import app.cms.IxroRixItem
import app.cms.page.CmsPageAdapter
import app.ui.dispatch.ClickDispatcher
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import display.DisplayUtils
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.ixrorix.IxroRixItemView

open class CmsModuleViewHolder : BaseViewHolder {

    /**
     * Values are 0 for the title, 1 for search and 2 for the grid. Only the title value has a
     * named constant.
     */
    val viewType: Int
    /**
     * This holds the CmsTitleView for the title kind and the click listener otherwise, so every
     * read must cast it to the type that matches viewType.
     */
    var listener: Any

    companion object {
        const val MODULE_TYPE_TITLE = 0
    }

    constructor(itemView: View) : super(itemView) {
        viewType = MODULE_TYPE_TITLE
        // The cast requires the title holder's itemView to be a CmsTitleView. That same view is
        // then what bind shows or hides.
        listener = itemView as CmsTitleView
    }

    constructor(itemView: View, onCmsIxroRixItemClickListener: CmsPageAdapter.IxroRixListener) : super(itemView) {
        viewType = 2
        this.listener = onCmsIxroRixItemClickListener
    }

    constructor(view: View, onCmsSearchClickListener: CmsPageAdapter.SearchListener) : super(view) {
        viewType = 1
        this.listener = onCmsSearchClickListener
    }

    override fun bind(moduleData: Any?) {
        when (viewType) {
            MODULE_TYPE_TITLE -> {
                val blogItem= moduleData as CmsTitleItem
                val cmsTitle = this.listener as CmsTitleView
                // A title that is turned off is hidden with GONE, so it takes no space in the
                // list.
                if (blogItem.title.isTurnOn) {
                    cmsTitle.visibility = View.VISIBLE
                    cmsTitle.setupCmsTitle(blogItem.title)
                } else {
                    cmsTitle.visibility = View.GONE
                }
            }

            1 -> {
                val searchItem = moduleData as SearchItem
                // Spacing is applied before the text, using the module's own space info and title
                // flag.
                applySpacing(searchItem.module.cmsSpaceInfo, searchItem.module.title.isTurnOn)
                val textView: TextView = itemView.findViewById(ViewIds.cms_search_module_text)
                var text = searchItem.module.searchItem.hint

                // An empty hint falls back to the default search hint, and that same final text is
                // handed to the click action.
                if (text.isEmpty()) {
                    text = itemView.context.getString(StringResourceIds.cms_search_bar_module_default_hint)
                }

                textView.text = text
                // The text shown, including any default hint, is wrapped in an ObjectRef and given
                // to ClickAction together with this holder and the search item.
                itemView.setOnClickListener(ClickAction(this, searchItem, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = text }))
            }

            else -> {
                // Every viewType other than 0 and 1 lands here, and the constructors produce only
                // 2.
                val ixroRixItem = moduleData as IxroRixItem
                applySpacing(ixroRixItem.board.cmsSpaceInfo, ixroRixItem.board.title.isTurnOn)
                (itemView as GridLayout).removeAllViews()
                // A null item list leaves the grid empty.
                ixroRixItem.board.ixroRixItemList?.forEachIndexed { index, ixroRixItem ->
                    val boardItemView = IxroRixItemView(itemView.context)
                    boardItemView.setBackgroundColor(Color.parseColor("#ffffff"))
                    boardItemView.setStaffName(ixroRixItem.staffName)
                    boardItemView.setBrandName(ixroRixItem.brandName)
                    boardItemView.setStaffHeight(ixroRixItem.modelHeight)
                    boardItemView.setImage(ixroRixItem.imageUrl)
                    boardItemView.setTextViewGroupPadding(8f, 8f, 0f, 0f)
                    // Each card gets its own ClickDispatcher bound to its item.
                    boardItemView.setOnClickListener(ClickDispatcher(this, ixroRixItem))
                    (itemView as GridLayout).addView(boardItemView)
                    val layoutParams = GridLayout.LayoutParams().apply {
                        // Width 0 together with the column spec weight of 1.0 lets the cards share
                        // the row width equally.
                        width = 0
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Every card after the first three gets an 8 dp top gap.
                        if (index >= 3) {
                            topMargin = DisplayUtils.dpToPx(8f, itemView.resources.displayMetrics)
                        }
                        // Margins assume three cards per row. For example, index 4 gives 4 % 3 =
                        // 1, the middle column, with 5 dp on each side, and index 4 >= 3 also adds
                        // the 8 dp top margin.
                        when (index % 3) {
                            0 -> leftMargin = DisplayUtils.dpToPx(10f, itemView.resources.displayMetrics)
                            1 -> {
                                rightMargin = DisplayUtils.dpToPx(5f, itemView.resources.displayMetrics)
                                leftMargin = DisplayUtils.dpToPx(5f, itemView.resources.displayMetrics)
                            }
                            2 -> rightMargin = DisplayUtils.dpToPx(10f, itemView.resources.displayMetrics)
                        }
                        setGravity(Gravity.CENTER)
                        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f)
                    }
                    boardItemView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Pads itemView from the space info and applies its background color. It does nothing at all
     * when cmsSpaceInfo is null.
     */
    open fun applySpacing(cmsSpaceInfo: CmsSpaceInfo?, haveTitle: Boolean) {
        when (viewType) {
            1 -> {
                cmsSpaceInfo?.let { spaceInfo ->
                    SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView)

                    // The search kind defaults to 10 dp sides and 5 dp top and bottom. Custom
                    // values replace only the sides that are set.
                    var left = DimensionUtils.dpToPx(itemView, 10f)
                    var top = DimensionUtils.dpToPx(itemView, 5f)
                    var right = DimensionUtils.dpToPx(itemView, 10f)
                    var bottom = DimensionUtils.dpToPx(itemView, 5f)

                    val screenHeight = itemView.resources.displayMetrics.heightPixels
                    val screenWidth = itemView.resources.displayMetrics.widthPixels

                    if (spaceInfo.spacingSetting.equals("custom", true)) {
                        spaceInfo.paddingBottom?.let { paddingBottom ->
                            bottom = PercentUtils.percentOf(paddingBottom, screenHeight, 100)
                        }
                        spaceInfo.paddingTop?.let { paddingTop ->
                            if (!haveTitle) {
                                // For example, paddingTop 5 on a 2400 px screen gives 120 px. This
                                // value is used only when no title is shown.
                                top = paddingTop * screenHeight / 100
                            }
                        }
                        spaceInfo.paddingLeft?.let { paddingLeft ->
                            left = PercentUtils.percentOf(paddingLeft, screenWidth, 100)
                        }
                        spaceInfo.paddingRight?.let { paddingRight ->
                            right = PercentUtils.percentOf(paddingRight, screenWidth, 100)
                        }
                    }
                    itemView.setPadding(left, top, right, bottom)
                }
            }

            else -> {
                cmsSpaceInfo?.let { spaceInfo ->
                    SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView)

                    // The grid kind defaults to an 8 dp top and zero on the other sides.
                    var top = DimensionUtils.dpToPx(itemView, 8f)
                    var left = 0
                    var right = 0
                    // Bottom is never customized in this branch, so the grid always has zero
                    // bottom padding.
                    var bottom = 0

                    if (spaceInfo.spacingSetting.equals("custom", true)) {

                        val screenHeight = itemView.resources.displayMetrics.heightPixels
                        val screenWidth = itemView.resources.displayMetrics.widthPixels

                        spaceInfo.paddingTop?.let {
                            if (!haveTitle) {
                                top = it * screenHeight / 100
                            }
                        }
                        spaceInfo.paddingLeft?.let {
                            left = PercentCalculator.scaleWithOffset(it, screenWidth, 100, -10)
                        }
                        spaceInfo.paddingRight?.let {
                            right = PercentCalculator.scaleWithOffset(it, screenWidth, 100, -10)
                        }
                    }
                    itemView.setPadding(left, top, right, bottom)
                }
            }
        }
    }
}
