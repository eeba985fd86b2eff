/*
 * Adapts the Board companion's invoke to Apollo's ResponseFieldMapper interface, so code that
 * expects a mapper can turn a response reader into a Board.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryBoardCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Board> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Board =
      Android_getIxroRixAndFilterQuery.Board.invoke(responseReader)
}
