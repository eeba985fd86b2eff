/*
 * Wraps WelcomePage's companion invoke as a plain function object that takes a ResponseReader. It
 * is for places that expect a Kotlin function rather than a mapper.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.WelcomePage

internal object AndroidGetRetailStoreSettingsQueryDataCompanionInvokeWelcomePageClosure1x1 : (ResponseReader) -> Android_getRetailStoreSettingsQuery.WelcomePage {
  override fun invoke(reader: ResponseReader): WelcomePage {
    return WelcomePage.invoke(reader)
  }
}
