/*
 * Response field mapper that turns a response reader into a PageAttribute by handing the reader
 * straight to the PageAttribute constructor, with no other logic of its own.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetCustomUIQueryPageAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.PageAttribute> {

    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.PageAttribute =
            Android_getCustomUIQuery.PageAttribute(responseReader)
}
