/*
 * Wraps PromoteCodeSetting.invoke as an Apollo ResponseFieldMapper, so a PromoteCodeSetting is
 * built by passing the response reader straight through, keeping no state between calls.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.PromoteCodeSetting

class AndroidWelcomePageApiQueryPromoteCodeSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PromoteCodeSetting> {
    override fun map(responseReader: ResponseReader): PromoteCodeSetting {
        return PromoteCodeSetting.invoke(responseReader)
    }
}
