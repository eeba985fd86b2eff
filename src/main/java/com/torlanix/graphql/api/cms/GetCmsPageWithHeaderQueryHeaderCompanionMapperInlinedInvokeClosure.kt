/*
 * Adapts Header.invoke to the ResponseFieldMapper interface; map forwards its ResponseReader
 * unchanged and returns the Header built from it.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Header> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Header = GetCmsPageWithHeaderQuery.Header.invoke(responseReader)
}
