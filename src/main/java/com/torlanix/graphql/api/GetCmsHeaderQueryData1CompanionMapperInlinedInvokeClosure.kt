/*
 * Builds a GetCmsHeaderQuery.Data1 from a response reader, so the Apollo parser can use its
 * constructor as a field mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetCmsHeaderQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsHeaderQuery.Data1> {
  override fun map(responseReader: ResponseReader) = GetCmsHeaderQuery.Data1(responseReader)
}
