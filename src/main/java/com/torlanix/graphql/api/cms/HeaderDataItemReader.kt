package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Shared item decoder so each Header data entry is built by Data1.invoke.
 */
internal object HeaderDataItemReader : Function1<p_2, GetCmsPageWithHeaderQuery.Data1> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.Data1 = GetCmsPageWithHeaderQuery.Data1.invoke(reader)
}
