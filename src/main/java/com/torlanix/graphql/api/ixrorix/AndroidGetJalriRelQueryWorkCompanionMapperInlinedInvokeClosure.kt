/*
 * Exposes Work parsing as an Apollo ResponseFieldMapper; map passes the reader unchanged to Work's
 * companion invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryWorkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Work> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Work =
      Android_getJalriRelQuery.Work.invoke(responseReader)
}
