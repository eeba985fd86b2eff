/*
 * Stateless function object that turns a ResponseReader into an AsCustomUISearchBarData by handing
 * the reader straight to that type's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUISearchBarDataClosure1x1 :
	Function1<ResponseReader, Android_getCustomUIQuery.AsCustomUISearchBarData> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.AsCustomUISearchBarData =
            Android_getCustomUIQuery.AsCustomUISearchBarData.invoke(reader)
}
