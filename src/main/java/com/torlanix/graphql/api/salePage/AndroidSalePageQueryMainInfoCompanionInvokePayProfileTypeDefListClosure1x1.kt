/*
 * Reads each element of the PayProfileTypeDefList field as a plain string rather than as a nested
 * object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeDefListClosure1x1 : Function1<ResponseReader.ListItemReader, String> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
