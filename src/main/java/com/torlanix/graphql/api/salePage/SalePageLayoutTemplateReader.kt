/*
 * Builds a LayoutTemplate from a ResponseReader by way of the type's companion invoke; the layout
 * template list-item callback hands it to readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SalePageLayoutTemplateReader: Function1<ResponseReader, Android_salePage_extraQuery.LayoutTemplate> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.LayoutTemplate {
        return Android_salePage_extraQuery.LayoutTemplate.invoke(reader)
    }
}
