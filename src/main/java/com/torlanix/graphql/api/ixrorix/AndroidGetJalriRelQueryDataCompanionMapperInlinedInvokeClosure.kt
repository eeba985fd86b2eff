/*
 * Exposes parsing of the query's top-level Data as an Apollo ResponseFieldMapper; map passes the
 * reader unchanged to Data's companion invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Data =
      Android_getJalriRelQuery.Data.invoke(responseReader)
}
