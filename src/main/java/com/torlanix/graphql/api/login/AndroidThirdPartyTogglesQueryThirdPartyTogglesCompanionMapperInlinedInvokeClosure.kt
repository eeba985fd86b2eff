package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds one ThirdPartyToggles from the reader positioned on that object.
 */
class AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure : m_2<Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
    override fun map(responseReader: p_2) = Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(responseReader)
}
