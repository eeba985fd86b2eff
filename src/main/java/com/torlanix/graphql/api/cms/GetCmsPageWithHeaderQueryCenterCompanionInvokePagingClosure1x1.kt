package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Builds the Paging object for Center by delegating to Paging.invoke.
 */
internal object GetCmsPageWithHeaderQueryCenterCompanionInvokePagingClosure1x1 : Function1<p_2, GetCmsPageWithHeaderQuery.Paging> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.Paging = GetCmsPageWithHeaderQuery.Paging.invoke(reader)
}
