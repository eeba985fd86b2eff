package com.torlanix.graphql.api.ixrorix

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Root mapper for the query result: builds Data from the whole response reader.
 */
public class AndroidGetIxroRixAndFilterQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data =
      Android_getIxroRixAndFilterQuery.Data.invoke(responseReader)
}
