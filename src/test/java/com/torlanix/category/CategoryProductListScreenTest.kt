package com.torlanix.category

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.category.CategoryNavBarEntity
import app.route.args.CouponRouteFactory
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.telremex.PxTelreMexMainFragment
import app.config2.AppConfig
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.category.ui.AwooTagView
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router2.createTelreMexBundle
import router2.getTelreMexPath
import router2.routeToContent

/**
 * The category product list (TelreMexFragment), opened as a category tap opens it
 * (routeToContent(getTelreMexPath(), createTelreMexBundle(id)), as CategoryTreeItemClickHandler and
 * the category bar do) in the content holder.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryProductListScreenTest {

    private fun openedIntent(launch: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        return intent
    }

    private fun openList(intent: Intent): TelreMexFragment {
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.content_frame) as TelreMexFragment
    }

    @Test
    fun categoryTapOpensTheCategoryProductListInTheContentHolder() {
        val intent = openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(it, null) }
        val page = openList(intent)
        assertEquals(7, TelreMexFragmentArgs.fromBundle(page.requireArguments()).categoryId)
        val root = page.requireView()
        assertTrue(root.findViewById<View>(R.id.recyclerview).isShown)
        assertTrue(root.findViewById<View>(R.id.salepage_list_orderby_button).isShown)
    }

    @Test
    fun categoryBarShowsTheTrailAndItsParentCategoryOpensThatCategorysList() {
        val page = openList(openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(5)).navigate(it, null) })
        // What the presenter gives once the shop's category list arrives: this list's category under its parent.
        page.onItemClicked(CategoryNavBarEntity(3, "Shoes", 5, "Boots"), 5)
        val bar = page.requireView().findViewById<View>(R.id.salepage_nav_bar_view)
        assertTrue(bar.isShown)
        val trail = bar.findViewById<LinearLayout>(R.id.category_nav_bar_root_view)
        val labels = (0 until trail.childCount).map { trail.getChildAt(it) }.filter { it !is IconTextView }.map { it as TextView }
        assertEquals(listOf("Shoes", "Boots"), labels.drop(1).map { it.text.toString() })
        // The list's own category can't be tapped; its parent opens the parent's list.
        assertTrue(!labels[2].isClickable)
        labels[1].performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val target = ContentRedirectActivityArgs.fromBundle(intent.extras!!)
        assertEquals(getTelreMexPath(), target.targetName)
        assertEquals(3, TelreMexFragmentArgs.fromBundle(target.targetArguments!!).categoryId)
    }
    @Test
    fun aTagChipOfTheListOpensThatTagsProductList() {
        val page = openList(openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(it, null) })
        // The tags the presenter gives once the shop's tag query answers.
        page.showTags(listOf(Android_nununiDataQuery.Tag(text = "Red", link = null, textList = listOf("red", null, "crimson"))))
        val tags = page.requireView().findViewById<AwooTagView>(R.id.salepage_awoo_tag_view)
        val chip = tags.findViewById<ViewGroup>(R.id.awoo_tag_list).getChildAt(0) as Chip
        assertEquals("Red", chip.text.toString())
        chip.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val tagList = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.content_frame) as TagCategoryFragment
        assertEquals(listOf("red", "crimson"), tagList.requireArguments().getStringArray("com.torlanix.extra.tagCategoryKey")!!.toList())
        assertTrue(tagList.orderByButton.isShown)
        assertTrue(tagList.awooTagView.isShown)
    }

    @Test
    fun inRetailStoreModeTheCategoryTapOpensTheServicesCategoryList() {
        // The shop's config turns the retail store (review) mode on; restored after.
        val setting = AppConfig.pushConfig
        val field = setting.javaClass.getDeclaredField("isRetailStoreFeatureEnable").apply { isAccessible = true }
        val old = field.get(setting)
        field.set(setting, true)
        try {
            val intent = openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(it, null) }
            val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as PxTelreMexMainFragment
            assertEquals(7, page.currentCategoryId)
            assertTrue(page.binding.mainCategoryList.isShown)
            assertTrue(page.switchModeBtn.isShown)
        } finally { field.set(setting, old) }
    }
}
