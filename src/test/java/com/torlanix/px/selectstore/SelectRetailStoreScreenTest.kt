package com.torlanix.px.selectstore

import android.Manifest
import android.os.Looper
import android.view.View
import app.resources8.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.px.PxRetailStoreHelper
import app.location.model.MemberLocationWrapper
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    @Test
    fun aSavedDeliveryStoreShowsItsRowWhichOpensTheStoreListSheet() {
        val app = RuntimeEnvironment.getApplication()
        // The member's delivery store, saved as the cart saves the retail store of its answer.
        PxRetailStoreHelper(app).saveStoreInfo(MemberLocationWrapper(7, "Store 7", "1 Main St",
            "Taipei, 1 Main St", "Home", true, false))
        ActivityNavigator.createSelectRetailStore(
            SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(), 0,
            PxRetailStoreHelper.StoreNavigationAction.Back.value
        ).launch(app)
        val picker = Robolectric.buildActivity(SelectRetailStoreActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = picker.supportFragmentManager.fragments.filterIsInstance<SelectRetailStoreFragment>().single()
            .childFragmentManager.fragments.single() as RetailStoreAddressSelectFragment
        val storeRow = page.requireView().findViewById<View>(ViewIds.delivery_store_layout)
        assertTrue(storeRow.isShown)
        assertEquals("Store 7", page.deliveryStoreName.text.toString())

        storeRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.findFragmentByTag("StoreListPopup") as RetailStoreListPopup
        assertEquals("Taipei, 1 Main St", sheet.binding.titleText.text.toString())
        // Its close icon dismisses it.
        sheet.binding.iconText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.childFragmentManager.findFragmentByTag("StoreListPopup"))
    }
}
