package app.resources8

import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.torlanix.graphql.core.ApiResponse
import io.reactivex.functions.Function

object ShopStatusMapper : Function<ApiResponse<AppEnableStatusQuery.Data>, ShopStatus> {
    override fun apply(it: ApiResponse<AppEnableStatusQuery.Data>) = ShopStatus().apply {
        IsEnable = it.data?.appState?.appEnableStatus?.isEnable ?: false
    }
}
