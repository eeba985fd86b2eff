/*
 * Adapts Center.invoke to the ResponseFieldMapper interface: map passes its ResponseReader
 * straight through and returns the Center built from it.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryCenterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Center> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Center = GetCmsPageWithHeaderQuery.Center.invoke(responseReader)
}
