/*
 * Stateless function object that creates a Data1 value by passing the given response reader to the
 * Data1 constructor.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQuerySectionCompanionInvokeDataClosure1x1 :
        Function1<ResponseReader, Android_getCustomUIQuery.Data1> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.Data1 =
            Android_getCustomUIQuery.Data1(reader)
}
