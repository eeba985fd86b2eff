/*
 * Adapts the reader-based invoke on the ShopCyteRoList companion to Apollo's ResponseFieldMapper,
 * so shop entries can be mapped through a mapper object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CyteRoListQueryShopCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.ShopCyteRoList> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.ShopCyteRoList {
        return CyteRoListQuery.ShopCyteRoList.invoke(responseReader)
    }
}
