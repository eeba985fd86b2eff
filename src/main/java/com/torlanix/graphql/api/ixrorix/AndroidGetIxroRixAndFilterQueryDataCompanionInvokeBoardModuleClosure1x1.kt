/*
 * Builds a BoardModule from a response reader by passing the reader straight to the BoardModule
 * companion's invoke, adding no logic.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryDataCompanionInvokeBoardModuleClosure1x1 : Function1<ResponseReader,
    Android_getIxroRixAndFilterQuery.BoardModule> {
  override fun invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.BoardModule = Android_getIxroRixAndFilterQuery.BoardModule.invoke(reader)
}
