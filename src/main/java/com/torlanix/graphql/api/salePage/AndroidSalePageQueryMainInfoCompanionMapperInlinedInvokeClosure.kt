/*
 * Supplies the ResponseFieldMapper for MainInfo by forwarding the reader to the MainInfo
 * constructor, which reads every field itself.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryMainInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.MainInfo> {
  public override fun map(responseReader: ResponseReader): Android_salePageQuery.MainInfo = Android_salePageQuery.MainInfo(responseReader)
}
