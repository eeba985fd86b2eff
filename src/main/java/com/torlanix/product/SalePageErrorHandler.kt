/*
 * Converts the GraphQL errors from the sale page query into an exception and throws it, so the
 * handler never returns normally.
 */
package com.torlanix.product

import com.apollographql.apollo.api.Error
import com.torlanix.graphql.api.salePage.Android_salePageQuery

internal class SalePageErrorHandler(private val repo: SalePageRepo) :
    (List<Error>, Android_salePageQuery.Data) -> Nothing {
    override fun invoke(errors: List<Error>, data: Android_salePageQuery.Data): Nothing {
        val e = repo.toException(errors)
        ("bff/querySalePageInfo error: " + e).let {
            throw e
        }
    }
}
