/*
 * Lets a caller that expects a ResponseFieldMapper build a CmsTheme; map passes the reader
 * straight to CmsTheme.invoke, which does the decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryCmsThemeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.CmsTheme> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.CmsTheme =
      GetCmsPageOnlyCenterQuery.CmsTheme.invoke(responseReader)
}
