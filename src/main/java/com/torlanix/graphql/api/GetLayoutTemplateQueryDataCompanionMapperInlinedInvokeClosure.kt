/*
 * Builds a GetLayoutTemplateQuery.Data from a response reader, so the Apollo parser can use its
 * constructor as a field mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetLayoutTemplateQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetLayoutTemplateQuery.Data>
    {
  override fun map(responseReader: ResponseReader) = GetLayoutTemplateQuery.Data(responseReader)
}
