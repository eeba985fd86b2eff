/*
 * Turns the GraphQL errors from the back-in-stock query into an exception and throws it, so the
 * handler never returns normally to its caller.
 */
package com.torlanix.product

import com.apollographql.apollo.api.Error
import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery

internal class BackInStockErrorHandler(private val repo: SalePageRepo) :
    (List<Error>, Android_getBackInStockQuery.Data) -> Nothing {
    override fun invoke(errors: List<Error>, data: Android_getBackInStockQuery.Data): Nothing {
        val e = repo.toException(errors)
        ("bff/queryBackInStock error: " + e).let {
            throw e
        }
    }
}
