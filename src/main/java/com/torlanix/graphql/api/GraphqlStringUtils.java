package com.torlanix.graphql.api;

import graphqlmodel.GraphqlValue;

public final class GraphqlStringUtils {

    /**
     * Appends the value and then the separator, and returns the whole builder text so far.
     */
    public static String appendAndBuild(StringBuilder sb, GraphqlValue obj, char separator) {
        sb.append(obj);
        sb.append(separator);
        return sb.toString();
    }

}
