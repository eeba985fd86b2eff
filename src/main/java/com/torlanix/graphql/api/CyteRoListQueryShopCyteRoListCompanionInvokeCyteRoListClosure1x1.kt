/*
 * Supplies a list-item reader for CyteRoList entries, so a list of them can be read element by
 * element.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one e-coupon entry from a list item.
internal object CyteRoListQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1 : Function1<ResponseReader.ListItemReader, CyteRoListQuery.CyteRoList> {
    override fun invoke(reader: ResponseReader.ListItemReader): CyteRoListQuery.CyteRoList {
        // readObject supplies a reader scoped to this item's nested object, and the CyteRoList
        // companion's invoke builds the entry from it.
        return reader.readObject<CyteRoListQuery.CyteRoList> { reader -> CyteRoListQuery.CyteRoList.invoke(reader)
        }
    }
}
