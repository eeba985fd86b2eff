/*
 * Implements ResponseFieldMapper for ProductCardAttribute by passing the reader to
 * ProductCardAttribute.invoke, which does all of that type's field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryProductCardAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.ProductCardAttribute> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.ProductCardAttribute {
        return Android_nununiDataQuery.ProductCardAttribute.invoke(responseReader)
    }
}
