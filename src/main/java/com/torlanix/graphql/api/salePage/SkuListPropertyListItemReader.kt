/*
 * Builds a PropertyList from a response reader through PropertyList's companion invoke; the
 * SkuList PropertyList item closure reads through it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SkuListPropertyListItemReader : Function1<ResponseReader, Android_salePageQuery.PropertyList> {
    override fun invoke(reader: ResponseReader): Android_salePageQuery.PropertyList = Android_salePageQuery.PropertyList.invoke(reader)
}
