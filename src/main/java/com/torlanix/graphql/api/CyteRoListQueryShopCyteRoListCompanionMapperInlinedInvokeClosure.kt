package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

class CyteRoListQueryShopCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.ShopCyteRoList?> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.ShopCyteRoList? {
        // Same delegation for the shop entry; mapping rules stay in the companion.
        return CyteRoListQuery.ShopCyteRoList.invoke(responseReader)
    }
}
