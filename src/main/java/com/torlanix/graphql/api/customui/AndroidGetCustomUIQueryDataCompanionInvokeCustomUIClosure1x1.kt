/*
 * Stateless function object that turns a ResponseReader into a CustomUI by handing the reader
 * straight to CustomUI's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryDataCompanionInvokeCustomUIClosure1x1 : Function1<ResponseReader, Android_getCustomUIQuery.CustomUI> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.CustomUI = Android_getCustomUIQuery.CustomUI.invoke(reader)
}
