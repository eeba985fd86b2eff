package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.ResponseReader

/**
 * Stateless reader that builds a Work1 from a single object reader via its companion invoke.
 */
internal object WorkReader : (ResponseReader) -> Android_getJalriRelQuery.Work1 {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Work1 =
      Android_getJalriRelQuery.Work1.invoke(reader)
}
