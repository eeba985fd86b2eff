package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the AsCustomUIShopLogoData companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUIShopLogoDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.AsCustomUIShopLogoData> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.AsCustomUIShopLogoData {
        return Android_getCustomUIQuery.AsCustomUIShopLogoData.invoke(responseReader)
    }
}
