/*
 * Adapts ThirdPartyToggles parsing into a plain Kotlin function, so a ResponseReader passed in
 * comes back as a ThirdPartyToggles object.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidThirdPartyTogglesQueryLoginCompanionInvokeThirdPartyTogglesClosure1x1 : Function1<ResponseReader, Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
    override fun invoke(reader: ResponseReader) =
            Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(reader)
}
