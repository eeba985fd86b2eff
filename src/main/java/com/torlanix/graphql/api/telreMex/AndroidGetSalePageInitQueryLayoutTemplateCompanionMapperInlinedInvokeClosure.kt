package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.LayoutTemplate
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the LayoutTemplate companion factory, which reads its fields from the reader.
 */
public class AndroidGetSalePageInitQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LayoutTemplate> {
  public override fun map(responseReader: ResponseReader): LayoutTemplate = LayoutTemplate.invoke(responseReader)
}
