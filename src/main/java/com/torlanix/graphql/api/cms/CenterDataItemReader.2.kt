package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Shared item decoder so each Center data entry is built by Data2.invoke.
 */
internal object CenterDataItemReader : Function1<p_2, GetCmsPageWithHeaderQuery.Data2> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.Data2 = GetCmsPageWithHeaderQuery.Data2.invoke(reader)
}
