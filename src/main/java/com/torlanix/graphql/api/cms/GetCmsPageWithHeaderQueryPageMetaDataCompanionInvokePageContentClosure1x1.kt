/*
 * Exposes PageContent.invoke as a Function1 object, decoding a
 * GetCmsPageWithHeaderQuery.PageContent from the ResponseReader by direct delegation.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryPageMetaDataCompanionInvokePageContentClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.PageContent> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.PageContent = GetCmsPageWithHeaderQuery.PageContent.invoke(reader)
}
