package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper that only forwards the whole response reader to PageMetaData.invoke, nothing more.
 */
class GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.PageMetaData> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.PageMetaData = GetCmsPageWithHeaderQuery.PageMetaData.invoke(responseReader)
}
