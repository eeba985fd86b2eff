/*
 * Public ResponseFieldMapper for the query's top-level Data; map passes the reader straight to
 * Data.invoke, which decodes the whole response from there.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetCmsPageOnlyCenterQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Data =
      GetCmsPageOnlyCenterQuery.Data.invoke(responseReader)
}
