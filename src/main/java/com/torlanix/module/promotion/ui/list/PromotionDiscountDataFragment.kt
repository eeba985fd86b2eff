/*
 * Shows a paged, pull-to-refresh list of promotion discounts and opens the matching promotion
 * screen for an item. Subclasses implement reloadPage and call launchDiscountList, which fetches
 * one page through the PromotionBuffer made in onCreate and hands the result to handleResponse.
 * handleResponse either replaces or extends promotionItems, which convertToItems fills with
 * display wrappers, and then copies that list into the adapter. A first load starts from
 * loadIfVisible, called from onResume and setUserVisibleHint, and runs only while the page is
 * visible, resumed and the adapter is empty. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.torlanix.module.promotion.ui.list

import com.torlanix.R
import app.actionbar.PicassoScrollListener
import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandler
import app.favorite2.ScrollLoadMoreListener
import app.global.GlobalHolder
import app.global.PromotionComponentImpl
import app.itemlist.Reloadable
import androidx.lifecycle.lifecycleScope
import app.dialog2.DialogHelper
import app.promotion.PromotionBuffer
import app.promotion3.PromotionListItemWrapper
import app.promotion3.PromotionNavType
import app.promotion6.PageSource
import app.resources7.StringResourceIds
import app.resources8.Dimens
import app.util3.DateRangeFormatter
import databinding.PromotionDiscountBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils
import com.torlanix.shopapp.ShopMainFragmentV2
import decor.PromotionDiscountAdapter
import decor.PromotionDiscountListener
import decor.SpaceItemDecoration
import app.router2.ActivityNavigator
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import display.DisplayUtils

abstract class PromotionDiscountDataFragment : PullToRefreshFragmentV3(), ScrollLoadMoreListener.LoadMoreCallback, Reloadable {

    /**
     * Page size sent with every fetch; it stays 50 unless the fragment arguments carry another
     * value.
     */
    @JvmField
    var maxCount = 50

    private var _binding: PromotionDiscountBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, so code that may run after the
     * view is gone uses _binding instead.
     */
    val binding get() = _binding!!

    /**
     * Created with the fragment, so it keeps its items when the view is destroyed and rebuilt.
     */
    @JvmField
    val adapter = PromotionDiscountAdapter()

    /**
     * Items that should be displayed.
     */
    private val promotionItems = mutableListOf<PromotionListItemWrapper>()

    /**
     * Stays null unless the arguments hold the key; it is passed as is to every discount query.
     */
    private var crmMemberCardId: Int? = null

    /**
     * Set from setUserVisibleHint or, for a fragment with no parent, on resume.
     */
    private var userVisible = false

    private lateinit var promotionManager: PromotionBuffer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            maxCount = it.getInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.maxCount", 50)
            // getInt returns 0 for a missing key, so the containsKey check keeps "absent" (null)
            // apart from a card id of 0.
            if (it.containsKey("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId")) {
                crmMemberCardId = it.getInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId")
            }
        }

        // The cast throws ClassCastException if the global instance is of another type.
        val promotionComponent = GlobalHolder.sharedInstance as PromotionComponentImpl
        promotionManager = promotionComponent.createPromotionManager(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The swipe-refresh layout is the root; the list layout is inflated with attachToRoot
        // false and added to it by hand.
        val refresh: SwipeRefreshLayout = inflater.inflate(R.layout.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        swipeRefreshLayout = refresh

        val view = inflater.inflate(R.layout.promotion_discount_list, refresh, false)
        refresh.addView(view)
        _binding = PromotionDiscountBinding.bind(view)
        setupRefreshLayout()
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // When the view is rebuilt over an adapter that already has items, the spinner is
            // hidden at once, because loadIfVisible will not fetch again.
            if (adapter.itemCount != 0) {
                progressBar.visibility = View.GONE
            }
        }
        return refresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Without a parent no pager calls setUserVisibleHint, so every resume counts as visible;
        // inside a parent, visibility comes only from that hint.
        if (parentFragment == null) {
            userVisible = true
        }
        loadIfVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom spacing depends on the host: a pager parent or no parent gives mmiddle_space,
        // ShopMainFragmentV2 gives shop_home_top_margin, and any other parent gets no decoration.
        val marginBottomSize = when (parentFragment) {
            is PromoteTabPagerFragment -> Dimens.mmiddle_space
            is ShopMainFragmentV2 -> Dimens.shop_home_top_margin
            null -> Dimens.mmiddle_space
            else -> null
        }
        marginBottomSize?.let {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.getDimenPx(it)))
        }
        val picassoscrolllistener = PicassoScrollListener(
            ScrollLoadMoreListener(this, null)
        )
        binding.recyclerView.apply {
            removeOnScrollListener(picassoscrolllistener)
            addOnScrollListener(picassoscrolllistener)
        }
    }

    /**
     * Only API0001 changes the list and API0002 shows the server message; any other code is
     * ignored and leaves the list as it was.
     */
    fun handleResponse(discountResponse: PromotionDiscount, isLoadMore: Boolean) {
        when (ApiErrorCode.from(discountResponse.returnCode)) {
            ApiErrorCode.API0001 -> {
                if (isLoadMore) {
                    // An empty or missing page on load-more returns early, so the adapter and the
                    // views stay as they are.
                    if (discountResponse.data?.promotionList.isNullOrEmpty()) return
                    // On load-more the new items go into promotionItems, and the adapter's own
                    // list is refilled from it.
                    convertToItems(discountResponse)
                    adapter.items.clear()
                    adapter.items.addAll(promotionItems)
                    adapter.notifyDataSetChanged()
                } else {
                    // A refresh starts from an empty list; if data is null, the adapter is emptied
                    // while the recycler and empty views keep their last visibility.
                    promotionItems.clear()
                    if (discountResponse.data != null) {
                        when {
                            discountResponse.data.promotionList.isNullOrEmpty() -> {
                                binding.recyclerView.visibility = View.GONE
                                binding.emptyView.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.emptyView.visibility = View.GONE
                                convertToItems(discountResponse)
                            }
                        }
                    }

                    adapter.items.clear()
                    adapter.items.addAll(promotionItems)
                    // The listener is set again on every full refresh so it points at this
                    // fragment.
                    adapter.listener = PromotionDiscountListener(this)
                    adapter.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                }
            }
            ApiErrorCode.API0002 -> {
                // stopRefreshing runs again when the dialog is dismissed.
                DialogHelper.showOkDialog(requireContext(), discountResponse.message) { _, _ -> stopRefreshing() }
            }
            else -> Unit
        }
    }

    /**
     * Appends to promotionItems without clearing; the refresh path clears first. data must be
     * non-null here, and both callers check that before calling.
     */
    private fun convertToItems(discountResponse: PromotionDiscount) {
        val context = requireContext()
        // One timestamp for the whole page, so every item's time tags are judged against the same
        // moment.
        val currentTime = System.currentTimeMillis()
        val promotions = discountResponse.data!!.promotionList.map {

            // Store-only promotions and promotions without telreMex get no sub-promotion images.
            val subPromotionImageUrls = if (it.isStoreOnlyPromotion || it.telreMex == null) {
                emptyList()
            } else {
                it.telreMex.map {
                    it.salePageImageUrl
                }
            }

            // Tag order is top label, then the label list, then at most one time tag. An item that
            // both ends and started within 24 hours gets only the ending tag, because the when
            // takes the first match.
            val tags = buildList {
                // Master tag
                it.promotionTopLabel?.let {
                    add(
                        it
                    )
                }

                // Extras
                it.promotionLabelList?.forEach {
                    add(it)
                }

                when {
                    PromotionDiscountUtils.isEndTimeLessThan24hours(currentTime, it.endDateTime.timeLong) ->
                        add(context.getString(StringResourceIds.promotion_discount_coming_to_end_tag))
                    PromotionDiscountUtils.isStartTimeLessThan24hours(currentTime, it.startDateTime.timeLong) ->
                        add(context.getString(StringResourceIds.promotion_discount_newest_tag))
                }
            }

            // Null texts become empty strings, so the wrapper holds no null text.
            PromotionListItemWrapper(
                promotionId = it.promotionId,
                topBlockText = it.topBlockText ?: "",
                topBlockLinkText = it.topBlockLinkText ?: "",
                imageUrls = subPromotionImageUrls,
                title = it.name ?: "",
                tags = tags,
                dateTime = DateRangeFormatter.formatDateRange(
                    context = context,
                    startTimeDate = it.startDateTime.timeLong,
                    endTimeDate = it.endDateTime.timeLong,
                    extraDateTimeText = it.extraDateTimeText ?: "",
                    withTime = false,
                ),
                navType = when {
                    // The order matters: an engine promotion that is also store-only goes to the
                    // detail-info page, any other engine promotion goes to V3, and the rest go to
                    // V1.
                    it.isPromotionEngine && it.isStoreOnlyPromotion -> PromotionNavType.V3DetailInfoPage
                    it.isPromotionEngine -> PromotionNavType.V3
                    else -> PromotionNavType.V1
                }
            )
        }
        promotionItems.addAll(promotions)
    }

    /**
     * Called by loadIfVisible whenever the page becomes visible and resumed while the adapter is
     * empty.
     */
    abstract fun reloadPage()

    /**
     * Adds the fixed client tag "AndroidApp", the member card id and the list-page source to the
     * caller's paging values.
     */
    suspend fun fetchPromotionDiscount(
        orderBy: String,
        pageIndex: Int,
        maxCount: Int,
        typeDef: String,
    ): PromotionDiscount = promotionManager.queryDiscount(
        orderBy,
        pageIndex,
        maxCount,
        typeDef,
        "AndroidApp",
        crmMemberCardId,
        PageSource.PromotionListPage,
    )

    /**
     * A hint given before resume loads nothing; the load then happens in onResume. Becoming
     * visible also rebinds the existing rows.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        loadIfVisible()
        if (isVisibleToUser) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the list when the page is visible, resumed and still empty.
     */
    private fun loadIfVisible() {
        // Because of the itemCount check, coming back to a page that already has items does not
        // fetch again; refreshing has to go through reloadPage.
        if (userVisible && isResumed) {
            if (adapter.itemCount == 0) {
                reloadPage()
            }
        }
    }

    /**
     * Open promotion implicitly by nav type
     *
     * @param promotionId the promotion id
     * @param navType the nav type: See: [PromotionNavType]
     */
    internal fun openPromotionPage(promotionId: Int, navType: PromotionNavType) {
        // V3DetailInfoPage passes null for its extra argument; all three calls pass false as the
        // last argument.
        when (navType) {
            PromotionNavType.V1 -> ActivityNavigator.openPromotion(
                requireActivity(),
                promotionId,
                false
            )
            PromotionNavType.V3 -> ActivityNavigator.openPromotionEngine(
                requireActivity(),
                promotionId,
                false,
            )
            PromotionNavType.V3DetailInfoPage -> ActivityNavigator.openPromotionV3DetailInfoPage(
                requireActivity(),
                promotionId,
                null,
                false,
            )
        }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Hides the floating toolbox.
     */
    override fun reload() {
        // Reads binding, so it must only be called while the view exists.
        binding.jalbeVik.visibility = View.GONE
    }

    fun launchDiscountList(
        orderBy: String,
        pageIndex: Int,
        isLoadMore: Boolean,
        typeDef: String
    ) {
        // The block waits until the lifecycle is at least STARTED. Any Throwable from the fetch or
        // from handleResponse ends in the catch block.
        lifecycleScope.launchWhenStarted {
            launch {
                try {
                    val discountResponse = fetchPromotionDiscount(
                        orderBy,
                        pageIndex,
                        maxCount,
                        typeDef,
                    )
                    // The refresh spinner is stopped before the response is handled, so it also
                    // stops when handleResponse returns early or ignores the code.
                    stopRefreshing()
                    handleResponse(discountResponse, isLoadMore)
                } catch (ex: Throwable) {
                    stopRefreshing()
                    // Uses _binding so that nothing is touched if the view was destroyed while the
                    // request was running.
                    _binding?.progressBar?.visibility = View.GONE
                    ErrorHandler.handleError(ex)
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
