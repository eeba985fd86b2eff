/*
 * Builds a PromotionList from a nested object reader by calling PromotionList.invoke, and is
 * passed to readObject for promotion list items.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopIntroductionPromotionReader : Function1<ResponseReader, Android_getSidebarQuery.PromotionList> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.PromotionList = Android_getSidebarQuery.PromotionList.invoke(reader)
}
