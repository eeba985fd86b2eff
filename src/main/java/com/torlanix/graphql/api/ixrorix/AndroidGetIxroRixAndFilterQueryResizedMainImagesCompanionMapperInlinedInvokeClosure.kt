/*
 * Exposes the ResizedMainImages companion's invoke as an Apollo ResponseFieldMapper, so a response
 * reader passed to map comes back as a ResizedMainImages object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetIxroRixAndFilterQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.ResizedMainImages> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.ResizedMainImages =
      Android_getIxroRixAndFilterQuery.ResizedMainImages.invoke(responseReader)
}
