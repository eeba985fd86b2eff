package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUIShopLogoDataClosure1x1 :
	Function1<p_2, Android_getCustomUIQuery.AsCustomUIShopLogoData> {
    /**
     * Reads the AsCustomUIShopLogoData variant of Data1 from the same reader.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.AsCustomUIShopLogoData =
            Android_getCustomUIQuery.AsCustomUIShopLogoData.invoke(reader)
}
