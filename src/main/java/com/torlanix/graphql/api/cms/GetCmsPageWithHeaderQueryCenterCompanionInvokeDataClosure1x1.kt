package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Hands each list item to reader.b, which decodes it through CenterDataItemReader.
 */
internal object GetCmsPageWithHeaderQueryCenterCompanionInvokeDataClosure1x1 : Function1<p_2.a_2, GetCmsPageWithHeaderQuery.Data2> {
  override fun invoke(reader: p_2.a_2): GetCmsPageWithHeaderQuery.Data2 = reader.b(CenterDataItemReader)
}
