/*
 * Builds a SkuList from a response reader through SkuList's companion invoke; the MajorList
 * SkuList item closure reads through it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object MajorListSkuListItemReader : Function1<ResponseReader, Android_salePageQuery.SkuList> {
    override fun invoke(reader: ResponseReader): Android_salePageQuery.SkuList = Android_salePageQuery.SkuList.invoke(reader)
}
