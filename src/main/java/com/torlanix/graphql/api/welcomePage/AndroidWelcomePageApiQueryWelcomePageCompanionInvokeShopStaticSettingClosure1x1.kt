/*
 * Adapts ShopStaticSetting.invoke to a plain one-argument function, so code expecting a
 * ResponseReader-to-ShopStaticSetting function can build one from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.ShopStaticSetting

internal object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopStaticSettingClosure1x1 : Function1<ResponseReader, ShopStaticSetting> {
    override fun invoke(reader: ResponseReader): ShopStaticSetting {
        return ShopStaticSetting.invoke(reader)
    }
}
