package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the AsCustomUIShopLogoData companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUIShopLogoDataCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.AsCustomUIShopLogoData> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.AsCustomUIShopLogoData {
        return Android_getCustomUIQuery.AsCustomUIShopLogoData.invoke(responseReader)
    }
}
