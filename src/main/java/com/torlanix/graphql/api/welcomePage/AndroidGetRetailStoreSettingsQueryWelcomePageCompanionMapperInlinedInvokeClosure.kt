/*
 * Adapts WelcomePage's companion invoke to Apollo's ResponseFieldMapper. Code that takes a mapper
 * can then build a WelcomePage from a ResponseReader with no further logic.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.WelcomePage

class AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<WelcomePage> {
  override fun map(responseReader: ResponseReader): WelcomePage {
    return WelcomePage.invoke(responseReader)
  }
}
