package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.t_2

internal object GetCmsPageWithHeaderQueryCenterMarshallerClosure1x1 : Function2<List<GetCmsPageWithHeaderQuery.Data2?>?, t_2.a_2, Unit> {
  /**
   * A null list writes no entries at all, since the loop is skipped entirely.
   */
  override fun invoke(list: List<GetCmsPageWithHeaderQuery.Data2?>?, listItemWriter: t_2.a_2): Unit {
    // Null items are written as null entries.
    list?.forEach { listItemWriter.c(it?.marshaller()) }
  }
}
