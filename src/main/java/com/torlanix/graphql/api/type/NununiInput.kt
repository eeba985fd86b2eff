/*
 * Top-level input that names a page type and carries up to three optional nested inputs (sale
 * page, category, tag category), each written through its own marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NununiInput(
    val pageType: PageType,
    val salePageInput: Input<NununiSalePage> = Input.absent(),
    val categoryInput: Input<NununiCategory> = Input.absent(),
    val tagCategoryInput: Input<NununiTagCategory> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            // pageType is required and always written, as its raw string value.
            it.writeString("pageType", pageType.rawValue)
            // Each defined nested input is written whatever pageType is, so more than one may be
            // sent together.
            if (salePageInput.defined) {
                it.writeObject("salePageInput", salePageInput.value?.marshaller())
            }
            if (categoryInput.defined) {
                it.writeObject("categoryInput", categoryInput.value?.marshaller())
            }
            if (tagCategoryInput.defined) {
                it.writeObject("tagCategoryInput", tagCategoryInput.value?.marshaller())
            }
        }
    }
}
