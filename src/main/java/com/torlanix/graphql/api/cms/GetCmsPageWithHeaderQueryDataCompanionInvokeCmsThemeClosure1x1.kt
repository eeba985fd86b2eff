/*
 * Exposes CmsTheme.invoke as a Function1 object that decodes a GetCmsPageWithHeaderQuery.CmsTheme
 * from the given ResponseReader.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.CmsTheme> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.CmsTheme = GetCmsPageWithHeaderQuery.CmsTheme.invoke(reader)
}
