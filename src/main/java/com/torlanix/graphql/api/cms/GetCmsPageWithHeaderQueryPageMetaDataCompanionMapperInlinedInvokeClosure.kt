package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that only forwards the whole response reader to PageMetaData.invoke, nothing more.
 */
class GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.PageMetaData> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.PageMetaData = GetCmsPageWithHeaderQuery.PageMetaData.invoke(responseReader)
}
