/*
 * Implements RecordStore, RecordLoader and RecordSource as a store that holds nothing.
 * executeOperation wraps an ApiResponse built only from the operation, mutations and record checks
 * report false, key queries return empty sets and evictKeys does nothing. loadRecord returns null,
 * so a RecordReader loading references through it throws a cache-miss IllegalStateException for
 * every reference.
 */
package app.records

import cache.DataResult
import cache.RecordSet
import cache.RecordStore
import graphql.ApiResponse
import graphql.Operation
import header.CommonHeaders
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import store.StoreVisitors
import java.util.UUID

class EmptyRecordStore : RecordStore, RecordLoader, RecordSource {
    override fun <R> accept(visitor: RecordVisitor<RecordSource, R>): R {
        // The visitor is cast to StoreVisitors.SourceVisitor without a check, so a visitor of any
        // other type raises ClassCastException.
        return (visitor as StoreVisitors.SourceVisitor).visit(this) as R
    }

    override fun <D : Operation.OperationData, T, V : Operation.OperationVariables> executeOperation(
        operation: Operation<D, T, V>, mapper: ResponseFieldMapper<D>?,
        cacheKeyResolver: CacheKeyResolver<RecordSet>?, headers: CommonHeaders?
    ): DataResult<ApiResponse<T>> {

        return DataResult.of(
            ApiResponse(ApiResponse.Builder<T>(operation))
        )
    }

    override fun getCacheKeyResolver(): CacheKeyResolver<RecordSet> {
        return CacheKeyResolver.DEFAULT
    }

    override fun getFieldKeyResolver(): CacheKeyResolver<Map<String, Any?>> {
        return CacheKeyResolver.DEFAULT
    }

    override fun <D : Operation.OperationData, T, V : Operation.OperationVariables> performMutation(
        operation: Operation<D, T, V>?, data: D?, journalUUID: UUID?
    ): DataResult<Boolean> {

        return DataResult.of(false)
    }

    override fun getReferencedKeys(records: Collection<RecordSet>?, headers: CommonHeaders?): Set<String> {

        return setOf()
    }

    override fun evictKeys(keys: Set<String>?) {

    }

    override fun getDependentKeys(keys: UUID?): DataResult<Set<String>> {

        return DataResult.of(setOf())
    }

    override fun hasRecord(journalUUID: UUID?): DataResult<Boolean> {

        return DataResult.of(false)
    }

    /**
     * Null for every key, whatever headers are passed.
     */
    override fun loadRecord(key: String?, headers: CommonHeaders?): RecordSet? {
        return null
    }
}
