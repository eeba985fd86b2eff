/*
 * Exposes Work1 parsing as an Apollo ResponseFieldMapper; map passes the reader unchanged to
 * Work1's companion invoke, which is separate from Work's.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryWork1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Work1> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Work1 =
      Android_getJalriRelQuery.Work1.invoke(responseReader)
}
