/*
 * Loads the detail of an album, article or video page in the holder's coroutine scope and pushes
 * the result to the holder's listener. The listener's items are cleared, then the list is either
 * refreshed or shown as empty, and finally the rows and basket items are delivered. Any failure is
 * turned into a listener message.
 */
package app.infomodule

import app.errorhandling.ErrorHandler
import com.torlanix.R
import dranoto.PageType2 as PageType
import kotlinx.coroutines.launch

/**
 * Fetches the detail of the [type] page with [id] in this holder's scope (set by the detail
 * screen) and hands the rows to its listener; errors are shown, not reported.
 */
fun InfoModuleRepoHolder.fetchItemsByType(type: PageType?, id: Int) {
    scope?.launch { fetchDataByType(false, type, id) }
}

private suspend fun InfoModuleRepoHolder.fetchDataByType(
    isEnableErrorLog: Boolean,
    type: PageType?,
    id: Int) {
    try {
        // Only the three known page types map to a string resource. Any other type, including
        // null, skips showError here and then fails at the fetch step below.
        val messageResId = when(type) {
            PageType.Album -> R.string.infomodule_album_serial
            PageType.Article -> R.string.infomodule_article_serial
            PageType.Video -> R.string.infomodule_video_serial
            else -> null
        }
        messageResId?.let { listener?.showError(it) }

        val wrapper = when(type) {
            PageType.Article -> mRepo.fetchArticleDetail(id)
            PageType.Album -> mRepo.fetchAlbumDetail(id)
            PageType.Video -> mRepo.fetchVideoDetail(id)
            else -> throw TypeCastException("wrong target type")
        }

        val list = wrapper.allList
        // Articles and videos refresh the list, while albums call showEmpty. The same rows and
        // basket items are delivered afterwards in both cases.
        val isRefresh = type == PageType.Article || type == PageType.Video
        val basketProductList = wrapper.basketItemList
        listener?.items?.clear()

        if (isRefresh) {
            listener?.refresh()
        } else {
            listener?.showEmpty()
        }

        listener?.updateItems(list, basketProductList)
        listener?.setItems(basketProductList)

    } catch (t: Throwable) {
        if (isEnableErrorLog) {
            ErrorHandler.handleError(t)
        }
        listener?.showMessage(t.message)
    }
}
