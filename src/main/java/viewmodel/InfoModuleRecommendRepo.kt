package viewmodel

import apiclient.graphQlQuery
import app.config2.AppConfig
import app.infomodule5.InfoModuleRecommend
import app.infomodule5.InfoModuleRecommendWrapper
import com.torlanix.graphql.api.infoModule.InfoModuleRecommendQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository of the info module recommendation screen: the shop's editor picks
 * (InfoModuleRecommendQuery), as InfoModuleRecommend entries.
 */
class InfoModuleRecommendRepo {

    /** The editor picks of the shop; an empty list when the response has none. */
    suspend fun getInfoModuleRecommendList(): List<InfoModuleRecommend> {
        val response = withContext(Dispatchers.IO) {
            graphQlQuery(InfoModuleRecommendQuery(AppConfig.instance.maxRetryCount))
        }
        val data = response.data as InfoModuleRecommendQuery.Data?
        return data?.editorPickList.orEmpty().filterNotNull().map {
            InfoModuleRecommendWrapper(
                title = it.title ?: "",
                subTitle = it.subTitle ?: "",
                publishedDate = it.publishedDate ?: "",
                type = it.type?.rawValue ?: "",
                videoUrl = it.firmUrl ?: "",
                imageUrl = it.coverImageUrl ?: "",
                id = it.pubContentId ?: 0
            )
        }
    }
}
