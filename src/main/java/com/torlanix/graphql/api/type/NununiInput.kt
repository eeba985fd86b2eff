package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.internal.f_2

data class NununiInput(
    val pageType: PageType,
    val salePageInput: j_2<NununiSalePage> = j_2(null, false),
    val categoryInput: j_2<NununiCategory> = j_2(null, false),
    val tagCategoryInput: j_2<NununiTagCategory> = j_2(null, false)
) : k_2 {
    override fun marshaller(): f_2 {
        return f_2 {
            // pageType is required, so it is always written first using its rawValue; the optional
            // inputs follow only when their b flag is set.
            it.writeString("pageType", pageType.rawValue)
            if (salePageInput.b) {
                it.b("salePageInput", salePageInput.a?.marshaller())
            }
            if (categoryInput.b) {
                it.b("categoryInput", categoryInput.a?.marshaller())
            }
            if (tagCategoryInput.b) {
                it.b("tagCategoryInput", tagCategoryInput.a?.marshaller())
            }
        }
    }
}
