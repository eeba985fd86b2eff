/*
 * Singleton function that reads a ClearText object from a ResponseReader by calling
 * ClearText.invoke, keeping no state between calls.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQueryEventConfigCompanionInvokeClearTextClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.ClearText> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.ClearText.invoke(reader)
}
