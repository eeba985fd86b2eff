/*
 * Adapts Data2.invoke to the ResponseFieldMapper interface; map passes the ResponseReader through
 * unchanged and returns the Data2 it yields.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data2> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data2 = GetCmsPageWithHeaderQuery.Data2.invoke(responseReader)
}
