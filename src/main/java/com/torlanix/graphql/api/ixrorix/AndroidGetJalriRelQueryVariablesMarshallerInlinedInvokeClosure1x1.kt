/*
 * Writes the query's variables to an Apollo InputFieldWriter. shopId, workId and isLoadBoardModule
 * are written on every call, and the three optional inputs only when their defined flag is set.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.InputFieldMarshaller
import com.apollographql.apollo.api.`internal`.InputFieldWriter
import java.io.IOException

public class AndroidGetJalriRelQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val `query`: Android_getJalriRelQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)
    // An undefined input is skipped entirely, while a defined one with a null value passes null to
    // the writer.
    if (query.boardPagingOpts.defined) {
      writer.writeObject("boardPagingOpts", query.boardPagingOpts.value?.marshaller())
    }
    if (query.workPagingOpts.defined) {
      writer.writeObject("workPagingOpts", query.workPagingOpts.value?.marshaller())
    }
    if (query.workFilters.defined) {
      writer.writeList("workFilters", query.workFilters.value?.let {
        WorkFiltersWriter(it)
      })
    }
    writer.writeString("workId", query.workId)
    writer.writeBoolean("isLoadBoardModule", query.isLoadBoardModule)
  }
}
