/*
 * Implements Apollo's ResponseFieldMapper by handing the given ResponseReader straight to
 * MoreInfo's companion invoke and returning the MoreInfo it builds; it keeps no state.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryMoreInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.MoreInfo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.MoreInfo {
        return Android_salePage_extraQuery.MoreInfo.invoke(responseReader)
    }
}
