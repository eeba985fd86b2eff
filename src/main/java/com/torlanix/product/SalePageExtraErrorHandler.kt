/*
 * Converts the GraphQL errors from the sale page extra query into an exception and throws it, so
 * the handler never returns normally.
 */
package com.torlanix.product

import com.apollographql.apollo.api.Error
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

internal class SalePageExtraErrorHandler(private val repo: SalePageRepo) :
    (List<Error>, Android_salePage_extraQuery.Data) -> Nothing {
    override fun invoke(errors: List<Error>, data: Android_salePage_extraQuery.Data): Nothing {
        val e = repo.toException(errors)
        ("bff/querySalePageExtra error: " + e).let {
            throw e
        }
    }
}
