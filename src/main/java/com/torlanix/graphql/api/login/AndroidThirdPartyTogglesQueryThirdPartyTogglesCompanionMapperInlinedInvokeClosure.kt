/*
 * Lets code that expects a ResponseFieldMapper parse a ThirdPartyToggles object; map keeps no
 * state and only passes the reader on to ThirdPartyToggles.invoke.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
    override fun map(responseReader: ResponseReader) = Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(responseReader)
}
