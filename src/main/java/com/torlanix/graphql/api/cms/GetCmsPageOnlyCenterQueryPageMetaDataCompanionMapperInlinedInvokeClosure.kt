/*
 * Lets a caller that expects a ResponseFieldMapper build a PageMetaData; map passes the reader
 * unchanged to PageMetaData.invoke, which does all field decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryPageMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.PageMetaData> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.PageMetaData =
      GetCmsPageOnlyCenterQuery.PageMetaData.invoke(responseReader)
}
