/*
 * Exposes SubscribedSku parsing as a ResponseFieldMapper; map forwards the reader to
 * SubscribedSku's companion invoke and returns the object that call builds.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidBackInStockListQuerySubscribedSkuCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_backInStockListQuery.SubscribedSku> {
    override fun map(reader: ResponseReader): Android_backInStockListQuery.SubscribedSku =
            Android_backInStockListQuery.SubscribedSku.invoke(reader)
}
