package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Builds the PageContent object for PageMetaData by delegating to PageContent.invoke.
 */
internal object GetCmsPageWithHeaderQueryPageMetaDataCompanionInvokePageContentClosure1x1 : Function1<p_2, GetCmsPageWithHeaderQuery.PageContent> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.PageContent = GetCmsPageWithHeaderQuery.PageContent.invoke(reader)
}
