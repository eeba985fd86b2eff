/*
 * Stateless function object that turns a ResponseReader into an AsCustomUIShopLogoData by handing
 * the reader to that type's companion invoke.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUIShopLogoDataClosure1x1 :
	Function1<ResponseReader, Android_getCustomUIQuery.AsCustomUIShopLogoData> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.AsCustomUIShopLogoData =
            Android_getCustomUIQuery.AsCustomUIShopLogoData.invoke(reader)
}
