/*
 * Wraps ShopContractSetting.invoke as an Apollo ResponseFieldMapper, so a ShopContractSetting is
 * built by passing the response reader straight through, keeping no state between calls.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.ShopContractSetting

class AndroidWelcomePageApiQueryShopContractSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopContractSetting> {
    override fun map(responseReader: ResponseReader): ShopContractSetting {
        return ShopContractSetting.invoke(responseReader)
    }
}
