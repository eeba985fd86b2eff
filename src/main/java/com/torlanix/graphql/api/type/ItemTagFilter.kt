/*
 * Builds a tag filter input with two optional string fields, each written to the GraphQL variables
 * only when defined.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ItemTagFilter(
    val groupId: Input<String> = Input.absent(),
    val keyId: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            // An absent field is left out entirely, while a field defined as null is still
            // written, as null.
            if (groupId.defined) {
                it.writeString("groupId", groupId.value)
            }
            if (keyId.defined) {
                it.writeString("keyId", keyId.value)
            }
        }
    }
}
