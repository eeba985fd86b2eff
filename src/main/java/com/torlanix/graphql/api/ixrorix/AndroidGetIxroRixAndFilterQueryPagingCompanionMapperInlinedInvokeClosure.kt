/*
 * Wraps the Paging companion's invoke as an Apollo ResponseFieldMapper, so mapper-based code can
 * turn a response reader into a Paging value.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Paging> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Paging =
      Android_getIxroRixAndFilterQuery.Paging.invoke(responseReader)
}
