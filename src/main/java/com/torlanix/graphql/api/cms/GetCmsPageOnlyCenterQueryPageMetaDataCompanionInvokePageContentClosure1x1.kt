/*
 * Wraps PageContent.invoke as a function value, so a reader can decode a nested PageContent object
 * when given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageOnlyCenterQueryPageMetaDataCompanionInvokePageContentClosure1x1 : (ResponseReader) -> GetCmsPageOnlyCenterQuery.PageContent {
  override operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.PageContent =
      GetCmsPageOnlyCenterQuery.PageContent.invoke(reader)
}
