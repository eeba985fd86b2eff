/*
 * Shows a CMS page, chosen by the hash code passed to newInstance, inside a pull-to-refresh
 * layout, and passes refresh, resume and stop on to the CmsView that onCreateView adds to the
 * container. The CmsView reports back through onCmsViewRefreshed, which ends the spinner, and
 * through the title, subtitle and description setters. isRetailStoreMode is checked again in the
 * menu, view, resume, title and action bar steps. When it holds, the share item gives way to a
 * custom action bar, the status and action bars are recolored, the container is clipped, the
 * status section shows, and the activity closes if the service type changes. Subtitle messages set
 * a pending flag, so a nested page can show the turn-back dialog once it becomes visible.
 */
package com.torlanix.cms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.actionbar.ActionBarHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cms.page.ClipOutlineProvider
import app.cms.page.CmsFragmentLifecycle
import app.cms.page.CmsPageTitleView
import app.cms.page.CmsView
import app.cms.page.CustomPageDialogClickListener
import app.cms.page.PxRetailStoreInitSuspend
import app.cms.page.RetryListener
import app.cms.page.ScrollDirectionListener
import app.config2.AppConfig
import app.aldalor.RetailStorePrefs
import app.dialog2.DialogHelper
import app.itemlist.Reloadable
import app.menu.MenuItemFactory
import navcenter.ShopMainNavigationCenter
import com.torlanix.R
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import app.salepage2.ServiceType
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.px.PxRetailStoreHelper
import customui.RetailStoreActionBar
import actionbar.ActionBarLevel
import databinding.CustomPageFragmentBinding
import kotlinx.coroutines.launch
import salepage.list.ShareListener
import permission.FragmentPermissionHost
import unnamed.ViewClickDispatcher

/**
 * Custom CMS page with pull to refresh. Retail store mode changes the action bar, status bar,
 * header clipping and status section, and applies only while the retail store feature is on and
 * the page's channel type is a retail store.
 */
class CustomPageFragment : PullToRefreshFragmentV3(), RetryListener,
    CmsPageTitleView, Reloadable {

    /**
     * Set by setSubtitle; while it is true, each call to setUserVisibleHint(true) shows the
     * turn-back dialog.
     */
    private var isTurnBackDialogPending: Boolean = false
    /**
     * Last value given to setUserVisibleHint, which lets setSubtitle tell whether a nested page is
     * on screen right now.
     */
    private var isUserVisible: Boolean = false

    /**
     * Typed as the lifecycle interface, so onRefresh, onResume and onStop only forward to it. It
     * is assigned in onCreateView, and those calls throw if they come before the view exists.
     */
    private lateinit var mCmsView: CmsFragmentLifecycle

    /**
     * Matched against each store channel's pageCode in isRetailStoreMode and handed to CmsView; it
     * stays null when the arguments lack the hash code key.
     */
    var pageHashCode: String? = null
    private var shouldHideJalbeVik: Boolean = false
    /**
     * The field starts false, but onCreate sets it to true when the hash code key is present and
     * this flag is missing.
     */
    private var shouldSetActionBarTitle: Boolean = false


    /**
     * The JVM setter is renamed to titleValue because a setter named setTitle(String) would clash
     * with the setTitle override below.
     */
    @set:JvmName("titleValue")
    var title: String? = null
    private var description: String? = null

    private var _binding: CustomPageFragmentBinding? = null
    /**
     * Non-null from onCreateView until onDestroy; outside that window this getter throws, and so
     * does isRetailStoreMode, which reads it.
     */
    val binding: CustomPageFragmentBinding get() = _binding!!

    /**
     * Throws when the fragment is detached or the host is not an AppCompatActivity, so callers
     * check isAdded first.
     */
    private val appCompatActivity: AppCompatActivity get() = requireActivity() as AppCompatActivity


    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun newInstance(customPageHashCode: String?, shouldHideJalbeVik: Boolean, shouldSetActionBarTitle: Boolean): CustomPageFragment {
            // The three values travel in the arguments bundle, so they survive re-creation; the
            // keys must match the ones onCreate reads.
            return CustomPageFragment().apply {
                arguments = Bundle().apply {
                    putString("CustomPageHashCode", customPageHashCode)
                    putBoolean("CustomPageShouldHideJalbeVik", shouldHideJalbeVik)
                    putBoolean("CustomPageShouldSetActionBarTitle", shouldSetActionBarTitle)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a top-level page adds options; a nested page leaves the menu to its parent.
        if (this.parentFragment == null) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // The flags are read only when the hash code key exists; without it, all three fields
            // keep their defaults.
            if (containsKey("CustomPageHashCode")) {
                pageHashCode = getString("CustomPageHashCode")
                shouldHideJalbeVik = getBoolean("CustomPageShouldHideJalbeVik", false)
                shouldSetActionBarTitle = getBoolean("CustomPageShouldSetActionBarTitle", true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (isRetailStoreMode()) {
            val view = RetailStoreActionBar(requireContext())

            // use RetailStoreActionBar
            view.run {
                setCustomBackgroundColor(Color.parseColor("#DAF7FF"))
                setCustomLogo(DrawableIds.px_retail_store_delivery_logo)
                setLogoHeight(36)
            }
            // Guards appCompatActivity, which throws once the fragment is detached.
            if (isAdded) {
                val parentActivity = appCompatActivity
                ActionBarHelper().c(view, parentActivity)
            }
        } else {
            val activity = requireActivity()
            val listener = ShareListener(this)
            val menuItem = MenuItemFactory.createMenuItem(activity, menu, MenuAction.Share)
            // This cast assumes that the Share item from the factory carries a
            // ShareActionProvider; any other provider throws ClassCastException.
            val shareProvider = menuItem.actionProvider as ShareActionProvider
            shareProvider.clickListener = listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pull to Refresh
        val swipeRefreshLayout = inflater.inflate(R.layout.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        // Stored for the superclass, so that stopRefreshing can end the spinner; a pull gesture
        // calls onRefresh, which refreshes the CmsView.
        this.swipeRefreshLayout = swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this)

        // Inflate root view
        val view = inflater.inflate(R.layout.invisible_sale_page, swipeRefreshLayout, false)
        swipeRefreshLayout.addView(view)
        _binding = CustomPageFragmentBinding.bind(view)
        binding.invisibleSalePageTopBtn.setOnClickListener(ViewClickDispatcher(this))

        // Change UI when selected a RetailStore
        if (isRetailStoreMode()) {
            // Check service type when CustomPageFragment is opened in RetailStore mode
            lifecycleScope.launch {
                // Tied to lifecycleScope, so it is cancelled when the fragment is destroyed; it
                // runs alongside the rest of onCreateView, not before it.
                PxRetailStoreInitSuspend(true, this@CustomPageFragment).run()
            }

            requireActivity().window.run {
                // statusBarColor only takes effect when the window draws the system bar
                // backgrounds, so the flag is added first.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.parseColor("#DAF7FF")
            }

            Color.parseColor("#DAF7FF").let {
                if (isAdded) {
                    val activity = appCompatActivity
                    activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
                }
            }
            binding.container.run {
                // clipToOutline makes the container clip its children to the outline that
                // ClipOutlineProvider supplies.
                outlineProvider = ClipOutlineProvider(this)
                clipToOutline = true
            }
        }

        // Add CmsView to header
        val cmsView = CmsView(requireContext(), PageType2.CustomPage, pageHashCode, RxPermissionChecker(FragmentPermissionHost(this)))
        // This fragment receives the refresh-finished callback, which ends the pull-to-refresh
        // spinner.
        cmsView.setOnCmsViewRefreshedListener(this)
        cmsView.setCustomPageListener(this)
        binding.container.addView(cmsView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        this.mCmsView = cmsView

        // Must run after mCmsView is assigned, because it casts that field to CmsView.
        setupCmsPage()

        return swipeRefreshLayout
    }

    /**
     * The top button shows while the page scrolls down and hides when it scrolls back up.
     */
    private fun setupCmsPage() {
        // Starts hidden, and only the scroll callback shows it.
        binding.invisibleSalePageTopBtn.visibility = View.GONE
        (mCmsView as CmsView).scrollListener = object : ScrollDirectionListener {
            override fun onScrollDirectionChanged(direction: Int) {
                // A direction of 1 shows the button, and any other value hides it: 1 gives
                // VISIBLE, while 0 or -1 gives GONE.
                binding.invisibleSalePageTopBtn.visibility = if (direction == 1) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroy() {
        // After this the binding getter throws, so no later callback may touch views.
        _binding = null
        super.onDestroy()
    }

    override fun onRefresh() {
        mCmsView.onRefresh()
    }

    override fun onResume() {
        super.onResume()

        if (isRetailStoreMode()) {
            // Close the page when the current service type is not RetailStore
            if (ShopMainNavigationCenter.getType() != ServiceType.RetailStore) {
                requireActivity().finish()
            }
        }

        // Runs on every resume, so the status section and footer follow the current mode.
        updateRetailStoreStatus()

        mCmsView.onResume()
    }

    override fun onStop() {
        super.onStop()

        mCmsView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The retail store feature hides the toolbox whatever the argument says.
        if (shouldHideJalbeVik || AppConfig.getInstance().isRetailStoreEnabled) {
            binding.floatingToolbox.visibility = View.GONE
        } else {
            binding.floatingToolbox.visibility = View.VISIBLE
        }
    }

    override fun setDescription(desc: String) {
        this.description = desc
    }

    override fun setTitle(title: String) {
        // The title is dropped when the flag is off or the page is in retail store mode; the title
        // field then stays unchanged too.
        if (shouldSetActionBarTitle && !isRetailStoreMode()) {
            this.title = title
            if (isAdded) {
                setActionBarTitle(title)
            }
        }
    }

    override fun setSubtitle(message: String) {
        // Set before branching, so a nested page that is hidden now still shows the dialog when
        // setUserVisibleHint(true) comes later.
        isTurnBackDialogPending = true
        // A top-level page shows the message first, and its button opens the turn-back dialog; a
        // nested page shows that dialog directly, but only while visible.
        if (this.parentFragment == null) {
            DialogHelper.showAlert(
                context,
                null,
                message,
                getString(StringResourceIds.hiddenpage_turn_back_dialog_button),
                { _, _ -> showTurnBackDialog() },
                null,
                null,
                false,
                null
            )
        } else if (isUserVisible) {
            showTurnBackDialog()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        isUserVisible = isVisibleToUser

        if (isVisibleToUser) {
            // Shows the dialog again on each change to visible while the pending flag is set.
            if (isTurnBackDialogPending) showTurnBackDialog()
        }
    }

    /**
     * Shows the retail store status section only in retail store mode.
     */
    fun updateRetailStoreStatus() {
        if (isRetailStoreMode()) {
            binding.retailStoreStatusSection.visibility = View.VISIBLE
            val statusSection = binding.retailStoreStatusSection
            // post queues setStoreStatusSection on the UI thread, so it runs after the section has
            // been made visible.
            statusSection.post {
                statusSection.setStoreStatusSection()
            }

            binding.footerLayout.visibility = View.VISIBLE
        } else {
            binding.retailStoreStatusSection.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        }
    }

    fun showTurnBackDialog() {
        DialogHelper.showAlert(
            context,
            null,
            getString(StringResourceIds.hiddenpage_turn_back_dialog_message),
            getString(StringResourceIds.ok),
            CustomPageDialogClickListener.INSTANCE,
            null,
            null,
            false,
            null
        )
    }

    override fun getActionBarLevel(): ActionBarLevel {
        // Retail store mode always uses LevelZero; otherwise a top-level page uses LevelOne and a
        // nested page leaves the level to its parent.
        return if (isRetailStoreMode()) {
            ActionBarLevel.LevelZero
        } else {
            when (parentFragment) {
                null -> ActionBarLevel.LevelOne
                else -> ActionBarLevel.DontChange
            }
        }
    }

    /**
     * Needs the view, because it takes the context from binding.root, and it reads the store
     * channels on every call. For example, a channel whose pageCode equals the hash code and whose
     * typeDef maps to HybridRetailStore gives true, while no matching channel gives false. Only
     * the first matching channel counts.
     */
    fun isRetailStoreMode() : Boolean {
        // With the retail store feature off this is always false, whatever the channel.
        if (AppConfig.getInstance().isRetailStoreEnabled) {
            val retailStorePref = binding.root.context.run {
                RetailStorePrefs.getInstance(this)
            }
            // A null hash code becomes an empty string, so find compares String with String.
            val pageHashCode = pageHashCode ?: ""
            return retailStorePref
                .getStoreChannels()
                .find { it.pageCode == pageHashCode }
                ?.let {
                    when (PxRetailStoreHelper.PageType2.fromValue(it.typeDef)) {
                        PxRetailStoreHelper.PageType2.RetailStore -> true
                        PxRetailStoreHelper.PageType2.HybridRetailStore -> true
                        else -> false
                    }
                } ?: false
        }
       return false
    }

    override fun reload() {
        // Reloadable hook: it only hides the floating toolbox; page content is refreshed through
        // onRefresh.
        binding.floatingToolbox.visibility = View.GONE
    }

    fun hideTopButton() {
        binding.progressbar.visibility = View.GONE
    }

    override fun onCmsViewRefreshed() {
        // Ends the spinner started by the pull gesture once the CmsView has finished.
        stopRefreshing()
    }
}
