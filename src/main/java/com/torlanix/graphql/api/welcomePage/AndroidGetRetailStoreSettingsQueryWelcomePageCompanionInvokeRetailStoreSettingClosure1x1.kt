/*
 * Reads a RetailStoreSetting as a plain Kotlin function. The given ResponseReader goes unchanged
 * to RetailStoreSetting's companion invoke, whose result is returned.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.RetailStoreSetting

internal object AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1 : (ResponseReader) -> Android_getRetailStoreSettingsQuery.RetailStoreSetting {
  override fun invoke(reader: ResponseReader): RetailStoreSetting {
    return RetailStoreSetting.invoke(reader)
  }
}
