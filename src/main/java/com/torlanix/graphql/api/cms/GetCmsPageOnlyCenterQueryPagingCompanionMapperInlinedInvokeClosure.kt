/*
 * Lets a caller that expects a ResponseFieldMapper build a Paging; map passes the reader straight
 * to Paging.invoke, which does the field decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Paging> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Paging =
      GetCmsPageOnlyCenterQuery.Paging.invoke(responseReader)
}
