/*
 * Serializes a feed list item by item in order; a null list writes nothing, and each null element
 * reaches writeObject as a null marshaller.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CouponListPageQueryCouponListPageMarshallerClosure1x1 :
    Function2<List<CouponListPageQuery.Feed?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<CouponListPageQuery.Feed?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        list?.forEach { element ->
            listItemWriter.writeObject(element?.marshaller())
        }
    }
}
