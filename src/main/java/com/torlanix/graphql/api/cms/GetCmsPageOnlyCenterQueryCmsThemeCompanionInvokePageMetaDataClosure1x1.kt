/*
 * Wraps PageMetaData.invoke as a function value, so a reader can decode a nested PageMetaData
 * object when given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageOnlyCenterQueryCmsThemeCompanionInvokePageMetaDataClosure1x1 : (ResponseReader) -> GetCmsPageOnlyCenterQuery.PageMetaData {
  override operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.PageMetaData =
      GetCmsPageOnlyCenterQuery.PageMetaData.invoke(reader)
}
