package app.records

import graphql.Operation
import graphql.ResponseField

/**
 * Builds the string key under which a field is stored in a record.
 */
interface FieldKeyResolver {
    /**
     * Computes the field cache key for [field].
     *
     * @param field a field for which the cache key should be built
     * @param variables the operation variables used to build the key
     * @return the cache key of given field
     */
    fun computeFieldKey(field: ResponseField, variables: Operation.OperationVariables): String
}
