/*
 * Reads one list item as a nested object; ShopIntroductionPromotionReader turns its fields into a
 * PromotionList through PromotionList.invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryShopIntroductionCompanionInvokePromotionListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.PromotionList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.PromotionList =
        reader.readObject(ShopIntroductionPromotionReader)
}
