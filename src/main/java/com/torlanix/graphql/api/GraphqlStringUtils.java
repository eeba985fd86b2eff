/*
 * Appends a GraphQL Input and a separator to a string builder and returns its text.
 */
package com.torlanix.graphql.api;

import com.apollographql.apollo.api.Input;

public final class GraphqlStringUtils {

    /**
     * The caller's builder is changed in place: obj's string form and then the separator are
     * appended, and the whole builder content is returned, not only the new part.
     */
    public static String appendAndBuild(StringBuilder sb, Input obj, char separator) {
        sb.append(obj);
        sb.append(separator);
        return sb.toString();
    }

}
