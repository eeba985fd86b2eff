/*
 * Wraps Data.invoke as an Apollo ResponseFieldMapper, so a Data value is built by passing the
 * response reader straight through with no extra reading or state.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.Data

class AndroidWelcomePageApiQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
