package com.torlanix.px.selectstore

import android.Manifest
import android.os.Looper
import android.view.View
import app.resources8.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The store picker the cart opens (ShoppingCartActivity.onResume, the cart's store selector). */
@RunWith(RobolectricTestRunner::class)
class SelectRetailStoreScreenTest {

    @Test
    fun storePickerOpensOnTheDeliveryTabAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.createSelectRetailStore(
            SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(), 0,
            PxRetailStoreHelper.StoreNavigationAction.Back.value
        ).launch(app)
        val picker = Robolectric.buildActivity(SelectRetailStoreActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The delivery page shows its address field and description.
        val page = picker.supportFragmentManager.fragments.filterIsInstance<SelectRetailStoreFragment>().single()
            .childFragmentManager.fragments.single() as RetailStoreAddressSelectFragment
        assertTrue(page.requireView().findViewById<View>(ViewIds.retail_store_address_select_fragment_edittext).isShown)
        assertTrue(page.requireView().findViewById<View>(ViewIds.retail_store_delivery_description_layout).isShown)

        // No saved address: the page asks for the location permissions to find one.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(picker).lastRequestedPermission?.requestedPermissions?.toList())

        picker.handleFinishAction()
        assertTrue(picker.isFinishing)
    }
}
