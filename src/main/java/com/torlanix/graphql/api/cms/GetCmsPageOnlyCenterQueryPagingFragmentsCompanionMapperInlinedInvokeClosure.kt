/*
 * Lets a caller that expects a ResponseFieldMapper build the Fragments part of a Paging; map
 * passes the reader unchanged to Paging.Fragments.invoke for decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryPagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Paging.Fragments> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Paging.Fragments =
      GetCmsPageOnlyCenterQuery.Paging.Fragments.invoke(responseReader)
}
