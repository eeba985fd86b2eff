/*
 * Reader function that builds a Paging from a ResponseReader by handing the reader to
 * Android_getJalriRelQuery.Paging.invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.ResponseReader

internal object AndroidGetJalriRelQueryWorkContentCompanionInvokePagingClosure1x1 :
    (ResponseReader) -> Android_getJalriRelQuery.Paging {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Paging =
      Android_getJalriRelQuery.Paging.invoke(reader)
}
