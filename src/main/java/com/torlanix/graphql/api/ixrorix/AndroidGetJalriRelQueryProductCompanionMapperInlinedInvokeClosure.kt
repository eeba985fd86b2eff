/*
 * Exposes Product parsing as an Apollo ResponseFieldMapper; map passes the reader unchanged to
 * Product's companion invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryProductCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Product> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Product =
      Android_getJalriRelQuery.Product.invoke(responseReader)
}
