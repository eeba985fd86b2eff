/*
 * Adapts Data1.Fragments.invoke to the ResponseFieldMapper interface; map forwards its
 * ResponseReader unchanged and returns the decoded Fragments holder for Data1.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data1.Fragments> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data1.Fragments = GetCmsPageWithHeaderQuery.Data1.Fragments.invoke(responseReader)
}
