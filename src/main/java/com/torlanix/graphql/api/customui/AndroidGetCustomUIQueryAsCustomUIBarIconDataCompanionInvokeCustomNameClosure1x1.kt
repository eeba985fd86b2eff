/*
 * Stateless function object that turns a ResponseReader into a CustomName by handing the reader
 * straight to CustomName's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeCustomNameClosure1x1 :
	Function1<ResponseReader, Android_getCustomUIQuery.CustomName> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.CustomName = Android_getCustomUIQuery.CustomName.invoke(reader)
}
