/*
 * Reads the response root into Data through Data.invoke, behind the ResponseFieldMapper interface.
 * Its result matches that of the Data companion mapper closure.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.Data

class AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    return Data.invoke(responseReader)
  }
}
