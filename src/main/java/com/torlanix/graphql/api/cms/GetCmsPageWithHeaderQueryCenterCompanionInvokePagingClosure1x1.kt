/*
 * Exposes Paging.invoke as a Function1 object that turns a ResponseReader into a
 * GetCmsPageWithHeaderQuery.Paging by direct delegation.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryCenterCompanionInvokePagingClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Paging> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Paging = GetCmsPageWithHeaderQuery.Paging.invoke(reader)
}
