/*
 * Folds a GraphQL Input's hash into a running hash calculation.
 */
package com.torlanix.graphql.api;

import com.apollographql.apollo.api.Input;

public final class GraphqlHashUtils {

    /**
     * Adds obj's hash to hashCode, then multiplies result by that sum; obj hash 5, hashCode 2,
     * result 3 gives 7 * 3 = 21. Int overflow wraps silently.
     */
    public static int combineHash(Input obj, int hashCode, int result) {
        hashCode += obj.hashCode();
        result *= hashCode;
        return result;
    }

}
