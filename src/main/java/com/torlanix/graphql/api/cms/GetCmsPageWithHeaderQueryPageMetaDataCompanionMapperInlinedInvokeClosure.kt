/*
 * Adapts PageMetaData.invoke to the ResponseFieldMapper interface; map forwards its ResponseReader
 * unchanged and returns the PageMetaData decoded from it.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.PageMetaData> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.PageMetaData = GetCmsPageWithHeaderQuery.PageMetaData.invoke(responseReader)
}
