/*
 * Holds one parsed response, pairing its data with GraphQL extensions; type() gives Gson the full
 * reflected type to deserialize into.
 */
package com.torlanix.data.model.home.productlist

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.graphql.Extensions
import java.lang.reflect.Type

data class ComposeByCategoryProductList(
    val data: Data,
    val extensions: Extensions,
) {
    /**
     * The anonymous TypeToken subclass keeps the generic type readable at runtime.
     */
    companion object {
        /**
         * Returns the reflected [Type] of [ComposeByCategoryProductList].
         */
        fun type(): Type = object : TypeToken<ComposeByCategoryProductList>() {}.type
    }
}
