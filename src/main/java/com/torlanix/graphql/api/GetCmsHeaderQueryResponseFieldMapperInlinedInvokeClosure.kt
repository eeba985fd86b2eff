/*
 * Builds the top-level GetCmsHeaderQuery.Data from a response reader, so the Apollo parser can use
 * its constructor as the root mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsHeaderQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetCmsHeaderQuery.Data(responseReader)
}
