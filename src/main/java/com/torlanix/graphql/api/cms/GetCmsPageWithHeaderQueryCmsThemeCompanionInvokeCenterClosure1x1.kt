/*
 * Exposes Center.invoke as a Function1 object that decodes a GetCmsPageWithHeaderQuery.Center from
 * the ResponseReader it is given.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeCenterClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Center> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Center = GetCmsPageWithHeaderQuery.Center.invoke(reader)
}
