/*
 * Wraps the Data companion's invoke as an Apollo ResponseFieldMapper, letting mapper-based callers
 * turn a response reader into the query's Data.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data =
      Android_getIxroRixAndFilterQuery.Data.invoke(responseReader)
}
