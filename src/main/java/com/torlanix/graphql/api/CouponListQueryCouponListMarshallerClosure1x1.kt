package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.t_2

internal object CouponListQueryCouponListMarshallerClosure1x1 : (List<CouponListQuery.Feed?>?, t_2.a_2) -> Unit {
    override fun invoke(list: List<CouponListQuery.Feed?>?, listItemWriter: t_2.a_2) {
        // A null list writes no items; a null Feed writes a null item, keeping its position.
        list?.forEach{ feed ->
            listItemWriter.c(feed?.marshaller())
        }
    }
}
