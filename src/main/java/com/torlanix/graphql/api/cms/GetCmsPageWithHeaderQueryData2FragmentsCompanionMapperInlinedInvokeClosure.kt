/*
 * Adapts Data2.Fragments.invoke to the ResponseFieldMapper interface; map forwards its
 * ResponseReader unchanged and returns the decoded Fragments holder for Data2.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data2.Fragments> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data2.Fragments = GetCmsPageWithHeaderQuery.Data2.Fragments.invoke(responseReader)
}
