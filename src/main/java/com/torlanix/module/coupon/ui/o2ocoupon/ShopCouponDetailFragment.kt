/*
 * Shows the detail screen for one shop coupon and is the view side of a presenter. onCreate reads
 * a coupon id and a boolean flag from the arguments, builds a ShopCouponDetailPresenter, and that
 * presenter then drives the screen through the CouponDetailCallback methods below. Those callbacks
 * fill the title, image, count, collect and use periods, store and remark sections, switch the
 * bottom button between its bindings and disabled states, and toggle the progress bar, loading
 * dialog and VIP badge. Sharing and the take button send user actions back into the presenter or
 * on to other screens.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import analytics.AnalyticsTracker
import viewutil.RankIconBinder
import com.torlanix.R
import app.coupon.detail.CouponDetailCallback
import app.coupon.detail.CouponDetailClickListener
import app.coupon.detail.CouponItemStore
import app.coupon.detail.CouponRemoteRepository
import app.coupon.detail.ShopCouponDetailPresenter
import app.resources2.ViewIds
import app.dialog2.DialogHelper
import app.cache.gh.AppUtils
import app.resources5.NyRouter
import app.resource.ContextResourceProvider
import app.route.args.CouponDetailAction
import app.route.args.CouponRouteFactory
import share.Shareable
import app.menu3.ProductShareMenuHolder
import app.menu3.ShareMenuListener
import colors.ThemeProvider
import toast.Toaster
import display.DisplayUtils
import theme.ThemeManager
import app.util2.DebounceClickListener
import app.util2.ImageLoader

import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.data.model.php.PhpCouponElement
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.ui.view.ShopCouponDetailBottomButton
import com.torlanix.nineyirouter.RouteMeta

class ShopCouponDetailFragment : ActionBarFragment(), CouponDetailCallback {

    /**
     * Each view field is lateinit and is assigned only in onCreateView, so any callback that
     * reaches one before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var couponImg: ImageView
    lateinit var couponTitle: TextView
    lateinit var couponVipBadge: TextView
    lateinit var couponCount: TextView

    /**
     * These are the content views of the included description sections. Every include reuses the
     * same child ids, so each one is found relative to its own section root.
     */
    lateinit var explainContent: TextView
    lateinit var familyDesc: TextView
    lateinit var collectRangeContent: TextView
    lateinit var useRangeContent: TextView
    lateinit var useShopContent: TextView
    lateinit var commentView: View
    lateinit var commentContent: TextView

    /**
     * Bottom button whose binding is swapped by onBind, onCancelCoupon and onConfirm, and which
     * onTimeout and onShowDetail put into disabled states.
     */
    lateinit var takeButton: ShopCouponDetailBottomButton

    /**
     * Created on the first access from onClose or onBack and then reused, so show and dismiss
     * always act on one dialog instance.
     */
    val loadingDialog = lazy { LoadingDialogFragment() }
    /**
     * Set in onAttach only when the host is a FragmentActivity. onCreate and most callbacks read
     * it, so any other kind of host makes them throw.
     */
    lateinit var attachedActivity: FragmentActivity
    lateinit var presenter: CouponItemStore

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(R.string.coupon_detail_title)
    }

    /**
     * onAttach runs before onCreate, which is why attachedActivity is ready when the presenter's
     * repository is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            attachedActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val arguments = arguments
        // Missing arguments and a missing key both give 0L, so the presenter is then built with id
        // 0 instead of failing.
        val couponId = arguments?.getLong("com.torlanix.coupon.couponId") ?: 0L
        presenter = ShopCouponDetailPresenter(
            this,
            CouponRemoteRepository(attachedActivity),
            couponId
        )
        // The take button in onConfirm sets this same flag to true when the presenter is not
        // loaded, just before it routes to login.
        presenter.setUsing(arguments?.getBoolean("com.torlanix.coupon.istakedirect") ?: false)
        // The toast text is the serial label string followed directly by whatever getTimestamp
        // returns, with no separator between them.
        Toaster.getInstance().show(
            activity,
            getString(R.string.coupon_detail_serial) + presenter.getTimestamp()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Sharing does nothing until the presenter holds a coupon. It then logs a share event and
        // a select-content event, both keyed by the coupon content id. It builds a CouponShareable
        // from the shop title, coupon name and content id, and passes that shareable's description
        // and link to showBarcode.
        ProductShareMenuHolder(attachedActivity, menu, object : ShareMenuListener {
            override fun onShareClick() {
                val couponItem = presenter.getCoupon()
                if (couponItem != null) {
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        getString(R.string.ga_category_share_coupon),
                        getString(R.string.ga_action_share),
                        couponItem.content.id.toString()
                    )

                    AnalyticsTracker.getInstance().logSelectContent(
                        resources.getString(R.string.fa_share_button),
                        null,
                        null,
                        resources.getString(R.string.fa_coupon_detail),
                        couponItem.content.id.toString(),
                        null
                    )
                    val shareable = Shareable.CouponShareable(
                        context,
                        couponItem.shop.title,
                        couponItem.coupon.name,
                        couponItem.content.id
                    )
                    presenter.showBarcode(
                        attachedActivity,
                        shareable.createDescription(),
                        shareable.createLink(),
                        couponItem.content.id
                    )
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.shop_coupon_detail_fragment,
            container,
            false
        )

        progressBar = view.findViewById(ViewIds.coupon_progressbar)
        couponImg = view.findViewById(ViewIds.id_img_coupon_pic)
        couponTitle = view.findViewById(ViewIds.id_tv_coupon_detail_titlebar)
        couponVipBadge = view.findViewById(ViewIds.id_tv_coupon_vip)
        couponCount = view.findViewById(ViewIds.id_tv_coupon_count)

        // The include root is looked up first because all sections share the title and content
        // ids. A lookup on the whole view would return the first matching child in the tree, not
        // the one in this section.
        val couponExplainView =
            view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_explain)
        val explainTitle =
            couponExplainView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_title)
        explainContent =
            couponExplainView.findViewById(ViewIds.id_tv_coupon_item_description_content)
        familyDesc = couponExplainView.findViewById(ViewIds.id_tv_coupon_item_description_family)

        val couponCollectView =
            view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_collect)
        val collectTitle =
            couponCollectView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_title)
        collectRangeContent =
            couponCollectView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        val couponUseView = view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_expire)
        val useTitle =
            couponUseView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_title)
        useRangeContent =
            couponUseView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        val couponUseShopView =
            view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_branch_store)
        val useShopTitle =
            couponUseShopView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_title)
        useShopContent =
            couponUseShopView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        commentView =
            view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_comment)
        val commentTitle =
            commentView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_title)
        commentContent =
            commentView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        // The attention section is static: its title and content are set below and no callback
        // changes them.
        val attentionView =
            view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_attention)
        val attentionTitle =
            attentionView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_title)
        val attentionContent =
            attentionView.findViewById<TextView>(ViewIds.id_tv_coupon_item_description_content)

        takeButton = view.findViewById(ViewIds.coupon_detail_status_btn)

        // Section titles are set once per view creation; the callbacks fill only the content
        // views.
        explainTitle.text = getString(R.string.coupon_explain)
        collectTitle.text = getString(R.string.detail_item_title_take_period)
        useTitle.text = getString(R.string.detail_item_title_use_period)
        useShopTitle.text = getString(R.string.coupon_branch_store)
        commentTitle.text = getString(R.string.coupon_comment)
        attentionTitle.text = getString(R.string.coupon_warning)
        attentionContent.text = getString(R.string.coupon_warning_content)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroyView can run without onDestroy when the fragment goes to the back stack. A
        // later onCreateView then binds new views while the same presenter is kept.
        presenter.clear()
    }

    override fun onResume() {
        super.onResume()
        // reset runs on every resume, which includes coming back from the login route that the
        // take button opens.
        presenter.reset()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the result of isFamilyCoupon under the same key that onCreate reads from the
        // arguments.
        outState.putBoolean("com.torlanix.coupon.istakedirect", presenter.isFamilyCoupon())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(R.string.ga_screen_name_coupon_detail))
    }

    override fun onReset() {
        // Makes the family description in the explain section visible again.
        familyDesc.visibility = View.VISIBLE
    }

    override fun onShow() {
        attachedActivity.getString(R.string.dialog_error_title)
        val title = attachedActivity.getString(R.string.coupon_taked_over_dialog_title)
        // Confirming the dialog presses back on the host activity, which leaves this screen. If
        // the fragment is detached, activity is null and the click does nothing.
        val listener = DialogInterface.OnClickListener { _, _ -> activity?.onBackPressed() }
        val fragmentManager = attachedActivity.supportFragmentManager
        val fragment = ErrorDialogFragment()
        fragment.clickListener = listener
        val bundle = Bundle()
        bundle.putString("title", title)
        // The message is passed as null, so the dialog receives only the title string.
        bundle.putString("message", null)
        fragment.arguments = bundle
        fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog")
    }

    /**
     * An empty string stands in for a missing title or a missing image uuid. The same title feeds
     * the view event, along with the presenter's timestamp as text.
     */
    override fun onSelect(mCouponItem: PhpCouponItem) {
        val title = mCouponItem.content?.title
        couponTitle.text = title ?: ""
        ImageLoader.getInstance(attachedActivity).loadImage(
            mCouponItem.content?.uuid ?: "",
            couponImg
        )

        AnalyticsTracker.getInstance().logView(
            getString(R.string.fa_coupon_detail),
            title ?: "",
            presenter.getTimestamp().toString(),
            false
        )
    }

    override fun onUpdate(item: PhpCouponItem) {
        // Binds the use button first, then fills every detail section from the same item, and ends
        // with a success toast.
        onCancelCoupon(item)
        onUseCoupon(item)
        AppUtils.showLongToast(
            attachedActivity,
            getString(R.string.coupon_receive_success)
        )
    }

    override fun onDismiss() {
        couponCount.visibility = View.GONE
    }

    override fun onUseCoupon(mCouponItem: PhpCouponItem) {
        // count_limit falls back to 0 when coupon is null. The formatted resource string is parsed
        // as HTML, so any markup in it is rendered.
        couponCount.text = Html.fromHtml(
            getString(
                R.string.coupon_total_count,
                mCouponItem.coupon?.count_limit ?: 0
            )
        )

        explainContent.text = mCouponItem.coupon?.description ?: ""
        // getSerialNumber converts the item's start and end dates; if it returns A and B, the
        // collect period reads "A - B".
        collectRangeContent.text =
            String.format(
                "%s - %s",
                presenter.getSerialNumber(mCouponItem.start_date),
                presenter.getSerialNumber(mCouponItem.end_date)
            )
        val coupon: PhpCouponElement = mCouponItem.coupon
        val selectRangeDisplayType: PhpCouponElement.UseRangeDisplayType =
            coupon.getUseRangeDisplayType()
        // ByCouponStartEndDate gives the converted use dates as "start - end".
        // ByDurationDateNotNow fills its template with getUseAfterDayIncluded and then
        // use_duration. ByDurationDateNow fills its template with use_duration alone, so a
        // duration of 30 supplies only 30. Any other type leaves the use period empty.
        val format = when (selectRangeDisplayType) {
            PhpCouponElement.UseRangeDisplayType.ByCouponStartEndDate -> {
                // The array is spread into String.format, so each element becomes one vararg
                // matched in order to a %s placeholder.
                val arrayOfNulls = arrayOfNulls<Any>(2)
                arrayOfNulls[0] = presenter.getSerialNumber(coupon.use_start_date)
                arrayOfNulls[1] = presenter.getSerialNumber(coupon.use_end_date)
                String.format("%s - %s", *arrayOfNulls)
            }
            PhpCouponElement.UseRangeDisplayType.ByDurationDateNotNow -> {
                val arrayOfNulls = arrayOfNulls<Any>(2)
                arrayOfNulls[0] = coupon.getUseAfterDayIncluded()
                arrayOfNulls[1] = coupon.use_duration
                String.format(
                    getString(R.string.coupon_detail_usingtime_not_now),
                    *arrayOfNulls
                )
            }
            PhpCouponElement.UseRangeDisplayType.ByDurationDateNow -> {
                val arrayOfNulls = arrayOfNulls<Any>(1)
                arrayOfNulls[0] = coupon.use_duration
                String.format(
                    getString(R.string.coupon_detail_usingtime_now),
                    *arrayOfNulls
                )
            }
            else -> ""
        }

        useRangeContent.text = format
        useShopContent.text = mCouponItem.coupon?.store ?: ""

        // A null or empty remark hides the whole comment section. The other branch only sets the
        // text and never changes visibility, so a section hidden for an earlier item stays hidden.
        if (mCouponItem.coupon.remark.isNullOrEmpty()) {
            commentView.visibility = View.GONE
        } else {
            commentContent.text = mCouponItem.coupon.remark
        }
    }

    override fun onCancelCoupon(item: PhpCouponItem) {
        // onCancelCoupon and onBind both bind a CouponDetailClickListener for this fragment. They
        // differ in the bind method and in the integer passed: 1 here, 0 in onBind.
        takeButton.bindUseButton(item, CouponDetailClickListener(this, 1))
    }

    override fun onNext() {
        // The badge shape is 32 by 19 dp with 2 dp corners. Each size is converted to pixels with
        // the host activity's display metrics before it is applied.
        couponVipBadge.visibility = View.VISIBLE
        couponVipBadge.setText(R.string.coupon_vip_badge_text)
        val buttonShape = GradientDrawable()
        val density = DisplayUtils.dpToPx(
            2f,
            attachedActivity.resources.displayMetrics
        )
        buttonShape.cornerRadius = density.toFloat()
        buttonShape.setSize(
            DisplayUtils.dpToPx(32f, attachedActivity.resources.displayMetrics), DisplayUtils.dpToPx(
                19f,
                attachedActivity.resources.displayMetrics
            )
        )
        couponVipBadge.background = buttonShape

        // Both background colors are the same theme-resolved badge color, and the text color comes
        // from the current theme color.
        RankIconBinder.bindBackgroundColors(
            couponVipBadge,
            ThemeManager.getInstance().resolveColor(
                ContextResourceProvider.getInstance().getResources().getColor(
                    R.color.bg_buythenget_badge
                )
            ),
            ThemeManager.getInstance().resolveColor(
                ContextResourceProvider.getInstance().getResources().getColor(
                    R.color.bg_buythenget_badge
                )
            )
        )
        couponVipBadge.setTextColor(ThemeManager.getInstance().resolveTextColor(ThemeProvider.getThemeColor()))
    }

    override fun onError(msg: String) {
        DialogHelper.showOkDialog(context, msg, null)
    }

    override fun onBind(item: PhpCouponItem) {
        takeButton.bindCheckButton(item, CouponDetailClickListener(this, 0))
    }

    override fun onBack() {
        loadingDialog.value.dismiss()
    }

    override fun onClose() {
        // The loading dialog is shown on the parent fragment manager with an empty tag; onBack
        // dismisses the same instance.
        loadingDialog.value.show(parentFragmentManager, "")
    }

    override fun onTimeout() {
        takeButton.disableDenied()
    }

    override fun onShowDetail() {
        takeButton.disableOutOfLimit()
    }

    override fun onConfirm() {
        // Clicks pass through a DebounceClickListener with a 1000 ms interval. When the presenter
        // is loaded, the current coupon is handed back to setCoupon, and a null coupon makes the
        // tap do nothing. When it is not loaded, setUsing(true) is recorded before the login route
        // is opened.
        takeButton.bindClickButton(
            R.string.btn_coupon_take,
            object : DebounceClickListener(1000L) {
                override fun onDebouncedClick(view: View) {
                    if (presenter.isLoaded()) {
                        val item = presenter.getCoupon()
                        if (item != null) {
                            presenter.setCoupon(item)
                        }
                    } else {
                        presenter.setUsing(true)
                        CouponRouteFactory.routeLoginMain().navigate(this@ShopCouponDetailFragment.requireActivity(), null)
                    }
                }
            }
        )
    }

    override fun onFinish() {
        // onFinish shows the progress bar and onRefresh hides it; nothing else here touches its
        // visibility.
        progressBar.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        progressBar.visibility = View.GONE
    }

    fun openUsingPage(isAlreadyUsed: Boolean) {
        // An already used coupon is opened by its user coupon id, otherwise by the presenter's coupon id
        val extra = CouponDetailAction(if (isAlreadyUsed) {
            // A used coupon opened with no coupon or user_coupon_id loaded passes 0L, while an
            // unused coupon passes getTimestamp instead.
            presenter.getCoupon()?.coupon?.user_coupon_id ?: 0L
        } else {
            presenter.getTimestamp()
        }, isAlreadyUsed, "coupon")
        // The destination is resolved from a string resource. The action is attached as extras,
        // and the route is started from the host activity.
        val meta: RouteMeta = NyRouter.resolveRes(R.string.routingShopCouponUsingFragment)
        meta.withExtras(extra)
        meta.withExtras { }
        meta.navigate(requireActivity(), null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
