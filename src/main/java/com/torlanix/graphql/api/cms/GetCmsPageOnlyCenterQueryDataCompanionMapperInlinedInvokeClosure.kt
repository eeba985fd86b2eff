/*
 * Lets a caller that expects a ResponseFieldMapper build the query's Data; map passes the reader
 * straight to Data.invoke, which does the decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Data =
      GetCmsPageOnlyCenterQuery.Data.invoke(responseReader)
}
