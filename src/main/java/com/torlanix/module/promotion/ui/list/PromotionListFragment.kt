/*
 * Loads the newest discount promotions and shows either an empty view or a child fragment in their
 * place. onCreate builds the PromotionBuffer from the shared promotion component, so it must run
 * before onViewCreated starts the query. After the query, the result sets the action bar
 * elevation. That elevation is both applied right away and returned by getActionBarLevel.
 */
package com.torlanix.module.promotion.ui.list

import com.torlanix.R
import actionbar.ActionBarLevel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.api.url.ApiErrorCode
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.views.TorlanixEmptyView
import apiclient.WebApiClient
import app.dialog2.DialogHelper
import app.errorhandling.ErrorHandler
import app.global.GlobalHolder
import app.global.PromotionComponentImpl
import kotlinx.coroutines.launch
import launcher.FragmentLauncher
import app.promotion6.PageSource
import app.promotion.PromotionBuffer
import app.resources7.ViewIds
import app.promotion.condition.PromotionSortOrder

class PromotionListFragment : ActionBarFragment() {

  /**
   * Assigned in onCreateView and accessed with a safe call, so if the layout lacks this view only
   * the visibility changes are skipped.
   */
  private var emptyView: TorlanixEmptyView? = null
  /**
   * Assigned in onCreate; reading it before then throws because the property is lateinit.
   */
  private lateinit var promotionManager: PromotionBuffer
  /**
   * Read from the arguments. When null or empty, PromoteTabFragment is used as the child, and
   * onStart sets the title and screen name.
   */
  private var childFragmentName: String? = null
  /**
   * Starts as DontChange. After a successful query it becomes LevelZero when promotions exist or
   * LevelOne when the list is empty.
   */
  private var elevation: ActionBarLevel = ActionBarLevel.DontChange

  override fun getActionBarLevel(): ActionBarLevel {
    return elevation
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = this.arguments
    childFragmentName = args?.getString("com.torlanix.module.promotion.ui.list.PromotionListFragment.childFragmentName")
    // The cast throws if the shared instance is not a PromotionComponentImpl.
    val promotionComponentImpl = GlobalHolder.sharedInstance as PromotionComponentImpl
    // fails fast when the fragment is not attached to an activity
    requireActivity()
    val head = promotionComponentImpl.head.get()
    val size = promotionComponentImpl.size.get()
    // head and size come from the shared component and are converted with toInt.
    promotionManager = PromotionBuffer(head.toInt(), size.toInt(), WebApiClient)
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.promote_list_fragment, container, false)
    emptyView = view.findViewById(ViewIds.promotion_discount_empty_view)
    return view
  }

  public override fun onStart() {
    super.onStart()
    // Nested inside another fragment, this fragment leaves the title and screen name untouched.
    if (this.parentFragment == null) {
      val childName = childFragmentName
      if (childName == null || childName.isEmpty()) {
        setActionBarTitle(R.string.promotion_discount_actionbar_title)
        val gaTitle = getString(R.string.ga_page_promote_discount)
        sendGaScreenName(gaTitle)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Always true, so every throwable caught below goes to ErrorHandler.
    val showError = true
    lifecycleScope.launch {
      try {
        // Sends Newest as the sort order, start index 0 and count 50; the remaining arguments are
        // passed unchanged.
        val promotionQueryResult = promotionManager.queryDiscount(
            PromotionSortOrder.Newest.name, 0, 50, "All", "AndroidApp", null, PageSource.PromotionListPage
        )
        val apiErrorCode = ApiErrorCode.from(promotionQueryResult.returnCode)
        when (apiErrorCode) {
          // For example, a success code with three promotions hides the empty view and shows the
          // child, while a success code with zero promotions or a null list shows the empty view
          // instead.
          ApiErrorCode.API0001 -> {
            val promotionList = promotionQueryResult.data?.promotionList
            if (promotionList != null && promotionList.isNotEmpty()) {
              emptyView?.visibility = View.GONE
              showChildFragment()
              elevation = ActionBarLevel.LevelZero
            } else {
              emptyView?.visibility = View.VISIBLE
              elevation = ActionBarLevel.LevelOne
            }
          }
          // Shows the server message in an OK dialog; pressing OK dismisses it and triggers the
          // activity's back action.
          ApiErrorCode.API0002 -> {
            val errorDialogListener = DialogInterface.OnClickListener { dialog, _ ->
              dialog.dismiss()
              activity?.onBackPressed()
            }
            DialogHelper.showOkDialog(
                context,
                promotionQueryResult.message,
                errorDialogListener
            )
          }
          else -> Unit
        }
        // Runs after every branch, so for API0002 or other codes elevation keeps whatever value it
        // had, possibly DontChange.
        ActionBarLevel.elevate((activity as? NyBaseActionBarActivity)?.actionBarToolbar, elevation)
      } catch (t: Throwable) {
        if (showError) {
          ErrorHandler.handleError(t)
        }
      }
    }
  }

  /**
   * Adds the child through the parent fragment manager only when frame_layout is empty, so
   * repeated successful loads do not add another child. The class is created by name through the
   * fragment factory.
   */
  private fun showChildFragment() {
    val fm = this.parentFragmentManager
    if (fm.findFragmentById(ViewIds.frame_layout) == null) {
      val fragmentName = childFragmentName
      val fragmentClassName = if (fragmentName == null || fragmentName.isEmpty()) {
        PromoteTabFragment::class.java.name
      } else {
        fragmentName
      }
      val fragment = fm.fragmentFactory.instantiate(requireContext().classLoader, fragmentClassName)
      // The child receives this fragment's arguments, including the childFragmentName entry.
      fragment.arguments = this.arguments
      val launcher = FragmentLauncher()
      launcher.fragment = fragment
      launcher.containerId = ViewIds.frame_layout
      launcher.launch(requireActivity())
    }
  }
}
