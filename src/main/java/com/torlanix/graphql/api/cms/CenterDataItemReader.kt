package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Data1 object from a nested reader; it is passed to readObject so each list element is
 * parsed by Data1's own field rules.
 */
internal object CenterDataItemReader : (ResponseReader) -> GetCmsPageOnlyCenterQuery.Data1 {
  override operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Data1 =
      GetCmsPageOnlyCenterQuery.Data1.invoke(reader)

  /**
   * Shared item decoder so each Center data entry of GetCmsPageWithHeaderQuery is built by
   * Data2.invoke.
   */
  internal object WithHeader : (ResponseReader) -> GetCmsPageWithHeaderQuery.Data2 {
    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Data2 =
        GetCmsPageWithHeaderQuery.Data2.invoke(reader)
  }
}
