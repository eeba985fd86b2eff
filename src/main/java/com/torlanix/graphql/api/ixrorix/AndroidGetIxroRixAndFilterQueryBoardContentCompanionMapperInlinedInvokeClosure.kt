/*
 * Wraps the BoardContent companion's invoke as an Apollo ResponseFieldMapper, letting mapper-based
 * code turn a response reader into a BoardContent without extra steps.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryBoardContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.BoardContent> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.BoardContent =
      Android_getIxroRixAndFilterQuery.BoardContent.invoke(responseReader)
}
