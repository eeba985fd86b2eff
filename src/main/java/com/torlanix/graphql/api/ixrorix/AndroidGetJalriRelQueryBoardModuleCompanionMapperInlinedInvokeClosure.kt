/*
 * Exposes BoardModule parsing as an Apollo ResponseFieldMapper; map hands the reader to
 * BoardModule's companion invoke and returns what it builds.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryBoardModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.BoardModule> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.BoardModule =
      Android_getJalriRelQuery.BoardModule.invoke(responseReader)
}
