/*
 * Lets a caller that expects a ResponseFieldMapper build a Center; map passes the reader straight
 * to Center.invoke, which does the field decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryCenterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Center> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Center =
      GetCmsPageOnlyCenterQuery.Center.invoke(responseReader)
}
