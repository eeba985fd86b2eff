package com.torlanix.graphql.api.type

import f.j_2
import f.k_2
import h.f_2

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
