package com.torlanix.graphql.api.customui

import h.m_2
import h.p_2

/**
 * Adapts the AsCustomUIShopLogoData companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUIShopLogoDataCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.AsCustomUIShopLogoData> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.AsCustomUIShopLogoData {
        return Android_getCustomUIQuery.AsCustomUIShopLogoData.invoke(responseReader)
    }
}
