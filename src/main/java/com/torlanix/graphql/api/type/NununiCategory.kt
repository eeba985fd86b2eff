package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.internal.f_2

data class NununiCategory(
    val categoryId: j_2<String> = j_2(null, false)
) : k_2 {
    override fun marshaller(): f_2 {
        return f_2 {
            // A categoryId left at its default, with b false, is omitted from the output rather
            // than written as null.
            if (categoryId.b) {
                it.writeString("categoryId", categoryId.a)
            }
        }
    }
}
