/*
 * Wraps CmsTheme.invoke as a function value, so a reader can decode a nested CmsTheme object when
 * given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageOnlyCenterQueryDataCompanionInvokeCmsThemeClosure1x1 : (ResponseReader) -> GetCmsPageOnlyCenterQuery.CmsTheme {
  override operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.CmsTheme =
      GetCmsPageOnlyCenterQuery.CmsTheme.invoke(reader)
}
