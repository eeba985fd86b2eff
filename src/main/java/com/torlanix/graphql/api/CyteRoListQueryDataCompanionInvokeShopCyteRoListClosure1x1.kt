package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one shop e-coupon list entry from a list item.
internal object CyteRoListQueryDataCompanionInvokeShopCyteRoListClosure1x1 : Function1<ResponseReader.ListItemReader, CyteRoListQuery.ShopCyteRoList> {
    /**
     * Declared non-null although the interface allows null; each list item is expected to hold an
     * object.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CyteRoListQuery.ShopCyteRoList {
        return reader.readObject<CyteRoListQuery.ShopCyteRoList> { reader -> CyteRoListQuery.ShopCyteRoList.invoke(reader)
        }
    }
}
