/*
 * Wraps SalePageReviewPreview's companion invoke as a ResponseFieldMapper, so map turns a
 * ResponseReader into a SalePageReviewPreview without any parsing logic of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQuerySalePageReviewPreviewCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.SalePageReviewPreview> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.SalePageReviewPreview {
        return Android_salePage_extraQuery.SalePageReviewPreview.invoke(responseReader)
    }
}
