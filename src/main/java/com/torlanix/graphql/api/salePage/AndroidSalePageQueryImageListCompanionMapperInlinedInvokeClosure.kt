/*
 * Supplies the ResponseFieldMapper for an ImageList, handing the reader straight to the ImageList
 * constructor, which reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryImageListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.ImageList> {
  public override fun map(responseReader: ResponseReader): Android_salePageQuery.ImageList = Android_salePageQuery.ImageList(responseReader)
}
