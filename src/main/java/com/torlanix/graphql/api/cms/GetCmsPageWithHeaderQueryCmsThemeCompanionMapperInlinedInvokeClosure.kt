/*
 * Adapts CmsTheme.invoke to the ResponseFieldMapper interface; map hands its ResponseReader
 * through unchanged and returns the resulting CmsTheme.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryCmsThemeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.CmsTheme> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.CmsTheme = GetCmsPageWithHeaderQuery.CmsTheme.invoke(responseReader)
}
