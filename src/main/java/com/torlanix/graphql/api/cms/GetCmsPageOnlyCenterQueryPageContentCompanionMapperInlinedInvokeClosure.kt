/*
 * Lets a caller that expects a ResponseFieldMapper build a PageContent; map passes the reader
 * unchanged to PageContent.invoke, which does all the field decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryPageContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.PageContent> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.PageContent =
      GetCmsPageOnlyCenterQuery.PageContent.invoke(responseReader)
}
