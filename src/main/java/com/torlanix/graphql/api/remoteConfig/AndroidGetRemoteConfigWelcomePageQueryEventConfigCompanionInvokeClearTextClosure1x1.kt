package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reader for the nested clearText object inside EventConfig.
 */
internal object AndroidGetRemoteConfigWelcomePageQueryEventConfigCompanionInvokeClearTextClosure1x1 : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.ClearText?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.ClearText.invoke(reader)
}
