/*
 * Exposes Data's companion invoke as a ResponseFieldMapper. The query response can then be parsed
 * into Data through Apollo's mapper interface, with no extra logic.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.Data

class AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    return Data.invoke(responseReader)
  }
}
