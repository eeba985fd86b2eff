/*
 * Wraps the Work companion's invoke as an Apollo ResponseFieldMapper, letting mapper-based code
 * turn a response reader into a Work.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryWorkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Work> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Work =
      Android_getIxroRixAndFilterQuery.Work.invoke(responseReader)
}
