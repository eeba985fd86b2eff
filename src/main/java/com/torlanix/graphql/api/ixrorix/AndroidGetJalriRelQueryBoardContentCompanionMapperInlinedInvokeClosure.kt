/*
 * Exposes BoardContent parsing as an Apollo ResponseFieldMapper; map passes the reader straight to
 * BoardContent's companion invoke and returns whatever it builds.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryBoardContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.BoardContent> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.BoardContent =
      Android_getJalriRelQuery.BoardContent.invoke(responseReader)
}
