/*
 * Wraps an optional sale page id as an input object, the type NununiInput sends as salePageInput.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NununiSalePage(
    val salePageId: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            // An absent id is left out of the variables.
            if (salePageId.defined) {
                it.writeString("salePageId", salePageId.value)
            }
        }
    }
}
