/*
 * Drives a promotion detail screen: it loads sale page rows for each promotion group (tab) into a
 * WrapperStore keyed by tag id, then asks the repository which cart items match the promotion and
 * marks those rows selected. All requests run on one scope built from a SupervisorJob and the
 * given dispatcher, so a failed request leaves its siblings running and cancelJob stops them all
 * at once. Longer flows are handed to suspend command objects that receive this presenter and use
 * its internal state. mPromotionTargetType must be set before loadSalePages runs, because each row
 * reads isShopTargetType.
 */
package app.promotion.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.url.ApiErrorCode
import app.category2.CategoryItem
import app.category2.CategoryItemNode
import com.torlanix.data.model.promotion.Prompt
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.module.promotion.ui.v2.PromoteTargetType
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import app.cart.dialog.ShoppingCartListDialog
import app.errorhandling.ErrorHandler
import app.itemlist.WrapperStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.promotion8.PromotionEngineKind
import app.sale.PlaceholderItem
import app.locale.LocaleHelper
import app.sale.PromoteSalePageItem
import java.util.LinkedList

/**
 * The dispatcher defaults to Main, so view calls inside launched blocks run on the main thread.
 */
class PromoteDetailPresenter(internal val view: PromoteDetailFragment, internal val promotionId: Int, internal val logErrors: Boolean, internal val repository: PromoteDetailRepo, dispatcher: CoroutineDispatcher = Dispatchers.Main) {

    /**
     * Holds the rows of each tab by tag id; refreshSalePages clears the selected flag of every
     * item, and markSelectedSalePages sets it again.
     */
    internal val tagSalePageMap = WrapperStore()
    internal val groups = arrayListOf<PromotionEngineGroup>()
    var rootCategory: CategoryItemNode? = null

    /** Per tab (tag id): the row of its first sale page, -1 when it has none. */
    val firstSalePagePositions = HashMap<String, Int>()
    /**
     * Reading isShopTargetType before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPromotionTargetType: PromoteTargetType
    var isInitialized = false
    /**
     * Stays empty until updateLastTagId finds a group at the given position.
     */
    internal var lastTagId = ""


    /**
     * cancelChildren keeps this job active, so later launches on the scope still run after
     * cancelJob.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + dispatcher)

    internal val engineTypeData = MutableLiveData<PromotionEngineKind?>()
    val engineType: LiveData<PromotionEngineKind?> = engineTypeData
    internal val basketLoginVisibleData = MutableLiveData<Boolean>(false)
    val basketLoginVisible : LiveData<Boolean> = basketLoginVisibleData


    /**
     * Each cart entry gets the selling quantity of the SKU with the same id, or 0 when none
     * matches. For example, if SKU 7 has SellingQty 3 and SKU 9 is absent, their maxQty become 3
     * and 0. When the returned list is empty, the basket and the selection are left as they were.
     */
    private suspend fun updateShoppingCartSalePages(
        skuIds: ArrayList<Int>,
        shoppingCartSalePage: ArrayList<PromotionEngineCalculateSalePage>
    ) {
        val sellingQtyList = repository.getSellingQtyList(skuIds)
        if (sellingQtyList.isNotEmpty()) {
            shoppingCartSalePage.forEach {
                it.maxQty =
                    sellingQtyList.find { sellingQtyData -> sellingQtyData.SaleProductSKUId == it.saleProductSKUId }?.SellingQty
                        ?: 0
            }

            view.basketLayout().loadTelreMex(shoppingCartSalePage)
            markSelectedSalePages(shoppingCartSalePage)
        }
    }



    /**
     * For each group key in the response, a success code adds rows to that tag, and any other code
     * keeps that group's message. If several groups fail, only the last message is kept.
     */
    internal suspend fun loadSalePages() {

        var error = ""

        repository.fetchPromoteTelreMexByGroups(promotionId, 0, 0, 100, groups).forEach { (key,telreMexData )->
            if (ApiErrorCode.from(telreMexData.ReturnCode) == ApiErrorCode.API0001) {
                if (LocaleHelper.isDefaultLocale(repository.currencySettings) == false) {
                    // In a non-default locale each tab starts with a placeholder row, which pushes
                    // every sale page one row down.
                    tagSalePageMap.addWrapper(key, PlaceholderItem(null))
                }
                tagSalePageMap.setCount(key, 100)
                // index counts within this response only. When a placeholder comes first, an item
                // with index 0 sits at row 1.
                telreMexData.Data.TelreMex.forEachIndexed { index, item ->
                    val promoteSalePageItem = PromoteSalePageItem(
                        item,
                        isShopTargetType,
                        index,
                        getGroupColorCode(key)
                    )
                    tagSalePageMap.addWrappers(key, listOf(promoteSalePageItem))
                }
            } else {
                error = telreMexData.Message
            }
        }

        // Rows from the successful groups stay stored even when a dialog is shown, but the cart
        // refresh and the first-row lookup are skipped.
        if (error.isNotEmpty()) {
            view.showMessageDialog(error)
        } else {
            refreshSalePages()
            view.hideProgress()
            // point each list at its first sale page item, or -1 when there is none
            view.mViewPagerAdapter.fragments.forEach {
                // With a placeholder at row 0 and sale pages after it, the stored value is 1.
                firstSalePagePositions[it.tagId] = it.salePages.indexOfFirst { item -> item is PromoteSalePageItem }
            }
        }
    }

    /**
     * Each prompt id is shown once. Ids already shown are saved in preferences, and a null saved
     * list counts as nothing shown yet.
     */
    fun recordPromptHistory(promptId: Int, prompts: List<Prompt>){
        if(prompts.isEmpty()){
            return
        }

        var shouldShow= true
        repository.dialogPrefs.checkedDialogPromotionIdList?.let{ it ->
            shouldShow = !it.contains(promptId)
        }

        if (shouldShow) {

            val savedIds = (repository.dialogPrefs.checkedDialogPromotionIdList?.run {
                toMutableList()
            } ?: arrayListOf()).also{
                // Keeps at most 30 ids: with 30 saved, the oldest is dropped before the new one is
                // added, so the count stays at 30.
                if(it.size >= 30 ){
                    it.removeAt(0)
                }
                it.add(promptId)
            }

            repository.dialogPrefs.checkedDialogPromotionIdList = savedIds

            // Null messages become empty strings; the view takes the queue in order.
            val promptsMessages = LinkedList(prompts.map { it.message ?: "" })

            view.showNextMessage(promptsMessages)
        }
    }


    /**
     * Returns an empty string when no group has this tag id.
     */
    fun getGroupColorCode(tagId: String): String {
        val colorCode = groups.find { it.tagId == tagId }?.colorCode
        return colorCode ?: ""
    }

    fun refreshSalePages() {
        // Selection is cleared synchronously before the request starts, so rows don't keep old
        // marks while it runs.
        view.showProgress()

        val allItems = tagSalePageMap.getAllItems()
        for (item in allItems) {
            item.selected = false
        }

        val shoppingCartSalePage = arrayListOf<PromotionEngineCalculateSalePage>()

        scope.launch{
            try {
                //取得現有滿足促銷活動的cart salepage (最新篩選後的cart)
                val shoppingCartTelreMexResponse = repository.getMatchedCartTelreMex(promotionId)
                // A non-success code and a null Data both leave the basket unchanged, without an
                // error.
                if (ApiErrorCode.from(shoppingCartTelreMexResponse.ReturnCode) == ApiErrorCode.API0001) {
                    shoppingCartTelreMexResponse.Data?.let {
                        shoppingCartSalePage.addAll(it)
                        if (shoppingCartSalePage.isNotEmpty()) {
                            val skuIds = arrayListOf<Int>()
                            shoppingCartSalePage.forEach { skuIds.add(it.saleProductSKUId.toInt()) }
                            updateShoppingCartSalePages(skuIds, shoppingCartSalePage)
                        } else {
                            // An empty matched list empties the basket.
                            view.basketLayout().replaceBasketItems(emptyList())

                        }
                    }
                }
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            } finally {
                // Runs after a success, a caught error or a cancellation, so the progress
                // indicator never stays up.
                view.hideProgress()
            }

        }

    }


    val isShopTargetType: Boolean
        get() = mPromotionTargetType == PromoteTargetType.Shop

    /** Loads the promotion detail, then the sale pages of its groups. */
    fun initPageInfo() {
        scope.launch { InitializeSuspend(logErrors, this@PromoteDetailPresenter)() }
    }

    /** Loads the next page of the current tab, after the sale pages it already holds. */
    fun loadMore() {
        // The offset is the row count of the current tab, placeholder included.
        scope.launch { LoadMoreSuspend(logErrors, this@PromoteDetailPresenter, tagSalePageMap.getItems(lastTagId).size)() }
    }

    /** Adds the tapped sale page to the basket, or opens its SKU choice first. */
    fun addBasketItem(item: PromoteSalePageItem, position: Int) {
        // The StringBuilder copies the current tag id at tap time, so later tab changes don't
        // alter it.
        scope.launch { AddProductSuspend(logErrors, this@PromoteDetailPresenter, item, position, StringBuilder(lastTagId))() }
    }

    /** Adds the sale page to the favourites, then takes it out of the basket (the basket dialog's "move to favourites"). */
    fun moveItemToFavAndRemove(propagateErrors: Boolean, salePageId: Long, shopId: Long, quantity: Int) {
        scope.launch { MoveItemToFavAndRemoveCoroutine(propagateErrors, this@PromoteDetailPresenter, salePageId, shopId, quantity)() }
    }

    /** The tab at [position] becomes the current one. */
    fun updateLastTagId(position: Int) {
        // A position outside groups keeps the previous tag.
        groups.getOrNull(position)?.let { lastTagId = it.tagId }
    }

    /** The rows (placeholders and sale pages) of the tab with [tagId]. */
    fun getSalePages(tagId: String) = tagSalePageMap.getWrappers(tagId)

    /** Stops the requests still running (the screen stopped). */
    fun cancelJob() {
        job.cancelChildren()
    }


    fun bindCategories(promotionDetail: PromotionEngineDetail) {
        val categoryList = promotionDetail.Data?.CategoryList ?: emptyList()
        val categoryItemList = ArrayList<CategoryItemNode>()
        for (category in categoryList) {
            // The category with id 0 becomes the filter root, and a separate CategoryItem for it
            // is still added to the tree list.
            if (category.categoryId == 0) {
                CategoryItem(category).also {
                    rootCategory = it
                    view.setSalePageFilter(it)
                }
            }
            categoryItemList.add(CategoryItem(category))
        }

         ShoppingCartListDialog(view.context, categoryItemList).also{
            view.mPromoteCategoryTree = it
            // The same listener is set on both the outer and the inner adapter.
            val listener = PromoteCategorySelectListener(view)
            it.adapter.listener = listener
            it.adapter.adapter.listener = listener
         }

    }

    fun bindDetail(data: PromotionEngineDetailData?) {

        val imageUrl = data?.PromotionImageUrl
        if (imageUrl.isNullOrEmpty()) {
            view.detailInfoView().hideImage()
        } else {
            view.detailInfoView().setImage(imageUrl)
        }

        val topLabel = data?.PromotionTopLabel
        if (topLabel.isNullOrEmpty()) {
            view.detailInfoView().hideMemberLevel()
        } else {
            view.detailInfoView().setMemberLevelText(topLabel)
        }


        view.detailInfoView().setTitle(data?.Name ?: "")
        view.detailInfoView().setTopBlock(data?.topBlockText ?: "")

        // Null data or a null IsRegular counts as not regular, so the countdown is shown.
        if (!(data?.IsRegular ?: false)) {
            view.detailInfoView().showCountDown(data, ShowDiscountEndDialogAction(view))
        } else {
            view.detailInfoView().hideCountdown()
        }

        // RewardPoint shows the whole RuleList; other kinds show their single Rule. An unknown
        // kind leaves the rules view as it was.
        when (PromotionEngineKind.fromPromotionEngineType(data?.PromotionEngineType)) {
            null -> Unit
            PromotionEngineKind.RewardPoint -> {
                val rules = data?.RuleList
                if (rules.isNullOrEmpty()) {
                    view.detailInfoView().hideRules()
                } else {
                    view.detailInfoView().setRule(rules)
                }
            }
            else -> {
                val rule = data?.Rule
                if (rule.isNullOrEmpty()) {
                    view.detailInfoView().hideRules()
                } else {
                    view.detailInfoView().setRule(listOf(rule))
                }
            }
        }


        view.detailInfoView().setOnClickDetailListener(PromotionDetailShareAction(view, data))
    }

    //根據加入購物車滿足底標記選取過的頁籤狀態
    fun markSelectedSalePages(shoppingCartSalePage: List<PromotionEngineCalculateSalePage>) {
        val list = tagSalePageMap.getAllItems()
        for (promoteSalePageItem in list) {
            for (promotionEngineCalculateSalePage in shoppingCartSalePage) {
                if (promotionEngineCalculateSalePage.salePageId == promoteSalePageItem.promoteSalePage.SalePageId.toLong()) {
                    promoteSalePageItem.selected = true
                }
            }

        }
    }


}
