/*
 * Adapts ShopContractSetting.invoke to a plain one-argument function, so code expecting a
 * ResponseReader-to-ShopContractSetting function can build a ShopContractSetting from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.ShopContractSetting

internal object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractSettingClosure1x1 : Function1<ResponseReader, ShopContractSetting> {
    override fun invoke(reader: ResponseReader): ShopContractSetting {
        return ShopContractSetting.invoke(reader)
    }
}
