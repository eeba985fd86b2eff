/*
 * Shares four lateinit Apollo clients that the GraphQL query and mutation functions choose
 * between.
 */
package apiclient

import com.apollographql.apollo.ApolloClient

object BffClientHolder {
    lateinit var bffClient: ApolloClient
    lateinit var bffCdnClient: ApolloClient
    lateinit var bffPersistedQueryClient: ApolloClient
    lateinit var bffPersistedQueryCdnClient: ApolloClient
}
