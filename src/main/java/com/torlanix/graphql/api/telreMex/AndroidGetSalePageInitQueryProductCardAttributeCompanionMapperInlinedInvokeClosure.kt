package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.ProductCardAttribute
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the ProductCardAttribute companion factory, which reads its fields from the reader.
 */
public class AndroidGetSalePageInitQueryProductCardAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProductCardAttribute> {
  public override fun map(responseReader: ResponseReader): ProductCardAttribute = ProductCardAttribute.invoke(responseReader)
}
