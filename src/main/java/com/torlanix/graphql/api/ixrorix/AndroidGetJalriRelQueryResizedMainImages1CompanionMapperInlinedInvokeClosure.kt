/*
 * Exposes ResizedMainImages1 parsing as an Apollo ResponseFieldMapper; map passes the reader
 * unchanged to that type's companion invoke, which is distinct from ResizedMainImages.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryResizedMainImages1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.ResizedMainImages1> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages1 =
      Android_getJalriRelQuery.ResizedMainImages1.invoke(responseReader)
}
