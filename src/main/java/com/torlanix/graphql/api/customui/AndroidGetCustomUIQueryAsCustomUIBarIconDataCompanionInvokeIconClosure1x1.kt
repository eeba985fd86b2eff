/*
 * Stateless function object that turns a ResponseReader into an Icon by handing the reader
 * straight to Icon's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeIconClosure1x1 : Function1<ResponseReader, Android_getCustomUIQuery.Icon> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.Icon = Android_getCustomUIQuery.Icon.invoke(reader)
}
