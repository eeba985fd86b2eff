/*
 * Hosts the store-selection screen around a single SelectRetailStoreFragment. createFragment reads
 * the tab types, the starting tab and a finish action from the launching Intent's extras, and
 * hands the first two to the fragment as arguments. The finish action stays in a field until
 * handleFinishAction is called. That call may switch the main navigation to the retail store
 * service, then opens the hybrid store page, the cart or nothing before finishing. The options
 * menu builds a ShareMenu whose back item finishes directly, activity results are passed on to the
 * fragment, and touches outside a focused text field drop its focus.
 */
package com.torlanix.px.selectstore

import optionsmenu.ShareMenu
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.resources8.BottomNavVisibility
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.px.PxRetailStoreHelper.PageType2
import com.torlanix.px.PxRetailStoreHelper.StoreNavigationAction
import app.cache.gc.DispatchClickListener
import app.menu3.DefaultMenuCallbacks
import app.cache.gh.NavigationHelper
import app.router2.ActivityNavigator
import app.aldalor.RetailStorePrefs
import navigationactions.ContentFragmentNavigationAction
import app.salepage2.ServiceType
import navcenter.ShopMainNavigationCenter
import app.util2.LayoutInflaterHelper

class SelectRetailStoreActivity : NyBaseContentFragmentActivity() {

    /**
     * Stays null until onCreateOptionsMenu runs, so setMenuBackVisible does nothing before the
     * menu exists.
     */
    private var menuHelper: ShareMenu? = null

    /**
     * Assigned only in createFragment and only when the Intent has extras, so handleFinishAction
     * needs that to have happened before it reads this field.
     */
    private lateinit var finishAction: String

    // Tapping outside the focused EditText clears its focus and hides the keyboard
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Acts only when the finger lifts, so each tap is checked once and a drag that starts in
        // the field is not cut short.
        if (ev?.action == MotionEvent.ACTION_UP) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // A release inside the field's visible rectangle keeps focus; only a release
                // outside clears it.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    LayoutInflaterHelper.hideSoftKeyboard(this, view)
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view was touched.
        return super.dispatchTouchEvent(ev)
    }

    override fun createFragment(): Fragment {
        var tabTypes = arrayListOf<String>()
        var tabPosition = DEFAULT_POSITION
        intent?.extras?.let {
            // A missing list becomes an empty list, which the fragment shows as no tabs with the
            // tab strip hidden.
            tabTypes = it.getStringArrayList("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.selectRetailStoreTypes") ?: arrayListOf()
            // getInt returns 0 for a missing key, which matches DEFAULT_POSITION.
            tabPosition = it.getInt("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition")
            // A missing finish action defaults to the Back action's value.
            finishAction = it.getString("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction")
                ?: StoreNavigationAction.Back.value
        }
        return SelectRetailStoreFragment().apply {
            arguments = Bundle().apply {
                // These keys must match the ones SelectRetailStoreFragment.onCreate reads,
                // including the spelling "postion".
                putStringArrayList("arg_select_retail_store_tab_types", tabTypes)
                putInt("arg_select_retail_store_tab_postion", tabPosition)
            }
        }
    }

    fun handleFinishAction() {
        // Runs before the branch, so every finish action, Back included, sets the service type
        // when the location store is enabled.
        if (RetailStorePrefs.getInstance(this).isLocationStoreEnable()) {
            ShopMainNavigationCenter.setType(ServiceType.RetailStore)
        }
        // Lazy, so the prefs instance is fetched again only on the hybrid-page branch.
        val cacheProvider by lazy { RetailStorePrefs.getInstance(this) }
        // A string that matches no action falls back to Back. For example, "xyz" only finishes,
        // which is the same as GoToRetailStorePage.
        when (StoreNavigationAction.values().find { it.value == finishAction } ?: StoreNavigationAction.Back) {
            StoreNavigationAction.GoToHybridRetailStorePage -> {
                navigateToHybridRetailStorePage(cacheProvider)
                finish()
            }
            StoreNavigationAction.GoToRetailStorePage -> {
                finish()
            }
            StoreNavigationAction.GoToShoppingCart -> {
                navigateToShoppingCart()
                finish()
            }
            StoreNavigationAction.Back -> {
                finish()
            }
        }
    }

    private fun navigateToHybridRetailStorePage(cacheProvider: RetailStorePrefs) {
        val page = cacheProvider.getStoreChannels().find { it.typeDef == PageType2.HybridRetailStore.value }
        // Takes the first channel whose typeDef is the hybrid page type; with no match, an empty
        // code is passed to createCustomPage.
        val cp = page?.pageCode ?: ""
        (NavigationHelper.createCustomPage(cp) as ContentFragmentNavigationAction).launch(this)
    }

    private fun navigateToShoppingCart() {
        ActivityNavigator.getCartNavigator().navigate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's own back icon is removed because going back is handled by the ShareMenu
        // item built in onCreateOptionsMenu.
        toolbar?.navigationIcon = null
        BottomNavVisibility.updateVisibility(this, false)
    }

    fun setMenuBackVisible(visible: Boolean) {
        // The last flag controls the back item; the first two are always passed as false here and
        // in onCreateOptionsMenu.
        menuHelper?.show(false, false, visible)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first SelectRetailStoreFragment found receives the result; other fragments do
        // not.
        supportFragmentManager.fragments.firstOrNull { it is SelectRetailStoreFragment }
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbar?.elevation = 0f
        // The menu's back item finishes without going through handleFinishAction, so the stored
        // finish action is not applied on that path.
        menuHelper = ShareMenu(this, menu, object : DefaultMenuCallbacks() {
            override fun onNavigateBack() {
                finish()
            }
        }).apply {
            show(false, false, true)
        }
        return true
    }

    fun navigateToRetailStoreList() {
        // Replaces the back-click handling with a DispatchClickListener bound to this activity.
        setBackClickListener(DispatchClickListener(this))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
