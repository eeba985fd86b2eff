/*
 * Adapts ShopContract.invoke to a plain one-argument function, so code expecting a
 * ResponseReader-to-ShopContract function can build a ShopContract from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.ShopContract

internal object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractClosure1x1 : Function1<ResponseReader, ShopContract> {
    override fun invoke(reader: ResponseReader): ShopContract {
        return ShopContract.invoke(reader)
    }
}
