/*
 * Lets a caller that expects a ResponseFieldMapper build a Data1; map passes the reader straight
 * to Data1.invoke, which does the field decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Data1> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Data1 =
      GetCmsPageOnlyCenterQuery.Data1.invoke(responseReader)
}
