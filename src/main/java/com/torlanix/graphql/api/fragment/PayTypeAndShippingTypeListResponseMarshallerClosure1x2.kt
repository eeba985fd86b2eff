package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes every shipping type of the list as an object item through its own marshaller. */
internal object PayTypeAndShippingTypeListResponseMarshallerClosure1x2 : Function2<kotlin.collections.List<PayTypeAndShippingTypeListResponse.ShippingType>?, ResponseWriter.ListItemWriter, Unit> {
         override fun invoke(list: kotlin.collections.List<PayTypeAndShippingTypeListResponse.ShippingType>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items at all, so nothing is emitted rather than an empty entry
            // per item.
            if (list == null) return
            for (p in list) {
               // Each item supplies its own marshaller, so the writer keeps the list order and
               // nests every shipping type as an object.
               listItemWriter.writeObject(p.marshaller())
            }
         }
       }
