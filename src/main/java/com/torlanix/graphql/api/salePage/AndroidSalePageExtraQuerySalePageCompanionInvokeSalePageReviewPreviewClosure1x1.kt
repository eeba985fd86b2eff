/*
 * Builds a SalePageReviewPreview from the given ResponseReader through the type's companion
 * invoke, in the Function1 shape that nested-object reads take; one shared instance suffices.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySalePageCompanionInvokeSalePageReviewPreviewClosure1x1 : Function1<ResponseReader, Android_salePage_extraQuery.SalePageReviewPreview> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SalePageReviewPreview {
        return Android_salePage_extraQuery.SalePageReviewPreview.invoke(reader)
    }
}
