/*
 * Writes the variables of Android_searchFiltersQuery to an Apollo InputFieldWriter. shopId and
 * keyword are always written, and queryOpts is written only when its optional input is defined.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.type.SearchQueryOptions
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class AndroidSearchFiltersQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: Android_searchFiltersQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)
    writer.writeString("keyword", query.keyword)
    if (query.queryOpts.defined) {
        // A queryOpts that is defined but null is still written, as a null object.
        val queryOpts = query.queryOpts.value as SearchQueryOptions?
        writer.writeObject("queryOpts", queryOpts?.marshaller())
    }
  }
}
