/*
 * Wraps the WelcomePage parser as a function value that takes a ResponseReader and returns the
 * result of WelcomePage's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandIdentityQueryDataCompanionInvokeWelcomePageClosure1x1 :
    Function1<ResponseReader, BrandIdentityQuery.WelcomePage> {
    override fun invoke(reader: ResponseReader): BrandIdentityQuery.WelcomePage =
        BrandIdentityQuery.WelcomePage.invoke(reader)
}
