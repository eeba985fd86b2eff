/*
 * Reads one element of a MajorList list field. The item is read as a nested object, and
 * MajorListReader builds it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokeMajorListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.MajorList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.MajorList = reader.readObject(MajorListReader)
}
