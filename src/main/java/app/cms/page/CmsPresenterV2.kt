/*
 * Loads CMS page modules from a repository, turns each raw module into display wrappers, and
 * passes them to a page view, with further pages appended on request. refresh loads page zero,
 * plus header data on the main page, and replaces the module list. start appends the next page
 * using the index the previous response returned. Both methods share the loading flag, the page
 * index and the module list, and run on a main-thread scope that cleanUp cancels. On the main page
 * an API error falls back to a module list cached in preferences, and the list that is shown is
 * written back to that cache.
 */
package app.cms.page

import app.api.url.ApiUrls
import app.cms.convert.CmsModuleItem
import app.config2.AppPreferencesHolder
import app.config2.ThemeConfigTypeToken
import app.errorhandling.ErrorHandler
import com.torlanix.cms.PageType2
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.parser.CmsActivityAParser
import com.torlanix.data.model.cms.parser.CmsActivityBParser
import com.torlanix.data.model.cms.parser.CmsBannerAParser
import com.torlanix.data.model.cms.parser.CmsBannerBParser
import com.torlanix.data.model.cms.parser.CmsBannerCParser
import com.torlanix.data.model.cms.parser.CmsBannerDParser
import com.torlanix.data.model.cms.parser.CmsBannerEParser
import com.torlanix.data.model.cms.parser.CmsBlogAParser
import com.torlanix.data.model.cms.parser.CmsBlogBParser
import com.torlanix.data.model.cms.parser.CmsBoardAParser
import com.torlanix.data.model.cms.parser.CmsBuyAgainProductAParser
import com.torlanix.data.model.cms.parser.CmsHeaderAParser
import com.torlanix.data.model.cms.parser.CmsHeaderBParser
import com.torlanix.data.model.cms.parser.CmsProductAParser
import com.torlanix.data.model.cms.parser.CmsProductBParser
import com.torlanix.data.model.cms.parser.CmsQuickEntryModuleParser
import com.torlanix.data.model.cms.parser.CmsSearchAParser
import com.torlanix.data.model.cms.parser.ICmsDataParser
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CmsPresenterV2(
    private val cmsType: PageType2,
    private val cmsKey: String?,
    private val cmsRepo: CmsRepoV2,
    private val cmsView: CmsPageView,
    private val cmsConfig: AppPreferencesHolder
) : CmsPageLifecycle {

    /**
     * Modules gathered across all loaded pages. refresh only loads while this is empty, and stop
     * clears it.
     */
    private val modules = ArrayList<CmsModuleWrapper<*>>()

    /**
     * Index of the next page to request, taken from each response's nextIndex. start does nothing
     * while it is negative, so a negative index ends paging.
     */
    private var pageNumber = 0

    /**
     * Image route path from the latest response. refresh passes it to parseModules as the shop
     * key.
     */
    internal var pageDesc: String? = null

    /**
     * Makes sure the page-title message appears only once per presenter on non-main pages.
     */
    private var titleShown = false

    /**
     * start returns early while this is set, and finishLoading clears it.
     */
    private var loading = false

    /**
     * A SupervisorJob keeps one failed load from cancelling the scope. Main dispatch keeps every
     * view call on the main thread.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // region Presentation Logic

    override fun start() {
        if (pageNumber < 0 || loading) return

        loading = true
        scope.launch {
            try {
                // Fetches only the centre modules at the current index for the view's location.
                val result = cmsRepo.queryOnlyCenter(pageNumber, cmsType, cmsKey, cmsView.getCurrentLocationId())
                pageNumber = result.nextIndex
                pageDesc = result.imageRoutePath

                // Runs on the Default dispatcher and returns to Main before the list is stored and
                // shown.
                val nextPageList = withContext(Dispatchers.Default, NextPageListSuspend(this@CmsPresenterV2, result))
                modules.addAll(nextPageList)
                cmsView.setModules(nextPageList)
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
                // Once cleanUp has cancelled the job, the view is left untouched.
                if (isActive) {
                    cmsView.showEmptyView()
                }
            } finally {
                // After cancellation this is skipped, so loading stays set.
                if (isActive) finishLoading()
            }
        }
    }

    private fun finishLoading() {
        cmsView.hideProgress()
        loading = false
    }

    /**
     * Clearing the list and resetting the index first lets refresh pass its empty-list check and
     * reload from page zero.
     */
    override fun stop() {
        modules.clear()
        pageNumber = 0
        refresh()
    }

    override fun refresh() {
        // Loads only on the first call or after stop, and never replaces modules that are already
        // shown.
        if (modules.isNotEmpty()) return

        loading = true
        scope.launch {
            try {
                val wrappers: List<CmsModuleWrapper<*>> = try {
                    val move2Shop = cmsView.getCurrentLocationId()
                    // The main page needs header data, so it uses queryWithHeader. Other pages
                    // request centre page 0.
                    val result: CmsRepoV2.DataWrapper = if (cmsType === PageType2.MainPage) {
                        cmsRepo.queryWithHeader(cmsType, cmsKey, move2Shop)
                    } else {
                        cmsRepo.queryOnlyCenter(0, cmsType, cmsKey, move2Shop)
                    }

                    if (cmsType !== PageType2.MainPage && !titleShown) {
                        cmsView.showMessage(result.pageTitle ?: "")
                        titleShown = true
                    }

                    pageNumber = result.nextIndex
                    pageDesc = result.imageRoutePath

                    cmsView.setTitle(result.pageTitle ?: "")
                    cmsView.setPageDesc(result.pageDesc ?: "")
                    cmsView.setTopMsgView(result.topMessageData ?: TopMessageData())
                    // Parsing happens off the main thread, with pageDesc from this response used
                    // as the shop key.
                    withContext(Dispatchers.Default) { parseModules(result.moduleResponses, pageDesc) }
                } catch (e: ApiErrorException) {
                    // Only the main page falls back to the cached module list
                    if (cmsType !== PageType2.MainPage) throw e
                    // The same key that the success path below writes to.
                    val cacheJson = cmsConfig.preferences.getString("com.torlanix.cms.theme_config_bff", null)
                    if (cacheJson != null) {
                        val type = ThemeConfigTypeToken().type
                        // The stored JSON is read back as a module-wrapper list through the
                        // theme-config type token.
                        ApiUrls.gson.fromJson<Any>(cacheJson, type) as List<CmsModuleWrapper<*>>
                    } else emptyList()
                }
                // Replaces the list rather than appending, because this is page zero.
                modules.clear()
                modules.addAll(wrappers)

                // On the main page, whatever list was shown, including an empty fallback, is
                // written back under the same key the fallback reads.
                if (cmsType === PageType2.MainPage) {
                    val listJson: String = ApiUrls.gson.toJson(wrappers)
                    cmsConfig.preferences.edit()
                        .putString("com.torlanix.cms.theme_config_bff", listJson)
                        .apply()
                }
                // Progress is shown here and then hidden in finishLoading.
                cmsView.showProgress()
                cmsView.setModules(wrappers)
            } catch (throwable: Throwable) {
                // Errors on the main page leave the view as it is; other pages show an error
                // state.
                if (isActive) {
                    if (cmsType !== PageType2.MainPage) {
                        cmsView.showError()
                    }
                }
            } finally {
                if (isActive) finishLoading()
            }
        }
    }

    override fun cleanUp() {
        // Cancels all running loads. Because the scope shares this job, later launches do not run.
        job.cancel()
    }

    /**
     * Picks a parser for each raw module by its type, and adds every wrapper it returns in module
     * order, since one module can yield several wrappers.
     */
    internal suspend fun parseModules(
        modules: List<CmsModuleItem<*, *>>,
        shopKey: String?
    ): List<CmsModuleWrapper<*>> = suspendCancellableCoroutine { cont ->
        val dataList = ArrayList<CmsModuleWrapper<*>>()

        modules.map { item ->
            if (cont.isCancelled) cont.resumeWithException(CancellationException())

            @Suppress("UNCHECKED_CAST")
            val parser = when (item.type) {
                CmsModuleEnum.HeaderA, CmsModuleEnum.HeaderPX -> CmsHeaderAParser(shopKey)
                CmsModuleEnum.HeaderB -> CmsHeaderBParser(shopKey)
                CmsModuleEnum.BannerA -> CmsBannerAParser(cmsType, shopKey)
                CmsModuleEnum.BannerB -> CmsBannerBParser(cmsType, shopKey)
                CmsModuleEnum.BannerC -> CmsBannerCParser(cmsType, shopKey)
                CmsModuleEnum.BannerD -> CmsBannerDParser(cmsType, shopKey)
                CmsModuleEnum.BannerE -> CmsBannerEParser(cmsType, shopKey)
                CmsModuleEnum.ProductA -> CmsProductAParser()
                CmsModuleEnum.ProductB -> CmsProductBParser()
                CmsModuleEnum.BlogA -> CmsBlogAParser(shopKey)
                CmsModuleEnum.BlogB -> CmsBlogBParser()
                CmsModuleEnum.ActivityA -> CmsActivityAParser()
                CmsModuleEnum.ActivityB -> CmsActivityBParser()
                CmsModuleEnum.BoardA -> CmsBoardAParser()
                CmsModuleEnum.QuickEntryA -> CmsQuickEntryModuleParser(shopKey)
                CmsModuleEnum.SearchA -> CmsSearchAParser()
                CmsModuleEnum.BuyAgainProductA -> CmsBuyAgainProductAParser()
            } as ICmsDataParser<Any?, Any?, Any?>
            // The parser result is cast to a wrapper collection and appended.
            dataList.addAll(parser.parse(item) as Collection<CmsModuleWrapper<*>>)
        }
        // Every item is parsed inside this block, so the continuation resumes once with the
        // complete list.
        cont.resume(dataList)
    }

// endregion
}
