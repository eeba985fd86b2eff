/*
 * Exposes PageMetaData.invoke as a Function1 object, so a ResponseReader is decoded into
 * GetCmsPageWithHeaderQuery.PageMetaData by direct delegation.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokePageMetaDataClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.PageMetaData> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.PageMetaData = GetCmsPageWithHeaderQuery.PageMetaData.invoke(reader)
}
