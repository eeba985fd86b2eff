/*
 * Stateless function object that turns a ResponseReader into an AsCustomUIBarIconData by handing
 * the reader to that type's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUIBarIconDataClosure1x1 :
	Function1<ResponseReader, Android_getCustomUIQuery.AsCustomUIBarIconData> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.AsCustomUIBarIconData =
            Android_getCustomUIQuery.AsCustomUIBarIconData.invoke(reader)
}
