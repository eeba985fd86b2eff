/*
 * Stateless function object that builds a PageAttribute from a response reader by passing that
 * reader directly to the PageAttribute constructor.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryPageCompanionInvokePageAttributeClosure1x1 :
        Function1<ResponseReader, Android_getCustomUIQuery.PageAttribute> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.PageAttribute =
            Android_getCustomUIQuery.PageAttribute(reader)
}
