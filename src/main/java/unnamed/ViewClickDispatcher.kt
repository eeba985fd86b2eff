package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.gh.NavigationHelper
import app.cms.holder.CmsBlockViewHolder
import app.cms.page.CmsPageAdapter
import app.fragment.CouponAdapter
import app.membercard.ItemViewHolder
import app.tagcategory.TagCategoryClickListener
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.invitecode.InviteCodeFragment
import navigationactions.ContentFragmentNavigationAction
import com.torlanix.base.views.dialog.CustomViewDialogFragment
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.cms.CustomPageFragment
import com.torlanix.cms.HiddenSalePageFragment
import com.torlanix.module.coupon.ui.LargePictureActivity
import com.torlanix.module.coupon.ui.detail.CouponDetailActivity
import com.torlanix.module.coupon.ui.product.CouponProductActivity
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment
import coupon.ui.CouponViewHolder
import invitecode.RecordItem

/**
 * One click listener for several screens; the constructor used fixes the kind, and onClick casts
 * the target back to the type that constructor took.
 */
class ViewClickDispatcher private constructor(private val kind: Int, private val target: Any) :
    View.OnClickListener {

    /** A tap outside the custom view closes the dialog, unless it is not cancelable. */
    constructor(target: CustomViewDialogFragment) : this(0, target)

    /** A tap on the scrim hides the sheet. */
    constructor(target: NyBottomSheetDialog) : this(1, target)

    /** The top button scrolls the page back to its first item. */
    constructor(target: CustomPageFragment) : this(2, target)

    constructor(target: HiddenSalePageFragment) : this(2, target)

    /** A tap anywhere on the picture closes it. */
    constructor(target: LargePictureActivity) : this(3, target)

    /** The navigation button goes back to the shopping cart that opened the page. */
    constructor(target: CouponDetailActivity) : this(3, target)

    constructor(target: CouponProductActivity) : this(3, target)

    /** The empty list's button leaves the exchange list. */
    constructor(target: CouponPointExchangeListActivity) : this(3, target)

    /** The order button opens the sort sheet. */
    constructor(target: TagCategoryFragment) : this(4, target)

    /** A tap on the image acts as a tap on the card. */
    constructor(target: ProductCardComponentView) : this(5, target)

    /** The CMS page footer text calls the page's footer listener. */
    constructor(target: CmsBlockViewHolder) : this(6, target)

    /** An invite record still in progress opens the invite code detail of its promotion. */
    constructor(target: RecordItem.Processing) : this(7, target)

    /** The member zone's invite code entrance opens the invite code page. */
    constructor(target: ItemViewHolder) : this(8, target)

    /** A product card of the coupon's product list opens the product. */
    constructor(target: CouponViewHolder) : this(9, target)

    /** The "more" button under the coupons opens the member's own coupons, as the store coupon list's does. */
    constructor(target: CouponAdapter) : this(10, target)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as CustomViewDialogFragment
                if (fragment.isCancelable) {
                    fragment.dismiss()
                }
            }
            1 -> (target as NyBottomSheetDialog).hideSheet()
            2 -> (target as Fragment).view?.let { findRecyclerView(it) }?.smoothScrollToPosition(0)
            3 -> (target as Activity).finish()
            4 -> {
                val fragment = target as TagCategoryFragment
                val orderFragment = OrderBottomSheetDialogFragment(2, false)
                orderFragment.setListener(TagCategoryClickListener(fragment, 0))
                orderFragment.show(fragment.childFragmentManager, "TagOrder")
                orderFragment.setType(fragment.viewModel.sortType.value?.orderType ?: "")
            }
            5 -> (target as ProductCardComponentView).performClick()
            6 -> ((target as CmsBlockViewHolder).listener as? CmsPageAdapter.IxroRixFooterListener)?.onFooterClick()
            7 -> NavigationHelper.createInviteCodeDetail((target as RecordItem.Processing).id).launch(view.context)
            8 -> ContentFragmentNavigationAction.create(InviteCodeFragment::class.java).launch(view.context)
            9 -> {
                val holder = target as CouponViewHolder
                holder.item?.let { holder.listener?.onProductClick(it, holder.bindingAdapterPosition) }
            }
            else -> (target as CouponAdapter).viewModel.onLoadMyStoreCouponsOrClickMore()
        }
    }

    /** The first list found under the given view, depth first. */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
