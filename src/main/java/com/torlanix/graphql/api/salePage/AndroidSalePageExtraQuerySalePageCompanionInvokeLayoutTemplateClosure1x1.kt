/*
 * Reads one list element as a LayoutTemplate: readObject hands the nested reader to
 * SalePageLayoutTemplateReader, and the template it builds is returned.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySalePageCompanionInvokeLayoutTemplateClosure1x1: Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.LayoutTemplate> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.LayoutTemplate {
        return reader.readObject(SalePageLayoutTemplateReader)
    }
}
