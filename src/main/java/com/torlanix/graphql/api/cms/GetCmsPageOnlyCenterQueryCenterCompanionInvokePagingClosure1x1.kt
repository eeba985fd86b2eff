/*
 * Wraps Paging.invoke as a function value, so a reader can decode a nested Paging object when
 * given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageOnlyCenterQueryCenterCompanionInvokePagingClosure1x1 : (ResponseReader) -> GetCmsPageOnlyCenterQuery.Paging {
  override operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Paging =
      GetCmsPageOnlyCenterQuery.Paging.invoke(reader)
}
