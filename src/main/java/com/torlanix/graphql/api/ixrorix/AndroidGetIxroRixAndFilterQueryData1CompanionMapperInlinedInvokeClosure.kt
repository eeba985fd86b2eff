/*
 * Wraps the Data1 companion's invoke as an Apollo ResponseFieldMapper, so any mapper-based caller
 * can turn a response reader into a Data1.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data1> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data1 =
      Android_getIxroRixAndFilterQuery.Data1.invoke(responseReader)
}
