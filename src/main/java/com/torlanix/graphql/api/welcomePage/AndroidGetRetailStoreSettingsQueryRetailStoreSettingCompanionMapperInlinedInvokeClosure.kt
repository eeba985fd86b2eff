/*
 * Lets RetailStoreSetting be parsed through Apollo's ResponseFieldMapper interface. It forwards
 * the reader unchanged to RetailStoreSetting's companion invoke and returns that result.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.RetailStoreSetting

class AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RetailStoreSetting> {
  override fun map(responseReader: ResponseReader): RetailStoreSetting {
    return RetailStoreSetting.invoke(responseReader)
  }
}
