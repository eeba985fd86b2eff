/*
 * Adapts Android_getJalriRelQuery.Data.invoke to Apollo's ResponseFieldMapper, so a response
 * reader can be turned into the query's Data object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.ResponseFieldMapper
import com.apollographql.apollo.api.`internal`.ResponseReader

public class AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getJalriRelQuery.Data> {
  override public fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Data =
      Android_getJalriRelQuery.Data.invoke(responseReader)
}
