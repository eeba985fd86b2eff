package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.ShopCategory
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the ShopCategory companion factory, which reads its fields from the reader.
 */
public class AndroidGetSalePageInitQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopCategory> {
  public override fun map(responseReader: ResponseReader): ShopCategory = ShopCategory.invoke(responseReader)
}
