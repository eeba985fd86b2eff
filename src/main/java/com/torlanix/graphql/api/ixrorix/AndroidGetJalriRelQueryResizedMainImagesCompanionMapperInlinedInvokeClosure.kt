/*
 * Exposes ResizedMainImages parsing as an Apollo ResponseFieldMapper; map hands the reader to
 * ResizedMainImages' companion invoke, not to the separate ResizedMainImages1 type.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.ResizedMainImages> {
  override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages =
      Android_getJalriRelQuery.ResizedMainImages.invoke(responseReader)
}
