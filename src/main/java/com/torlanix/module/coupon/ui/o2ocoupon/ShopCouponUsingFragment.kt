/*
 * Shows the screen for redeeming or checking a coupon by code or barcode. onCreateView reads the
 * navigation arguments, creates a CouponUsePresenter bound to this fragment, and looks up the
 * banner, progress bar, button and description views. The presenter then calls the CouponUsingView
 * methods here to fill the banner, append description blocks or show alert dialogs. The
 * isAlreadyUsed argument decides the title, the analytics screen names and whether the
 * not-at-family link shows. Resuming may start a load and forces full brightness, pausing sets
 * brightness back, and destroying the view clears the presenter.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.common.BrightnessController
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.nineyirouter.routeargs.argsgen.ShopCouponUsingFragmentArgs
import com.torlanix.R
import app.resources2.CouponFilter
import app.resources2.StringIds
import app.resources2.ViewIds
import app.coupon.detail.CouponBarcodeViewHolder
import app.coupon.detail.CouponCodeViewHolder
import app.coupon.detail.CouponUsePresenter
import app.coupon.detail.CouponUsingBackClickListener
import app.coupon.detail.CouponUsingClickListener
import app.coupon.detail.CouponUsingPresenter
import app.coupon.detail.CouponUsingView
import app.dialog2.DialogHelper
import androidx.navigation.NavArgsLazy
import colors.ThemeProvider
import display.DisplayUtils
import theme.ThemeManager
import viewutil.RankIconBinder

/**
 * MVP View: Fragment of Code using detail
 */
class ShopCouponUsingFragment : ActionBarFragment(), CouponUsingView {

  /**
   * Read on first access, which is in onCreateView. Null arguments throw IllegalStateException
   * instead of falling back to defaults.
   */
  private val navArgs: ShopCouponUsingFragmentArgs by NavArgsLazy(ShopCouponUsingFragmentArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  /**
   * A new presenter is assigned on every onCreateView, so a recreated view never reuses the one
   * cleared in onDestroyView.
   */
  internal lateinit var mPresenter: CouponUsingPresenter
  internal lateinit var mAttachedActivity: Activity
  private lateinit var mBrightnessHelper: BrightnessController
  private lateinit var mCodeBanner: CouponCodeBanner
  private lateinit var mProgressBar: ProgressBar
  private lateinit var mOkBtn: Button
  private lateinit var mDescLayout: ViewGroup
  private lateinit var mNotAtFamilyTxt: TextView

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Only an Activity context is stored. onCreateView, showUsingStatus and showPrompt read this
    // field, so they depend on the fragment being attached to an Activity first.
    if (context is Activity) {
      this.mAttachedActivity = context
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    val view = inflater.inflate(R.layout.coupon_using_layout, container, false)

    val couponId = navArgs.couponId
    // A missing coupon type becomes an empty string, so the presenter always gets a non-null type.
    val couponType = navArgs.couponType ?: ""
    val isAlreadyUsed = navArgs.isAlreadyUsed

    this.mPresenter = CouponUsePresenter(this, couponId, isAlreadyUsed, couponType)

    mCodeBanner = view.findViewById(ViewIds.coupon_using_code_banner)
    mProgressBar = view.findViewById(ViewIds.coupon_progressbar)
    mOkBtn = view.findViewById(ViewIds.coupon_using_bottom_btn)
    mDescLayout = view.findViewById(ViewIds.coupon_using_desc_layout)
    mNotAtFamilyTxt = view.findViewById(ViewIds.coupon_using_not_at_family)

    // change coupon brightness
    this.mBrightnessHelper = BrightnessController(mAttachedActivity)

    val manager = ThemeManager.getInstance()
    manager.applyButtonStyle(mOkBtn)

    mOkBtn.setOnClickListener(CouponUsingClickListener(this, 0))
    return view
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The same flag chooses between the check title and the use title.
    if (navArgs.isAlreadyUsed) {
      setActionBarTitle(getString(R.string.coupon_check))
    } else {
      setActionBarTitle(R.string.coupon_using)
    }
  }

  /**
   * onStart sends the screen name once per start, and onResume separately logs a view event with
   * the same check or use choice.
   */
  override fun onStart() {
    super.onStart()
    if (navArgs.isAlreadyUsed) {
      sendGaScreenName(getString(StringIds.ga_coupon_using_check))
    } else {
      sendGaScreenName(getString(StringIds.ga_coupon_using_use))
    }
  }

  override fun onResume() {
    super.onResume()

    val screenName = if (navArgs.isAlreadyUsed) {
      getString(R.string.ga_coupon_using_check)
    } else {
      getString(R.string.ga_coupon_using_use)
    }
    // The coupon id is logged as text, so id 1024 is sent as "1024".
    AnalyticsTracker.getInstance().logView(
      getString(StringIds.fa_coupon_barcode),
      screenName,
      mPresenter.getCouponId().toString(),
      false
    )

    // A load runs only while the bar is INVISIBLE. showLoading sets it VISIBLE and hideLoading
    // sets it GONE, so once either has run, later resumes skip loading.
    if (mProgressBar.visibility == View.INVISIBLE) {
      mPresenter.loadCoupon()
    }

    // force load max birghtness for show coupon barcode
    this.mBrightnessHelper.setBrightness(1f)
  }

  /**
   * Paired with the full brightness set in onResume, so the override lasts only while the fragment
   * is resumed.
   */
  override fun onPause() {
    super.onPause()

    // rollback to default brightness after barcode
    this.mBrightnessHelper.setBrightness(-1f)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // A use or serial answer still on its way would reach the views dropped here; the next view
    // makes its own presenter, which loads again.
    mPresenter.clear()
  }

  /**
   * According code and barcode state, show coupon using status info.
   */
  override fun showCouponUsingState(useStatus: PhpCouponUseStatus, isAlreadyUsed: Boolean) {
    // handler useStatus in UI
    val banner = mCodeBanner
    // Sorts the coupon's serial_number_origin_type into categories, and each category decides
    // which banner layout is added.
    val couponHelper = CouponFilter
    val couponType = useStatus.coupon
      .serial_number_origin_type

    // Code Prompt Info
    if (couponHelper.isKnownType(couponType)) {
      // Because attachToRoot is true, inflate returns the banner itself, so the view holder binds
      // against the whole banner.
      val parentView = LayoutInflater.from(banner.context)
        .inflate(R.layout.coupon_using_banner_code, banner, true)
      CouponCodeViewHolder(parentView).bind(useStatus, couponHelper, isAlreadyUsed)
    }
    // Barcode Prompt Info
    if (couponHelper.isBirthdayType(couponType)
      || couponHelper.isCodeUsed(couponType)
      || couponHelper.isFamilyCouponType(couponType)
      || couponHelper.isCodeValid(couponType)
    ) {
      // This check does not depend on the code check above, so a type that passes both gets the
      // code and barcode layouts stacked in the banner. Nothing here removes children that earlier
      // calls added.
      val parentView = LayoutInflater.from(banner.context)
        .inflate(R.layout.coupon_using_banner_barcode, banner, true)
      CouponBarcodeViewHolder(parentView).bind(useStatus, couponHelper, isAlreadyUsed)
    }

    // showUsingStatus hides this button again.
    mOkBtn.visibility = View.VISIBLE
  }

  override fun showUsingStatus(use: PhpCouponUseStatus) {

    // coupon using info
    val usingInfoView = LayoutInflater.from(mAttachedActivity)
      .inflate(R.layout.coupon_using_desc, null)
    // Both sections reuse the same title and message ids, so each lookup first narrows to its own
    // section view.
    val explainView = usingInfoView.findViewById<View>(ViewIds.coupon_using_explain)
    val explainTitle = explainView
      .findViewById<View>(ViewIds.coupon_using_desc_title) as TextView
    // The title is tinted with the theme color passed for both color arguments.
    RankIconBinder.applyColors(explainTitle, ThemeProvider.getThemeColor(), ThemeProvider.getThemeColor())
    val explainContent =
      explainView
        .findViewById<View>(ViewIds.coupon_using_desc_msg) as TextView
    val howToGetView = usingInfoView.findViewById<View>(ViewIds.coupon_using_howtoget)
    val howRedeem = howToGetView
      .findViewById<View>(ViewIds.coupon_using_desc_title) as TextView
    RankIconBinder.applyColors(howRedeem, ThemeProvider.getThemeColor(), ThemeProvider.getThemeColor())
    val howRedeemDesc = howToGetView
      .findViewById<View>(ViewIds.coupon_using_desc_msg) as TextView

    explainTitle.text = getString(StringIds.coupon_using_family_explain_title)
    explainContent.text = getString(StringIds.coupon_using_family_explain_msg)

    howRedeem.text = getString(StringIds.coupon_using_family_howtoget_title)
    // The coupon's button name is inserted into the how-to-get message format.
    howRedeemDesc.text = getString(StringIds.coupon_using_family_howtoget_msg,
      use.coupon.family_famiport_button_name)

    // Each call appends a new block. Inflating with a null parent means the layout's root params
    // are not applied before this add.
    mDescLayout.addView(usingInfoView)

    // Hides the button that showCouponUsingState made visible, then refreshes the not-at-family
    // link.
    mOkBtn.visibility = View.GONE

    updateNotAtFamilyVisibility()
  }

  /**
   * The alert body is the message from the use status, under the exchange-failed title.
   */
  override fun showUsingDetail(useStatus: PhpCouponUseStatus) {
    DialogHelper.showAlert(context,
      getString(StringIds.coupon_exchange_failed_dialog_title),
      useStatus.msg,
      null,
      CouponUsingBackClickListener(
        this,
        1
      ),
      null,
      null,
      false,
      null)
  }

  override fun showPrompt() {
    val mContext = mAttachedActivity
    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT)
    // The 20dp top margin is converted with the current display metrics before the prompt text is
    // added.
    layoutParams.setMargins(0, DisplayUtils.dpToPx(20f, mContext.resources.displayMetrics), 0, 0)

    val text = TextView(mContext)
    text.text = getString(StringIds.coupon_using_show_screen_to_shop)
    text.setTextColor(resources.getColor(R.color.coupon_desc_black))
    // The TextView textSize property is in sp units.
    text.textSize = 15f
    text.layoutParams = layoutParams

    mDescLayout.addView(text)
    updateNotAtFamilyVisibility()
  }

  override fun showLoading() {
    mProgressBar.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    mProgressBar.visibility = View.GONE
  }

  /**
   * Same alert helper as showUsingDetail, but with no title, a fixed unknown-type message and a
   * different argument for the back listener.
   */
  override fun showNoCoupon() {
    DialogHelper.showAlert(context,
      null,
      getString(StringIds.coupon_unknown_type_dialog_msg),
      null,
      CouponUsingBackClickListener(
        this,
        0
      ),
      null,
      null,
      false,
      null)
  }

  /**
   * Called after both showUsingStatus and showPrompt. The link and its click listener are set up
   * only when the coupon is not already used.
   */
  private fun updateNotAtFamilyVisibility() {
    if (navArgs.isAlreadyUsed) {
      mNotAtFamilyTxt.visibility = View.GONE
    } else {
      mNotAtFamilyTxt.visibility = View.VISIBLE
      mNotAtFamilyTxt.setOnClickListener(CouponUsingClickListener(this, 1))
    }
  }

  companion object {

    val DEFAULT_VALUE = 0
  }
}
