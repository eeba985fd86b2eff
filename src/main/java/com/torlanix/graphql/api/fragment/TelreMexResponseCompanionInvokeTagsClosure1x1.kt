/*
 * Builds one Tags value from the reader by calling its constructor, keeping no state between
 * calls.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TelreMexResponseCompanionInvokeTagsClosure1x1 : Function1<ResponseReader, TelreMexResponse.Tags> {
  override fun invoke(reader: ResponseReader): TelreMexResponse.Tags = TelreMexResponse.Tags(reader)
}
