/*
 * Stateless function object that turns a ResponseReader into an ActionMeta by handing the reader
 * straight to ActionMeta's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeActionMetaClosure1x1 :
	Function1<ResponseReader, Android_getCustomUIQuery.ActionMeta> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.ActionMeta = Android_getCustomUIQuery.ActionMeta.invoke(reader)
}
