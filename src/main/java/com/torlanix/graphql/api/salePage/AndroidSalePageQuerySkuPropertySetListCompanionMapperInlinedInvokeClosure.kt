/*
 * Wraps the SkuPropertySetList companion's invoke operator as an Apollo ResponseFieldMapper, so
 * each map call builds one SkuPropertySetList from the fields the given ResponseReader currently
 * points at.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySkuPropertySetListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SkuPropertySetList> {
    override fun map(reader: ResponseReader): Android_salePageQuery.SkuPropertySetList {
        // Delegates to the companion's invoke operator
        return Android_salePageQuery.SkuPropertySetList.invoke(reader)
    }
}
