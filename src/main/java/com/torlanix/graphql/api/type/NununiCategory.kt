/*
 * Wraps an optional category id as an input object, the type NununiInput sends as categoryInput.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NununiCategory(
    val categoryId: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            // Only a defined id is written, so Input.absent() keeps the key out of the payload.
            if (categoryId.defined) {
                it.writeString("categoryId", categoryId.value)
            }
        }
    }
}
