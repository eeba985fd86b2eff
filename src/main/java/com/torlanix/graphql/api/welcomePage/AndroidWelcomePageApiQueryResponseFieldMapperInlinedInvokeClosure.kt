/*
 * Turns the query's whole Data result into an Apollo ResponseFieldMapper by handing the response
 * reader to Data.invoke, with no extra reading or state.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.Data

class AndroidWelcomePageApiQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
