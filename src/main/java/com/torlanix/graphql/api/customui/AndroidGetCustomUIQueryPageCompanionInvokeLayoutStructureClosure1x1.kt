/*
 * Stateless function object that builds a LayoutStructure from a response reader by passing that
 * reader directly to the LayoutStructure constructor.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryPageCompanionInvokeLayoutStructureClosure1x1 :
        Function1<ResponseReader, Android_getCustomUIQuery.LayoutStructure> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.LayoutStructure =
            Android_getCustomUIQuery.LayoutStructure(reader)
}
