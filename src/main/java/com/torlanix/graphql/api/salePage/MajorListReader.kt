/*
 * Wraps the MajorList constructor as a function object, which the MajorList list closure passes to
 * readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object MajorListReader : Function1<ResponseReader, Android_salePageQuery.MajorList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.MajorList
      = Android_salePageQuery.MajorList(reader)
}
