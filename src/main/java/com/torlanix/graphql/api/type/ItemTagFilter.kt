package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.internal.f_2

data class ItemTagFilter(
    val groupId: j_2<String> = j_2(null, false),
    val keyId: j_2<String> = j_2(null, false)
) : k_2 {
    override fun marshaller(): f_2 {
        return f_2 {
            // A field is written only when its b flag is set, so the default omits groupId and
            // keyId entirely.
            if (groupId.b) {
                it.writeString("groupId", groupId.a)
            }
            if (keyId.b) {
                it.writeString("keyId", keyId.a)
            }
        }
    }
}
