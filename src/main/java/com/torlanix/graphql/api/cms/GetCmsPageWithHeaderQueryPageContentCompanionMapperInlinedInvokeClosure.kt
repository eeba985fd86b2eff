/*
 * Adapts PageContent.invoke to the ResponseFieldMapper interface; map forwards its ResponseReader
 * unchanged and returns the PageContent decoded from it.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPageContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.PageContent> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.PageContent = GetCmsPageWithHeaderQuery.PageContent.invoke(responseReader)
}
