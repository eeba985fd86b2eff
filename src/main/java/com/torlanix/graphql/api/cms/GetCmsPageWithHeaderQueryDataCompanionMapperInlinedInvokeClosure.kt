/*
 * Adapts Data.invoke to the ResponseFieldMapper interface, so map returns the query's top-level
 * Data decoded from its ResponseReader.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data = GetCmsPageWithHeaderQuery.Data.invoke(responseReader)
}
