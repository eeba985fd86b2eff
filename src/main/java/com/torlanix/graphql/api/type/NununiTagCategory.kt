/*
 * Carries tag filters, a sort key and paging for a tag category page. The tag list is written item
 * by item through a list writer, while paging goes through its own marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class NununiTagCategory(
    val tags: Input<List<String?>> = Input.absent(),
    val sort: Input<String> = Input.absent(),
    val pagingInput: Input<PagingInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            if (tags.defined) {
                // A list defined as null passes a null writer and is written as null. Null entries
                // inside the list are each written as null.
                it.writeList("tags", tags.value?.let { it1 ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        for (item in it1) {
                            listItemWriter.writeString(item)
                        }
                    }
                })
            }
            if (sort.defined) {
                it.writeString("sort", sort.value)
            }
            if (pagingInput.defined) {
                it.writeObject("pagingInput", pagingInput.value?.marshaller())
            }
        }
    }
}
