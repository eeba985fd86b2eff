/*
 * Reads one element of a list of Products: the list item is opened as a nested object, and that
 * object's reader goes to Product's companion invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryWorkCompanionInvokeProductsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getJalriRelQuery.Product> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getJalriRelQuery.Product =
      reader.readObject<Android_getJalriRelQuery.Product> { reader -> Android_getJalriRelQuery.Product.invoke(reader) }
}
