/*
 * Gives Apollo a ResponseFieldMapper for the query's top-level result: map hands the whole
 * ResponseReader to Data.invoke and returns the parsed Data.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_thirdPartyTogglesQuery.Data> {
    override fun map(responseReader: ResponseReader) = Android_thirdPartyTogglesQuery.Data.invoke(responseReader)
}
