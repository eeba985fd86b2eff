package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.LayoutTemplate.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that builds the Fragments holder of a LayoutTemplate from the same reader as its parent.
 */
public class AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Fragments> {
  public override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
}
