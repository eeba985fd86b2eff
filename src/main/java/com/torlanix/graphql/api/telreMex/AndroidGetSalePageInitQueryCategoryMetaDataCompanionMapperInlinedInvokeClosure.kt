package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.CategoryMetaData
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the CategoryMetaData companion factory, which reads its fields from the reader.
 */
public class AndroidGetSalePageInitQueryCategoryMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CategoryMetaData> {
  public override fun map(responseReader: ResponseReader): CategoryMetaData = CategoryMetaData.invoke(responseReader)
}
