/*
 * Builds one NotKeyPropertyList from a response reader through its constructor. The SubInfo list
 * element reader passes this object to readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object ExtraQuerySubInfoNotKeyPropertyReader :
    Function1<ResponseReader, Android_salePage_extraQuery.NotKeyPropertyList> {
  override fun invoke(responseReader: ResponseReader): Android_salePage_extraQuery.NotKeyPropertyList
      = Android_salePage_extraQuery.NotKeyPropertyList(responseReader)
}
