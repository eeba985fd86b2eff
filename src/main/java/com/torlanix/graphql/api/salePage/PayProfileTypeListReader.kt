/*
 * Wraps the PayProfileTypeList constructor as a function object, which the matching list closure
 * passes to readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayProfileTypeListReader : Function1<ResponseReader,
    Android_salePageQuery.PayProfileTypeList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.PayProfileTypeList
      = Android_salePageQuery.PayProfileTypeList(reader)
}
