/*
 * Exposes WorkContent parsing as an Apollo ResponseFieldMapper; map passes the reader unchanged to
 * WorkContent's companion invoke and returns its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryWorkContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.WorkContent> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.WorkContent =
      Android_getJalriRelQuery.WorkContent.invoke(responseReader)
}
