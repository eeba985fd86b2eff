/*
 * Reads one element of an ImageList list field. The item is read as a nested object, and
 * ImageListReader builds the ImageList from it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokeImageListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.ImageList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.ImageList = reader.readObject(ImageListReader)
}
