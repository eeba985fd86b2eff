/*
 * Implements one LiveData Observer whose onChanged behaviour is picked by an integer type code
 * fixed at construction. Each secondary constructor pairs an owner and an argument of specific
 * types with one code. onChanged then casts both, and the emitted value, back to those types
 * before acting. The branches forward a pending value once, swap visibility between two views,
 * clear an EditText, diff new lists into adapters, refresh a back-in-stock list, and wire a
 * category screen's pager, tabs and sub categories. The primary constructor is private, so the
 * code and the argument types always match, but the observed LiveData must emit the type each
 * branch casts to.
 */
package app.util

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cart2.DiffCallback
import app.config2.AppConfig
import app.res.LoginViewModel
import app.resources8.ViewIds
import backinstock.BackInStockAdapter
import backinstock.BackInStockState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.callenix.CalleNix
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.trace.backinstock.BackInStockFragment
import kotlinx.coroutines.launch
import ralrenia.DispatchStartedEvent
import layout.LayoutChangeListener
import layout.performLayoutChange
import presenters.TreeViewDialog
import productTag.TagGroupItem
import productfilter.DispatchUpdatesAction
import productfilter.ProductFilterAdapter
import px.category.PxCategoryAdapter
import px.category.PxCategoryWrapper
import telremex.FilterTabSelectedListener
import telremex.PxTabSetupObserver

import telremex.SetupSalePageDataCoroutine
import telremex.SubCategorySelectedLambda
import telremex.VisibilityLambda
import pageradapter.ServicePageAdapter
import subcategory.SubCategoryController
import java.util.Objects
import app.util2.ImageLoader

/**
 * Observer whose behaviour is chosen by [type]; each secondary constructor sets one type.
 */
class ChangeListener<T> private constructor(
    val type: Int,
    val owner: Any?,
    val argument: Any?
) : Observer<T> {

    constructor(owner: LiveData2<*>, argument: Observer<in T>) : this(0, owner, argument)
    constructor(owner: LifecycleOwner, argument: ProductCardComponentView) : this(1, owner, argument)
    constructor(owner: View, argument: View) : this(2, owner, argument)
    constructor(owner: ForceResetPasswordFragment, argument: LoginViewModel) : this(3, owner, argument)
    constructor(owner: RalreNiaFragment, argument: EditText) : this(4, owner, argument)
    /**
     * Type 5 is the only constructor taking nullable views; its branch uses safe calls, so a null
     * view is simply skipped.
     */
    constructor(owner: View?, argument: RecyclerView?) : this(5, owner, argument)
    constructor(owner: CalleNix, argument: View) : this(6, owner, argument)
    constructor(owner: ProductFilterAdapter, argument: LayoutChangeListener) : this(7, owner, argument)
    constructor(owner: PxTelreMexMainFragment, argument: View) : this(8, owner, argument)
    constructor(owner: PxCategoryAdapter, argument: ((Int) -> Unit)?) : this(9, owner, argument)
    constructor(owner: BackInStockFragment, argument: BackInStockAdapter) : this(10, owner, argument)

    override fun onChanged(t: T) {
            when (type) {
                0 -> {
                    owner as LiveData2<*>
                    argument as Observer<T>
                    // The value is delivered only if the owner marked it pending, and the flag is
                    // then cleared. Each pending value reaches the wrapped observer at most once,
                    // and later changes are dropped until pending is set again.
                    if (owner.pending) {
                        argument.onChanged(t)
                        owner.pending = false
                    }
                }

                1 -> {
                    owner as LifecycleOwner
                    argument as ProductCardComponentView
                    // Because t is cast to String?, a null title clears the text. requireNonNull
                    // throws if the view has no vm before the title is written.
                    t as String?
                    Objects.requireNonNull(argument.vm)

                    argument.titleView.text = t
                }

                2 -> {
                    owner as View
                    argument as View
                    t as Boolean
                    // True hides owner (GONE) and shows argument; false does the reverse, so
                    // exactly one of the two is visible after each change.
                    if (t) {
                        owner.visibility = View.GONE
                        argument.visibility = View.VISIBLE
                    } else {
                        owner.visibility = View.VISIBLE
                        argument.visibility = View.GONE
                    }
                }

                3 -> {
                    owner as ForceResetPasswordFragment
                    argument as LoginViewModel
                    t as Boolean?
                    if (t == true) {
                        TreeViewDialog.getInstance().setTitle(owner.presenter.cellPhone)
                        TreeViewDialog.getInstance().setMessage(owner.presenter.countryCode)
                        argument.markLoginRequested()
                    }
                }

                4 -> {
                    owner as RalreNiaFragment
                    argument as EditText
                    t as DispatchStartedEvent?
                    Objects.requireNonNull(owner)
                    // The event's content is never read. Any event, even null, deletes the field's
                    // whole text range.
                    argument.text.delete(0, argument.text.length)
                }

                5 -> {
                    owner as View?
                    argument as RecyclerView?
                    t as List<*>
                    // An empty list shows owner and hides the RecyclerView; a non-empty list does
                    // the reverse.
                    if (t.isEmpty()) {
                        owner?.visibility = View.VISIBLE
                        argument?.visibility = View.GONE
                    } else {
                        argument?.visibility = View.VISIBLE
                        owner?.visibility = View.GONE
                    }
                }

                6 -> {
                    owner as CalleNix
                    argument as View
                    // t may be null and is passed to loadImage unchanged.
                    t as String?
                    // Loads the ad image after layout, as CalleNix's own dismissEvent observer does.
                    owner.binding.root.post { ImageLoader.getInstance(argument.context).loadImage(t, owner.binding.adImage) }
                }

                7 -> {
                    owner as ProductFilterAdapter
                    argument as LayoutChangeListener
                    t as List<TagGroupItem>
                    // Flags only the last item of the new list
                    val newItems = t.mapIndexed { index, item ->
                        item.hidden = index == t.size - 1
                        item
                    }
                    // oldData must be read before items is replaced below, since the diff compares
                    // the old list with the new one. For a new list of three items, hidden ends up
                    // false, false, true.
                    val oldData = owner.items
                    val diffResult =
                        DiffUtil.calculateDiff(DiffCallback(oldData, newItems, 3))

                    // items is set before the diff is dispatched through performLayoutChange, so
                    // the adapter already reports the new list when the updates are applied.
                    owner.items = newItems
                    argument.performLayoutChange(DispatchUpdatesAction(
                            diffResult = diffResult
                            , adapter = owner
                        ))
                }

                8 -> {
                    owner as PxTelreMexMainFragment
                    argument as View
                    Objects.requireNonNull(owner)
                    // Every view here is looked up by id in argument. If an id is missing,
                    // findViewById returns null and assigning it to these non-null types throws.
                    val viewPager2: ViewPager2 = argument.findViewById(ViewIds.viewpager_category)
                    val adapter = ServicePageAdapter(owner, 1)
                    val tabLayout: TabLayout = argument.findViewById(ViewIds.tabLayout_category)
                    viewPager2.adapter = adapter
                    // User swipes no longer change pages.
                    viewPager2.isUserInputEnabled = false
                    val tabLayoutMediator = TabLayoutMediator(
                        tabLayout,
                        viewPager2,
                    ) { tab, position -> tab.text = adapter.getPageTitle(position) }
                    // After attach, tabs and pages stay linked, and each tab's text comes from
                    // adapter.getPageTitle at its position.
                    tabLayoutMediator.attach()
                    val viewModel = owner.viewModel
                    Objects.requireNonNull(viewModel)
                    // The load runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when the view is destroyed. The order type comes from the
                    // OrderBy argument and becomes null when getByOrderType returns anything other
                    // than a SalePageOrderType.
                    viewModel.viewModelScope.launch {
                        SetupSalePageDataCoroutine(
                            true,
                            viewModel,
                            owner.categoryId,
                            owner.lifecycleScope,
                            SalePageOrderType.getByOrderType(owner.arguments?.getString("com.torlanix.px.telremex.OrderBy")) as? SalePageOrderType).run()
                    }
                    // Using viewLifecycleOwner stops PxTabSetupObserver from receiving page
                    // wrappers once the fragment's view is destroyed.
                    owner.viewModel.servicePageWrappersLive.observe(
                        owner.viewLifecycleOwner,
                        PxTabSetupObserver(
                            owner,
                            viewPager2,
                            tabLayout,
                            adapter,
                            argument
                        )
                    )
                    val scrimView: ScrimView = argument.findViewById(ViewIds.scrim_view)
                    val containerSubcategory: LinearLayout =
                        argument.findViewById(ViewIds.container_sub_category)
                    val placeholderSubCategory: View =
                        argument.findViewById(ViewIds.placeholder_sub_category)
                    // value!! throws if the sub category list has no value yet. With zero or one
                    // sub category the placeholder is hidden.
                    if (owner.viewModel.subCategoryListLive.value!!.size <= 1) {
                        placeholderSubCategory.visibility = View.GONE
                    }
                    val scrimAlpha: Float = owner.scrimAlpha
                    val appConfig: AppConfig = AppConfig.instance
                    // Compares countryCode with "px", ignoring case.
                    val isPxShop: Boolean =
                        appConfig.countryCode.equals("px", true)
                    val subCategoryController =
                        SubCategoryController(
                            containerSubcategory,
                            scrimView,
                            scrimAlpha,
                            isPxShop
                        )
                    // The controller observes the sub category list with the fragment as lifecycle
                    // owner. Chip selection goes to SubCategorySelectedLambda, expand changes show
                    // or hide the placeholder via VisibilityLambda, and tab selection is forwarded
                    // to the controller.
                    subCategoryController.observeWrappers(owner.viewModel.subCategoryListLive, owner)
                    val subCategorySelectedLambda = SubCategorySelectedLambda(owner)
                    subCategoryController.adapter.setOnChipSelected(subCategorySelectedLambda)
                    val visibilityLambda = VisibilityLambda(placeholderSubCategory)
                    subCategoryController.onExpandedChanged = visibilityLambda
                    argument.findViewById<TabLayout>(ViewIds.tabLayout_category)
                        .addOnTabSelectedListener(FilterTabSelectedListener(subCategoryController))
                }

                9 -> {
                    owner as PxCategoryAdapter
                    argument as ((Int) -> Unit)?
                    t as List<PxCategoryWrapper>
                    val oldData = owner.items
                    // Main categories (PxCategoryWrapper): DiffCallback's kind for them is any kind it
                    // doesn't list (4 is the sub categories' ProductItem).
                    val diffResult =
                        DiffUtil.calculateDiff(DiffCallback(oldData, t, 5))
                    // Updates are dispatched while owner.items still holds the old list; items is
                    // replaced only at the end of this branch.
                    diffResult.dispatchUpdatesTo(owner)
                    // Since items is still the old list, this compares old and new counts. When
                    // they differ, the callback gets the index of the first selected wrapper, or
                    // -1 if none is selected. For example, 5 old and 6 new items with the third
                    // selected calls it with 2. Equal sizes never call it.
                    if (owner.items.size != t.size) {
                        val clickPosition = t.indexOfFirst { it.isSelected }
                        argument?.invoke(clickPosition)
                    }
                    owner.items = t
                }
                else -> { // for Back In Stock
                    // Any type code outside 0 to 9 lands here, and only the type 10 constructor
                    // produces one.
                    owner as BackInStockFragment
                    argument as BackInStockAdapter
                    t as BackInStockState

                    when {
                        // A totalCount of 0 turns the loading state off and leaves emptyView
                        // untouched; any other count hides emptyView. binding!! throws if the
                        // binding is null.
                        t.totalCount == 0 -> owner.updateLoadingState(false)
                        else -> owner.binding!!.emptyView.visibility = View.GONE
                    }

                    // The header is always first, so the submitted list has at least one entry,
                    // and state items follow only when non-null and non-empty. For example, three
                    // items submit four entries and a null list submits only the header.
                    val backInStockItems = mutableListOf(owner.viewModel.headerItem)
                    t.items.takeUnless { it.isNullOrEmpty() }?.let { backInStockItems.addAll(it) }

                    argument.submitList(backInStockItems)
                    // Refreshing is stopped after every state, empty or not.
                    owner.setRefreshing(false)
                }
            }
    }
}
