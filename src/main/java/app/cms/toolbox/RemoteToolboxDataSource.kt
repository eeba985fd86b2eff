package app.cms.toolbox

import app.common.mapResponseData
import app.fragment.toPythiaResponses
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import toolbox.model.ToolboxItem

/**
 * Loads toolbox items for one shop by running the CMS header query and mapping the reply through
 * the toolbox mapper. It has no local storage.
 */
internal class RemoteToolboxDataSource(private val shopId: Int) : ToolboxDataSource {
    override fun hasToolboxItems(): Boolean {
        // Reports true because it can always query, not because items are known to exist.
        return true
    }

    /**
     * map with a Function<Any, Any> yields Flowable<Any>. The cast holds because mode 0 returns
     * only List<ToolboxItem>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getToolboxItems(): Flowable<List<ToolboxItem>> {
        // Runs the header query for shopId, passes the reply through toPythiaResponses and
        // mapResponseData, and then applies toolboxMapper.
        return TorlaNixApiClient.executeOnSecondaryProxy(GetCmsHeaderQuery(shopId)).toPythiaResponses()
            .mapResponseData()
            .map(CmsCouponMapper.toolboxMapper) as Flowable<List<ToolboxItem>>
    }

    // The remote source keeps no local copy
    override fun saveToolboxItems(toolboxList: List<ToolboxItem>) {
    }
}
