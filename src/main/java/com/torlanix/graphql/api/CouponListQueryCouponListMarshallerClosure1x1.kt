/*
 * Writes a list of Feed items back through Apollo's list writer, one object per element.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CouponListQueryCouponListMarshallerClosure1x1 : (List<CouponListQuery.Feed?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<CouponListQuery.Feed?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null element passes a null marshaller to writeObject.
        list?.forEach{ feed ->
            listItemWriter.writeObject(feed?.marshaller())
        }
    }
}
