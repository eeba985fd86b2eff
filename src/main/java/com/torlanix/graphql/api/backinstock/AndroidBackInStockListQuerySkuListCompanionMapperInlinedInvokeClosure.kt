/*
 * Exposes SkuList parsing as a ResponseFieldMapper; map hands the reader to SkuList's companion
 * invoke and returns the SkuList built from it.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidBackInStockListQuerySkuListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_backInStockListQuery.SkuList> {
    override fun map(reader: ResponseReader): Android_backInStockListQuery.SkuList =
            Android_backInStockListQuery.SkuList.invoke(reader)
}
