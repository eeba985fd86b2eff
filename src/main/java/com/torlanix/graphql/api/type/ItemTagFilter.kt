package com.torlanix.graphql.api.type

import f.j_2
import f.k_2
import h.f_2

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
