/*
 * Exposes Paging parsing as an Apollo ResponseFieldMapper; map passes the reader unchanged to
 * Paging's companion invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Paging> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Paging =
      Android_getJalriRelQuery.Paging.invoke(responseReader)
}
