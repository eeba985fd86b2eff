/*
 * Fetches album, article or video modules from the web API and turns their entries into
 * InfoModuleRecommend items, with getListByType picking the fetcher from a case-insensitive type
 * name. Each fetcher runs its call on the IO dispatcher, passing AppConfig.instance.maxRetryCount,
 * the given id and a fixed 100, then throws ApiErrorException unless the HTTP call succeeded and
 * the body's return code maps to API0001. Past both checks, the body is wrapped in WrapperStore
 * and each entry of the module's data list becomes a ModuleInfoItem, in server order.
 */
package app.infomodule4

import androidx.annotation.VisibleForTesting
import apiclient.WebApiClient
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.infomodule5.InfoModuleRecommend
import app.infomodule5.ModuleInfoItem
import app.itemlist.WrapperStore
import app.util2.EnumUtils
import com.torlanix.data.model.infomodule.albumlist.AlbumModule
import com.torlanix.data.model.infomodule.articlelist.ArticleModule
import com.torlanix.data.model.infomodule.videolist.VideoModule
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import dranoto.PageType2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

public class InfoModuleListRepo public constructor() {
    /**
     * Each fetcher reads its module from a different WrapperStore property: albums from
     * itemsByTag, articles from wrappersByTag, videos from countsByTag.
     */
    @VisibleForTesting
    public final suspend fun getAlbumList(id: Int): List<InfoModuleRecommend> {
        val nStoreId: Int = AppConfig.instance.maxRetryCount;
        val response: Response<AlbumModule> = withContext(Dispatchers.IO) { WebApiClient.webApiService.getAlbumList(nStoreId, id, 100) };
        // Retrofit leaves body() null for an unsuccessful response, so this exception usually
        // carries a null message.
        if (!response.isSuccessful) {
            throw ApiErrorException(response.body()?.message);
        }
        val module = response.body();
        val returnCode = EnumUtils.findEnum(module?.returnCode, ApiErrorCode.values());
        // Any return code other than API0001, even on HTTP success, is treated as failure with the
        // body's message.
        if (returnCode != ApiErrorCode.API0001) {
            throw ApiErrorException(response.body()?.message);
        }
        val moduleList = WrapperStore(response.body()!!);
        val elements = ArrayList<InfoModuleRecommend>();
        // When hasAlbumData is false the result is an empty list, not an error.
        if (moduleList.hasAlbumData(moduleList.itemsByTag as AlbumModule)) {
            for (item in (moduleList.itemsByTag as AlbumModule).data.list) {
                elements.add(ModuleInfoItem(item));
            }
        }
        return elements;
    }

    @VisibleForTesting
    public final suspend fun getArticleList(id: Int): List<InfoModuleRecommend> {
        val nStoreId: Int = AppConfig.instance.maxRetryCount;
        val response: Response<ArticleModule> = withContext(Dispatchers.IO) { WebApiClient.webApiService.getArticleList(nStoreId, id, 100) };
        if (!response.isSuccessful) {
            throw ApiErrorException(response.body()?.message);
        }
        val module = response.body();
        val returnCode = EnumUtils.findEnum(module?.returnCode, ApiErrorCode.values());
        if (returnCode != ApiErrorCode.API0001) {
            throw ApiErrorException(response.body()?.message);
        }
        val moduleList = WrapperStore(response.body()!!);
        val elements = ArrayList<InfoModuleRecommend>();
        // Same checks as getAlbumList; only the WrapperStore property and module type differ.
        if (moduleList.hasArticleData(moduleList.wrappersByTag as ArticleModule)) {
            for (item in (moduleList.wrappersByTag as ArticleModule).data.list) {
                elements.add(ModuleInfoItem(item));
            }
        }
        return elements;
    }

    public final suspend fun getListByType(id: Int, infoModuleType: String): List<InfoModuleRecommend> {
        // Matching ignores case, so article and ARTICLE both select getArticleList.
        if (PageType2.Article.name.equals(infoModuleType, true)) {
            return this.getArticleList(id);
        }
        if (PageType2.Album.name.equals(infoModuleType, true)) {
            return this.getAlbumList(id);
        }
        // Any other string, including empty, throws TypeCastException with the message wrong type.
        if (!PageType2.Video.name.equals(infoModuleType, true)) {
            throw TypeCastException("wrong type");
        }
        return this.getVideoList(id);
    }

    @VisibleForTesting
    public final suspend fun getVideoList(id: Int): List<InfoModuleRecommend> {
        val nStoreId: Int = AppConfig.instance.maxRetryCount;
        val response: Response<VideoModule> = withContext(Dispatchers.IO) { WebApiClient.webApiService.getVideoList(nStoreId, id, 100) };
        if (!response.isSuccessful) {
            throw ApiErrorException(response.body()?.message);
        }
        val module = response.body();
        val returnCode = EnumUtils.findEnum(module?.returnCode, ApiErrorCode.values());
        if (returnCode != ApiErrorCode.API0001) {
            throw ApiErrorException(response.body()?.message);
        }
        val moduleList = WrapperStore(response.body()!!);
        val elements = ArrayList<InfoModuleRecommend>();
        if (moduleList.hasVideoData(moduleList.countsByTag as VideoModule)) {
            for (item in (moduleList.countsByTag as VideoModule).data.list) {
                elements.add(ModuleInfoItem(item));
            }
        }
        return elements;
    }
}
