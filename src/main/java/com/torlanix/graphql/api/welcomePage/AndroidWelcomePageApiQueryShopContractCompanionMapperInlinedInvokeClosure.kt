/*
 * Wraps ShopContract.invoke as an Apollo ResponseFieldMapper, so a ShopContract is built by
 * passing the response reader straight through, keeping no state between calls.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.ShopContract

class AndroidWelcomePageApiQueryShopContractCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopContract> {
    override fun map(responseReader: ResponseReader): ShopContract {
        return ShopContract.invoke(responseReader)
    }
}
