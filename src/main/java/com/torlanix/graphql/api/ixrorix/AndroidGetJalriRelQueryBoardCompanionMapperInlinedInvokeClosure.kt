/*
 * Exposes Board parsing through Apollo's ResponseFieldMapper interface; map passes the reader
 * unchanged to Board's companion invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryBoardCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Board> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Board =
      Android_getJalriRelQuery.Board.invoke(responseReader)
}
