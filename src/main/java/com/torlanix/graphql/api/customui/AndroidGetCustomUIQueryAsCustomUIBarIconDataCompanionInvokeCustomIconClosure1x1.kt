/*
 * Stateless function object that turns a ResponseReader into a CustomIcon by handing the reader
 * straight to CustomIcon's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeCustomIconClosure1x1 :
	Function1<ResponseReader, Android_getCustomUIQuery.CustomIcon> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.CustomIcon = Android_getCustomUIQuery.CustomIcon.invoke(reader)
}
