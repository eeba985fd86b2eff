/*
 * Wraps Center.invoke as a function value, so a reader can decode a nested Center object when
 * given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageOnlyCenterQueryCmsThemeCompanionInvokeCenterClosure1x1 : (ResponseReader) -> GetCmsPageOnlyCenterQuery.Center {
  override operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Center =
      GetCmsPageOnlyCenterQuery.Center.invoke(reader)
}
