/*
 * Exposes Info parsing as an Apollo ResponseFieldMapper; map passes the reader unchanged to Info's
 * companion invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Info> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Info =
      Android_getJalriRelQuery.Info.invoke(responseReader)
}
