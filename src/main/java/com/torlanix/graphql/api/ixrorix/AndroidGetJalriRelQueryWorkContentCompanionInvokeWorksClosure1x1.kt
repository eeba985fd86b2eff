/*
 * Reads one works-list element as a Work1 by opening it as a nested object and passing that
 * object's reader to WorkReader.readWork1.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.ResponseReader

internal object AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1 :
    (ResponseReader.ListItemReader) -> Android_getJalriRelQuery.Work1 {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getJalriRelQuery.Work1 =
      reader.readObject<Android_getJalriRelQuery.Work1> {
        WorkReader.readWork1(it)
      }
}
