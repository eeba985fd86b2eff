package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2

data class NununiTagCategory(
    val tags: j_2<List<String?>> = j_2(null, false),
    val sort: j_2<String> = j_2(null, false),
    val pagingInput: j_2<PagingInput> = j_2(null, false)
) : k_2 {
    override fun marshaller(): f_2 {
        return f_2 {
            if (tags.b) {
                // A set flag with a null list writes null; otherwise each entry, including null
                // entries, is written in list order.
                it.a("tags", tags.a?.let { it1 ->
                    g_2.b_2 { listItemWriter ->
                        for (item in it1) {
                            listItemWriter.a(item)
                        }
                    }
                })
            }
            if (sort.b) {
                it.writeString("sort", sort.a)
            }
            // pagingInput is written through its own marshaller only when its flag is set.
            if (pagingInput.b) {
                it.b("pagingInput", pagingInput.a?.marshaller())
            }
        }
    }
}
