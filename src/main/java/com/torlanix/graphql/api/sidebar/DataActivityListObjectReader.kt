/*
 * Builds an ActivityList from the nested object reader that a list element supplies, using
 * ActivityList's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object DataActivityListObjectReader :
    Function1<ResponseReader, Android_getSidebarQuery.ActivityList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.ActivityList {
        return Android_getSidebarQuery.ActivityList.invoke(objectReader)
    }
}
