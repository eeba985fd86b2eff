/*
 * Adapts PromoteCodeSetting.invoke to a plain one-argument function, so code expecting a
 * ResponseReader-to-PromoteCodeSetting function can build one from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.PromoteCodeSetting

internal object AndroidWelcomePageApiQueryWelcomePageCompanionInvokePromoteCodeSettingClosure1x1 : Function1<ResponseReader, PromoteCodeSetting> {
    override fun invoke(reader: ResponseReader): PromoteCodeSetting {
        return PromoteCodeSetting.invoke(reader)
    }
}
