/*
 * Reads one review list element as a nested object, with readObject passing its reader to
 * SalePageReviewReader, which builds the Review.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySalePageReviewPreviewCompanionInvokeReviewsClosure1x1: Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.Review> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.Review {
        return reader.readObject(SalePageReviewReader)
    }
}
