package com.torlanix.graphql.api.login

import h.m_2
import h.p_2

/**
 * Mapper that builds one ThirdPartyToggles from the reader positioned on that object.
 */
class AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure : m_2<Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
    override fun map(responseReader: p_2) = Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(responseReader)
}
