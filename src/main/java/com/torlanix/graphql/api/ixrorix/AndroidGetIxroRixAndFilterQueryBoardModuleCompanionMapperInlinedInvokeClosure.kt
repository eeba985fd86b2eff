/*
 * Exposes the BoardModule companion's invoke as an Apollo ResponseFieldMapper, so a response
 * reader given to map comes back as a BoardModule.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryBoardModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.BoardModule> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.BoardModule =
      Android_getIxroRixAndFilterQuery.BoardModule.invoke(responseReader)
}
