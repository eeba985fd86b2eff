/*
 * Loads album, article and video detail from the web API and turns each response into display
 * rows: the page item, a header placeholder when the page has child items, then one common item
 * per child. Each fetch runs the network call on the IO dispatcher and checks success, body,
 * return code and message. If any check fails, it throws ApiErrorException with the server message
 * or a formatted code. buildDetailList also stores the page's detail in detailData, so that field
 * reflects the last build that found data.
 */
package app.infomodule

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import apiclient.WebApiClient
import app.api.url.ApiErrorCode
import app.errorcode.ErrorCodeFormatter
import app.infomodule3.AlbumInfoItem
import app.infomodule3.ArticleInfoItem
import app.infomodule3.CommonInfoItem
import app.infomodule3.HeaderInfoItem
import app.infomodule3.InfoItem
import app.infomodule3.InfoModuleDetailListWrapper
import app.infomodule3.VideoInfoItem
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import detaildata.InfoModuleDetailData
import dranoto.PageType2 as PageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import salepage.model.newArrayList

class InfoModuleDetailRepo {

    /**
     * Set only by buildDetailList when the response carries data. When data is null, it keeps its
     * previous value.
     */
    var detailData: InfoModuleDetailData? = null

    suspend fun fetchAlbumDetail(albumId: Int): InfoModuleDetailListWrapper {
        val response = withContext(Dispatchers.IO) { WebApiClient.webApiService.getAlbumDetail(albumId) }

        // All of these must hold. For example, a successful HTTP response whose return code is not
        // API0001 still throws, using the body's message if there is one.
        if (response.isSuccessful
            && response.body() != null
            && ApiErrorCode.from(response.body()!!.returnCode) == ApiErrorCode.API0001
            && response.body() != null
            && response.body()!!.message != null) {
            val data = buildDetailList(response.body()!!, PageType.Album)
            // The child items are converted a second time here for the basket list, separately
            // from the copies placed inside data.
            val basketItemList = toDataItems(response.body()!!.data?.itemList.orEmpty())
            return InfoModuleDetailListWrapper(data, basketItemList)
        } else {
            // Album failures fall back to the code parts "031" and "02"; article uses "01" and
            // video uses "03".
            throw ApiErrorException(response.body()?.message
                ?: ErrorCodeFormatter.buildErrorCode(ErrorCodeFormatter.ApiHost.ApiServer, "031", "02"))
        }
    }

    suspend fun fetchArticleDetail(articleId: Int): InfoModuleDetailListWrapper {
        val response = withContext(Dispatchers.IO) { WebApiClient.webApiService.getArticleDetail(articleId) }

        if (response.isSuccessful
            && response.body() != null
            && ApiErrorCode.from(response.body()!!.returnCode) == ApiErrorCode.API0001
            && response.body() != null
            && response.body()!!.message != null) {
            val data = buildDetailList(response.body()!!, PageType.Article)
            val basketItemList = toDataItems(response.body()!!.data?.itemList.orEmpty())
            return InfoModuleDetailListWrapper(data, basketItemList)
        } else {
            throw ApiErrorException(response.body()?.message
                ?: ErrorCodeFormatter.buildErrorCode(ErrorCodeFormatter.ApiHost.ApiServer, "031", "01"))
        }
    }

    @VisibleForTesting
    public fun toDataItems(list: List<InfoModuleCommonDetailDataItemList>): ArrayList<InfoItem> {
        // Positions come from this counter, starting at 0 in list order, so three items get 0, 1
        // and 2.
        var i = 0
        // Results are appended to the list returned by newArrayList, and that same list is
        // returned after the cast.
        return list.mapIndexedTo(list.newArrayList("dataItemList") as ArrayList<InfoItem>) { index, item ->

            CommonInfoItem(item, i++)

        } as ArrayList<InfoItem>
    }

    /**
     * Returns a new list holding a single HeaderInfoItem, which buildDetailList adds after the
     * page item when child items exist.
     */
    fun createPlaceholderList(): ArrayList<InfoItem> {
        val placeholderList: ArrayList<InfoItem> = ArrayList()
        placeholderList.add(HeaderInfoItem())
        return placeholderList
    }

    suspend fun fetchVideoDetail(videoId: Int): InfoModuleDetailListWrapper {
        val response = withContext(Dispatchers.IO) { WebApiClient.webApiService.getVideoDetail(videoId) }

        if (response.isSuccessful
            && response.body() != null
            && ApiErrorCode.from(response.body()!!.returnCode) == ApiErrorCode.API0001
            && response.body() != null
            && response.body()!!.message != null) {
            val data = buildDetailList(response.body()!!, PageType.Video)
            val basketItemList = toDataItems(response.body()!!.data?.itemList.orEmpty())
            return InfoModuleDetailListWrapper(data, basketItemList)
        } else {
            throw ApiErrorException(response.body()?.message
                ?: ErrorCodeFormatter.buildErrorCode(ErrorCodeFormatter.ApiHost.ApiServer, "031", "03"))
        }
    }

    @VisibleForTesting
    public fun buildDetailList(obj: Parcelable, type: PageType?): ArrayList<InfoItem> {
        val itemList: MutableList<InfoModuleCommonDetailDataItemList> = ArrayList()
        val list: MutableList<InfoItem> = ArrayList()

        when (type) {
            PageType.Article -> {
                val articleDetail = obj as InfoModuleArticleDetail
                // When there is no data, this returns an empty list and leaves detailData
                // unchanged. The fetch then also yields an empty basket list.
                if (articleDetail.data == null) {
                    return ArrayList(list)
                }

                detailData = InfoModuleDetailData(articleDetail.data, type)
                list.add(ArticleInfoItem(articleDetail.data))

                // With no children, only the page item is returned: [ArticleInfoItem]. With two
                // children, the result is [ArticleInfoItem, HeaderInfoItem, CommonInfoItem 0,
                // CommonInfoItem 1].
                if (articleDetail.data == null || articleDetail.data.itemList.isNotEmpty()) {
                    itemList.addAll(articleDetail.data.itemList)
                    list.addAll(createPlaceholderList())
                }
            }
            PageType.Album -> {
                val albumDetail = obj as InfoModuleAlbumDetail
                if (albumDetail.data == null) {
                    return ArrayList(list)
                }

                detailData = InfoModuleDetailData(albumDetail.data, type)
                list.add(AlbumInfoItem(albumDetail.data))

                if (albumDetail.data == null || albumDetail.data.itemList.isNotEmpty()) {
                    itemList.addAll(albumDetail.data.itemList)
                    list.addAll(createPlaceholderList())
                }
            }
            PageType.Video -> {
                val videoDetail = obj as InfoModuleVideoDetail
                if (videoDetail.data == null) {
                    return ArrayList(list)
                }

                detailData = InfoModuleDetailData(videoDetail.data, type)
                list.add(VideoInfoItem(videoDetail.data))

                if (videoDetail.data == null || videoDetail.data.itemList.isNotEmpty()) {
                    itemList.addAll(videoDetail.data.itemList)
                    list.addAll(createPlaceholderList())
                }
            }
            else -> {
                throw TypeCastException()
            }
        }

        // Child rows are numbered from 0 again here, regardless of the page and header rows placed
        // before them.
        list.addAll(toDataItems(itemList))
        return ArrayList(list)
    }
}
