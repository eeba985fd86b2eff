/*
 * Exposes the Filter companion's invoke as an Apollo ResponseFieldMapper, so a response reader
 * passed to map is turned into a Filter.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryFilterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Filter> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Filter =
      Android_getIxroRixAndFilterQuery.Filter.invoke(responseReader)
}
