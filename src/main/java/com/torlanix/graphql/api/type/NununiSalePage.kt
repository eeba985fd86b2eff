package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.internal.f_2

data class NununiSalePage(
    val salePageId: j_2<String> = j_2(null, false)
) : k_2 {
    override fun marshaller(): f_2 {
        return f_2 {
            // A salePageId left at its default, with b false, is left out rather than written as
            // null.
            if (salePageId.b) {
                it.writeString("salePageId", salePageId.a)
            }
        }
    }
}
