/*
 * Builds a LayoutTemplate from a reader via its companion invoke; readObject is given this object
 * when layout template list elements are read.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataLayoutTemplateReader : Function1<ResponseReader,
    Android_getSalePageInit_v2Query.LayoutTemplate> {
  public override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate
      = Android_getSalePageInit_v2Query.LayoutTemplate.invoke(reader)
}
