/*
 * Maps an app enable-status GraphQL response to a ShopStatus, treating missing data at any level
 * as disabled.
 */
package app.resources8

import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function

object ShopStatusMapper : Function<Response<AppEnableStatusQuery.Data>, ShopStatus> {
    override fun apply(it: Response<AppEnableStatusQuery.Data>) = ShopStatus().apply {
        IsEnable = it.data?.appState?.appEnableStatus?.isEnable ?: false
    }
}
