/*
 * Robolectric tests that open the category product list the way a category tap does. A plain host
 * Activity runs the route, the intent it starts is captured, and that intent then launches
 * ContentFragmentHolderActivity. The helpers split this path: openedIntent captures and checks the
 * intent, and openList builds the holder and returns the TelreMexFragment in content_frame. titles
 * reads product titles from the list adapter, and labels reads the visible text of a view tree.
 * Five of the eight tests start TestShopServer and poll with TestShopServer.await, because answers
 * arrive after setup. One test changes a private AppConfig.pushConfig field by reflection and
 * restores it in a finally block.
 */
package com.torlanix.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.navigationpage.NavigationPageFragment
import routes.navigationPageRoute
import sidebar.SideBarItem
import sidebar.CategoryItem as SidebarCategoryItem
import android.widget.RadioGroup
import app.category.view.ProductItem
import com.torlanix.TestShopServer
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.category.newcategory.CategoryAdapter
import com.torlanix.product.ProductPageActivity
import navigationactions.ContentFragmentNavigationAction
import orderview.OrderRadioButton
import org.robolectric.RuntimeEnvironment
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
import java.time.Duration

/**
 * The category product list (TelreMexFragment), opened as a category tap opens it
 * (routeToContent(getTelreMexPath(), createTelreMexBundle(id)), as the sidebar's category rows,
 * CategoryTreeItemClickHandler and the category bar do) in the content holder, with its data from the
 * stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryProductListScreenTest {

    /**
     * Taken from the Robolectric environment when the class is built, and used only to resolve
     * string resources that assertions compare against.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The host is a bare Activity, so whatever the lambda starts is left as the host's next
     * started intent. If the lambda starts nothing, nextStartedActivity is null and the test fails
     * at intent.component.
     */
    private fun openedIntent(launch: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /**
     * setup() takes the holder through create, start and resume, and the idle runs the posted
     * fragment work so content_frame holds the list. The cast throws if the route put any other
     * fragment there.
     */
    private fun openList(intent: Intent): TelreMexFragment {
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.content_frame) as TelreMexFragment
    }

    /**
     * Needs no shop server: it checks only that category id 7 survives the route's bundle and that
     * the list and order button are on screen.
     */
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
    fun theOrderSheetComesBackWithItsOrdersWhenTheScreenIsMadeAgain() {
        // The order sheet reads its choices from loaded data, so this test starts the shop server.
        TestShopServer.start()
        val intent = openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(it, null) }
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda rather than a value: recreate() replaces the activity and its fragments, so a
        // reference taken before would still point at the destroyed fragment.
        val page = { screen.get().supportFragmentManager.findFragmentById(R.id.content_frame) as TelreMexFragment }
        page().requireView().findViewById<View>(R.id.salepage_list_orderby_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "TagOrder" is the tag the order sheet gets in the list's child fragment manager. Reading
        // it through page() makes each call find the current instance.
        val orders = { page().childFragmentManager.findFragmentByTag("TagOrder")!!.requireView().findViewById<RadioGroup>(R.id.search_product_order_radio_group).childCount }
        val shown = orders()
        // The rebuilt activity restores its fragment manager, sheet included. The idle lets the
        // restored sheet attach before its radio buttons are counted again.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, orders())
    }

    /**
     * Looks the RecyclerView up afresh each time, so scrolling and layout act on the view that is
     * shown now.
     */
    private fun list(page: TelreMexFragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)

    /**
     * Reads the adapter's data, not laid-out views, so rows off screen count too. Only ProductItem
     * entries are kept, which drops every other row type in the list.
     */
    private fun titles(page: TelreMexFragment) =
        (list(page).adapter as CategoryAdapter).items.filterIsInstance<ProductItem>().map { it.product.title }

    /**
     * Walks the tree depth first. A view that is not shown contributes nothing, and neither does
     * its subtree, and an IconTextView is skipped even when it is shown. For example, a trail
     * holding the home label, an IconTextView and "Tea" gives the home label and "Tea".
     */
    private fun labels(view: View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it !is IconTextView }?.text?.toString())

    @Test
    fun aCategoryListsItsOwnProductsInTheChosenOrderAndTheNextPageAtItsEnd() {
        // The test passes through the sidebar, the list, the order sheet and paging against one
        // server session.
        TestShopServer.start()
        // The sidebar, as MainActivity's menu opens it (its route), shows the shop's category tree: Tea opens to
        // all of Tea and its sub category.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The sidebar route launched from an AppCompatActivity; the intent it starts is then fed
        // to NavigationPageActivity.
        CouponRouteFactory.instance.navigationPageRoute().navigate(caller, null)
        val sidebar = Robolectric.buildActivity(NavigationPageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val menu = sidebar.supportFragmentManager.findFragmentById(R.id.content_frame) as NavigationPageFragment
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // tap scrolls to the row and idles before clicking. If no item matches, indexOfFirst gives
        // -1 and the !! fails.
        fun tap(which: (SideBarItem) -> Boolean) {
            val position = menu.adapter.items.indexOfFirst(which)
            menu.binding.recyclerView.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            menu.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The category tree arrives from the server after setup, so the Tea row is waited for
        // before it is tapped.
        assertTrue(TestShopServer.await { menu.adapter.items.any { it is SidebarCategoryItem && it.sideBarTitle == "Tea" } })
        tap { it is SidebarCategoryItem && it.sideBarTitle == "Tea" }
        val tea = menu.adapter.items.indexOfFirst { it.sideBarTitle == "Tea" }
        // subList(tea + 1, tea + 3) takes exactly the two rows after Tea, which the tap has
        // opened.
        assertEquals(listOf(app.getString(R.string.sidebar_item_category_all), "Tea Bags"), menu.adapter.items.subList(tea + 1, tea + 3).map { it.sideBarTitle })
        // Tapping the "all" row under Tea starts the list; the sidebar's next started intent then
        // opens it.
        tap { it.sideBarTitle == app.getString(R.string.sidebar_item_category_all) }
        val page = openList(shadowOf(sidebar).nextStartedActivity)
        // 40 is the size of the first page the list loads.
        assertTrue(TestShopServer.await { titles(page).size == 40 })
        // Tea and the category under it (Tea Bags), in the shop's order: no cups, no snacks.
        assertEquals(listOf("Oolong Tea 150g", "Black Tea Bags", "Green Tea Gift Box", "Tea Bag Sampler 01"), titles(page).take(4))
        // Once the first page is in, the loading spinner must be gone.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.progressbar).visibility)
        // The promotions that take in Tea, in the banner above the list.
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())
        // The promotion banner. Its texts are collected with texts, which unlike labels also keeps
        // hidden views and IconTextViews.
        val banner = page.requireView().findViewById<View>(R.id.shop_brand_view)
        // Only the first promotion is waited for. The second is asserted without waiting, so it
        // must already be there by the time the first is.
        assertTrue(TestShopServer.await { texts(banner).any { it.contains("Buy 2 tea products, get 10% off") } })
        assertTrue(texts(banner).any { it.contains("Spend NT$1,000, get Tea Cookies free") })
        // The category tree: the trail to Tea, and Tea's sub category to choose.
        assertEquals(listOf(app.getString(R.string.bottom_navigation_home), "Tea"), labels(page.requireView().findViewById(R.id.salepage_nav_bar_view)))
        // contains rather than equality: the chip container may show other labels beside the sub
        // category.
        assertTrue(labels(page.requireView().findViewById(R.id.container_sub_category)).contains("Tea Bags"))

        page.requireView().findViewById<View>(R.id.salepage_list_orderby_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val orders = page.childFragmentManager.findFragmentByTag("TagOrder")!!.requireView().findViewById<RadioGroup>(R.id.search_product_order_radio_group)
        // Every child of the radio group is cast, so the group must hold only OrderRadioButton
        // views.
        val choices = (0 until orders.childCount).map { orders.getChildAt(it) as OrderRadioButton }
        // Tea has a category under it (the shop's category list): no curated order to choose.
        assertTrue(choices.none { it.data == SalePageOrderType.CURATOR })
        // Choosing an order reloads from the first page. The wait therefore needs both the new
        // first title and a full page of 40, not just a changed first row.
        choices.first { it.data == SalePageOrderType.PRICE_LOW_TO_HIGH }.performClick()
        assertTrue(TestShopServer.await { titles(page).firstOrNull() == "Tea Bag Sampler 01" && titles(page).size == 40 })
        assertEquals(listOf("Tea Bag Sampler 01", "Tea Bag Sampler 02", "Tea Bag Sampler 03"), titles(page).take(3))
        // The order button's label follows the chosen order's orderTypeString.
        assertEquals(SalePageOrderType.PRICE_LOW_TO_HIGH.orderTypeString, page.requireView().findViewById<TextView>(R.id.salepage_list_orderby_button).text.toString())

        // Scrolled to its end, the list shows the next page: the last 4 of Tea's 44 products, dearest last.
        list(page).scrollBy(0, 100000)
        // The large scroll reaches the list's end, which loads the next page: 40 + 4 gives Tea's
        // 44 products.
        assertTrue(TestShopServer.await { titles(page).size == 44 })
        // The tail of the price order: the sampler that sorts last comes first here, then the two
        // dearest products.
        assertEquals(listOf("Tea Bag Sampler 41", "Oolong Tea 150g", "Green Tea Gift Box"), titles(page).takeLast(3))
    }

    @Test
    fun aSubCategoryChipOpensItsListWithTheTrailThroughItsParentAndARowOpensItsProductPage() {
        TestShopServer.start()
        // Category 11 is opened straight by route rather than through the sidebar.
        val tea = openList(openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(11)).navigate(it, null) })
        val chips = tea.requireView().findViewById<ViewGroup>(R.id.container_sub_category)
        assertTrue(TestShopServer.await { labels(chips).contains("Tea Bags") })
        fun find(view: View): View? = if (view is TextView && view.text.toString() == "Tea Bags") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The chip's click listener sits on an ancestor of the label, not on the TextView itself.
        // The sequence climbs parents until it reaches a view with a listener, and first() throws
        // if none has one.
        generateSequence(find(chips)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(tea.requireActivity()).nextStartedActivity
        // The started intent wraps the list's arguments: ContentRedirectActivityArgs carries
        // targetArguments, and the TelreMexFragmentArgs inside it hold category 14.
        assertEquals(14, TelreMexFragmentArgs.fromBundle(ContentRedirectActivityArgs.fromBundle(intent.extras!!).targetArguments!!).categoryId)

        val bags = openList(intent)
        assertTrue(TestShopServer.await { titles(bags).size == 40 })
        assertTrue(titles(bags).all { it.startsWith("Tea Bag Sampler") })
        val bar = bags.requireView().findViewById<View>(R.id.salepage_nav_bar_view)
        // The trail fills in after the products, so its three labels are waited for separately.
        assertTrue(TestShopServer.await { labels(bar).size == 3 })
        assertEquals(listOf(app.getString(R.string.bottom_navigation_home), "Tea", "Tea Bags"), labels(bar))

        // A row opens its product page with the row's product.
        val rows = list(bags)
        // The RecyclerView has no window size here. Measuring and laying it out at 1080×1920 binds
        // view holders, without which position 2 has none to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val product = shadowOf(bags.requireActivity()).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        // The third row, at position 2, belongs to sale page 203.
        assertEquals(203, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
    }

    /** The list's share item hands the category's link to the share sheet and leaves no loading spinner behind. */
    @Test
    fun sharingTheListOpensTheShareSheetAndLeavesNoSpinner() {
        TestShopServer.start()
        val page = openList(openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(11)).navigate(it, null) })
        // Sharing is tried only after loading has settled, so a spinner seen later would come from
        // the share itself.
        assertTrue(TestShopServer.await { titles(page).isNotEmpty() && page.requireView().findViewById<View>(R.id.progressbar).visibility == View.GONE })
        // ShareActionProvider drops taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The share item's action view gets the click, not the menu item.
        page.requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_navi_share).actionView!!.performClick()
        var sheet: Intent? = null
        // nextStartedActivity hands over each intent only once, so the value is captured inside
        // the polled block.
        assertTrue(TestShopServer.await { sheet = shadowOf(page.requireActivity()).nextStartedActivity; sheet != null })
        // A chooser intent is the share sheet wrapping the category link.
        assertEquals(Intent.ACTION_CHOOSER, sheet!!.action)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.progressbar).visibility)
    }

    @Test
    fun aTagChipOfTheListOpensThatTagsProductList() {
        // Needs no server: the tags are handed straight to the fragment in the next step.
        val page = openList(openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(it, null) })
        // The tags the presenter gives once the shop's tag query answers.
        page.showTags(listOf(Android_nununiDataQuery.Tag(text = "Red", link = null, textList = listOf("red", null, "crimson"))))
        val tags = page.requireView().findViewById<AwooTagView>(R.id.salepage_awoo_tag_view)
        val chip = tags.findViewById<ViewGroup>(R.id.awoo_tag_list).getChildAt(0) as Chip
        // The chip shows the tag's text, while its textList is what the opened tag list receives.
        assertEquals("Red", chip.text.toString())
        chip.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val tagList = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.content_frame) as TagCategoryFragment
        // The null entry in textList is dropped, so the two remaining words pass in their order.
        assertEquals(listOf("red", "crimson"), tagList.requireArguments().getStringArray("com.torlanix.extra.tagCategoryKey")!!.toList())
        assertTrue(tagList.orderByButton.isShown)
        assertTrue(tagList.awooTagView.isShown)
    }

    @Test
    fun aTagListReorderedAtItsEndShowsEachOfItsProductsOnceInTheNewOrder() {
        TestShopServer.start()
        // As a tag chip opens it: the shop's products that hold "tea" (47), 20 to a page.
        val intent = openedIntent { host -> ContentFragmentNavigationAction.create(TagCategoryFragment::class.java)
            .apply { extras = Bundle().apply { putStringArray("com.torlanix.extra.tagCategoryKey", arrayOf("tea")) } }.launch(host) }
        // Built from the captured intent; the cast fails unless the route put a
        // TagCategoryFragment in content_frame.
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.content_frame) as TagCategoryFragment
        // The list (a new one after [before]) shown from one end to the other: each row shown loads the pages next to it.
        fun scrolled(before: Any?) = page.viewModel.pagedList.let { live ->
            assertTrue(TestShopServer.await {
                // The block accepts only a list other than before, and a non-empty one. loadAround
                // at its first and last index asks paging for the neighbouring pages on each poll,
                // so the list grows until it holds all 47, 20 to a page.
                live.value?.takeIf { it !== before && it.isNotEmpty() }?.run { loadAround(0); loadAround(size - 1); size == 47 } == true
            })
            // Once the wait has passed, the fully loaded list is returned.
            live.value!!
        }
        // 47 distinct ids in a list of 47 means no product was loaded twice across the page joins.
        assertEquals(47, scrolled(null).map { it.salePageId }.distinct().size)
        // Reordered from its end, cheapest first: each product once, in price order.
        page.viewModel.sortType.value = SalePageOrderType.PRICE_LOW_TO_HIGH
        // The list current before the sort change is passed in, so scrolled waits for the list the
        // new order produces, not the old one.
        val reordered = scrolled(page.viewModel.pagedList.value)
        assertEquals(47, reordered.map { it.salePageId }.distinct().size)
        // The prices equal their own sorted copy only if they never decrease along the list.
        assertEquals(reordered.map { it.price }.sorted(), reordered.map { it.price })
    }

    @Test
    fun inRetailStoreModeTheCategoryTapOpensTheServicesCategoryList() {
        // Stopped because the retail-store list is checked only for its layout and category id.
        TestShopServer.stop()
        // The shop's config turns the retail store (review) mode on; restored after.
        val setting = AppConfig.pushConfig
        // getDeclaredField on the object's runtime class, with isAccessible set, so the private
        // flag can be written.
        val field = setting.javaClass.getDeclaredField("isRetailStoreFeatureEnable").apply { isAccessible = true }
        val old = field.get(setting)
        field.set(setting, true)
        // The finally puts the old value back even when an assertion fails, so later tests see the
        // config unchanged.
        try {
            val intent = openedIntent { CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(it, null) }
            val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // With the flag on, the same route yields a PxTelreMexMainFragment instead of
            // TelreMexFragment, and still carries category 7.
            val page = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as PxTelreMexMainFragment
            assertEquals(7, page.currentCategoryId)
            assertTrue(page.binding.mainCategoryList.isShown)
            assertTrue(page.switchModeBtn.isShown)
        } finally { field.set(setting, old) }
    }
}
