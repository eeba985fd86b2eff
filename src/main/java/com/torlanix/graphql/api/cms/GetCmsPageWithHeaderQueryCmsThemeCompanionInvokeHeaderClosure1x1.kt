/*
 * Exposes Header.invoke as a Function1 object that decodes a GetCmsPageWithHeaderQuery.Header from
 * the ResponseReader it is handed.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeHeaderClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Header> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Header = GetCmsPageWithHeaderQuery.Header.invoke(reader)
}
