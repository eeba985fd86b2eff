/*
 * Adapts Data1.invoke to the ResponseFieldMapper interface; map passes the ResponseReader through
 * unchanged and returns the Data1 it yields.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data1> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data1 = GetCmsPageWithHeaderQuery.Data1.invoke(responseReader)
}
