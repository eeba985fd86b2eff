/*
 * Wraps the Data companion's invoke operator as an Apollo ResponseFieldMapper, so each map call
 * reads one sale page query response from the given ResponseReader into Data.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.Data> {
    override fun map(reader: ResponseReader): Android_salePageQuery.Data {
        // Delegates to the companion's invoke operator
        return Android_salePageQuery.Data.invoke(reader)
    }
}
