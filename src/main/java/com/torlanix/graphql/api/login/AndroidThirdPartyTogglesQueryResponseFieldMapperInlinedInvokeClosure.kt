package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Root mapper: turns the whole response into the query's Data.
 */
class AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure : m_2<Android_thirdPartyTogglesQuery.Data> {
    override fun map(responseReader: p_2) = Android_thirdPartyTogglesQuery.Data.invoke(responseReader)
}
