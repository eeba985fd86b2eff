/*
 * Wraps ShopStaticSetting.invoke as an Apollo ResponseFieldMapper, so a ShopStaticSetting is built
 * by passing the response reader straight through, keeping no state between calls.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.ShopStaticSetting

class AndroidWelcomePageApiQueryShopStaticSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopStaticSetting> {
    override fun map(responseReader: ResponseReader): ShopStaticSetting {
        return ShopStaticSetting.invoke(responseReader)
    }
}
