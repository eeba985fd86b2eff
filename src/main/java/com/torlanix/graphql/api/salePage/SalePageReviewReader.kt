/*
 * Turns a ResponseReader into a Review through Review's companion invoke; the review list-item
 * callback passes it to readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SalePageReviewReader: Function1<ResponseReader, Android_salePage_extraQuery.Review> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.Review {
        return Android_salePage_extraQuery.Review.invoke(reader)
    }
}
