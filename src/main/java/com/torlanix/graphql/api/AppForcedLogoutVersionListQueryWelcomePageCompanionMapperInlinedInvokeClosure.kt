/*
 * Implements ResponseFieldMapper for WelcomePage by forwarding the reader to its companion invoke,
 * giving the same result as the Function1 singleton that wraps that call.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.WelcomePage> {
  override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.WelcomePage {
              return AppForcedLogoutVersionListQuery.WelcomePage.invoke(responseReader)
      }
}
