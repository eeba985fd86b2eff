/*
 * Wraps the ImageList constructor as a function object, which the ImageList list closure passes to
 * readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageListReader : Function1<ResponseReader, Android_salePageQuery.ImageList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.ImageList
      = Android_salePageQuery.ImageList(reader)
}
