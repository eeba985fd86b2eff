/*
 * Wraps one value of type T, set once in the constructor and only read afterwards.
 */
package com.torlanix.data.model.graphql;

/**
 * 記錄 GraphQL 回應的資料
 *
 */
public class GraphResponse<T> {

    private T data;

    public GraphResponse(T data) {

        this.data = data;
    }

    public T getData() {

        return data;
    }

}
