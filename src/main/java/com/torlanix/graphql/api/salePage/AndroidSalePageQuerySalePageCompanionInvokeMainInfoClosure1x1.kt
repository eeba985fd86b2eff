/*
 * Builds a MainInfo from the given response reader by calling MainInfo's companion invoke, exposed
 * as a Function1 object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQuerySalePageCompanionInvokeMainInfoClosure1x1 : Function1<ResponseReader, Android_salePageQuery.MainInfo> {
    override fun invoke(reader: ResponseReader): Android_salePageQuery.MainInfo = Android_salePageQuery.MainInfo.invoke(reader)
}
