/*
 * Describes one GraphQL query that asks the search module for keyword suggestions for a shop and a
 * typed keyword, for use with the Apollo client runtime. The query object holds the two variables
 * and exposes the minified document, the operation id and the name, and it builds request bodies
 * through OperationRequestBodyComposer. Responses travel the other way: every parse overload ends
 * in SimpleOperationResponseParser, which builds the tree Data, Search, SuggestKeyword,
 * SuggestKeyword1 through each type's companion invoke and its fixed RESPONSE_FIELDS array. Each
 * nested type also has a marshaller that writes its fields back in the order of that same array.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come from shopId and keyword only, because variables is declared in the
 * body, so two queries with the same values compare equal.
 */
data class Android_searchSuggestKeywordsQuery(
    val shopId: Int
, val keyword: String
) : Query<Android_searchSuggestKeywordsQuery.Data, Android_searchSuggestKeywordsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller =
                AndroidSearchSuggestKeywordsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_searchSuggestKeywordsQuery)


        // Builds a new map on each call, so callers can't change the query through it; the keys
        // match the $shopId and $keyword names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val builder = mutableMapOf<String, Any?>()
            builder["shopId"] = shopId
            builder["keyword"] = keyword
            return builder
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns its argument unchanged, because Data serves as both the data and the wrapped type
     * parameter of Query.
     */
    override fun wrapData(data: Android_searchSuggestKeywordsQuery.Data?):
            Android_searchSuggestKeywordsQuery.Data? = data

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A new mapper is created on every call, so no reading state carries over from one parse to
     * the next.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure()
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument
     * to true, so the body carries the full document; only the three-argument overload lets a
     * caller change those flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this,
            false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this,
            false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Android_searchSuggestKeywordsQuery.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer and hands it to the BufferedSource overload; the
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four parse paths reach
     * SimpleOperationResponseParser.parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Android_searchSuggestKeywordsQuery.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Android_searchSuggestKeywordsQuery.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Android_searchSuggestKeywordsQuery.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The __typename default is used only when code builds a Search directly; invoke always passes
     * the value read from the response.
     */
    data class Search(
        val __typename: String = "SearchModule"
,
        val suggestKeyword: SuggestKeyword
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], suggestKeyword.marshaller())
            }

        }

        companion object {
            /**
             * The argument map binds suggestKeyword's shopId and keyword arguments to the
             * variables of the same names; marshaller and invoke reach these fields by index 0 and
             * 1, so the order matters.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename",
                    "__typename", null, false, emptyList()),
                    ResponseField.forObject("suggestKeyword",
                    "suggestKeyword", mapOf<String, Any?>("shopId"
                    to mapOf<String, Any?>("kind" to "Variable", "variableName"
                    to "shopId"),"keyword" to mapOf<String, Any?>("kind"
                    to "Variable", "variableName" to "keyword")), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Search> {
                return AndroidSearchSuggestKeywordsQuerySearchCompanionMapperInlinedInvokeClosure()

            }

            /**
             * Both fields are declared non-nullable (the false flag), so the !! assertions throw
             * NullPointerException if the response leaves out __typename or suggestKeyword.
             */
            operator fun invoke(reader: ResponseReader): Search {
                return Search(reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject(RESPONSE_FIELDS[1],
                        AndroidSearchSuggestKeywordsQuerySearchCompanionInvokeSuggestKeywordClosure1x1)!!
                )
            }

        }

    }

    data class SuggestKeyword(
        val __typename: String = "SuggestKeywordResponse"
,
        val suggestKeywords: List<SuggestKeyword1>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], suggestKeywords,
                        AndroidSearchSuggestKeywordsQuerySuggestKeywordMarshallerClosure1x1)
            }

        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename",
                    "__typename", null, false, emptyList()),
                    ResponseField.forList("suggestKeywords",
                    "suggestKeywords", null, false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<SuggestKeyword> {
                return AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionMapperInlinedInvokeClosure()

            }

            /**
             * The list itself and then each element (through it!!) are asserted non-null, so a
             * null list or a single null entry throws; an empty JSON array gives an empty
             * suggestKeywords list.
             */
            operator fun invoke(reader: ResponseReader): SuggestKeyword {
                return SuggestKeyword(reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList(RESPONSE_FIELDS[1],
                        AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionInvokeSuggestKeywordsClosure1x1)!!.map
                { it!! })
            }

        }

    }

    /**
     * Holds one suggested term; termText is the string shown for each suggestion.
     */
    data class SuggestKeyword1(
        val __typename: String = "SuggestKeyword"
,
        val termText: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], termText)
            }

        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename",
                    "__typename", null, false, emptyList()),
                    ResponseField.forString("termText", "termText",
                    null, false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<SuggestKeyword1> {
                return AndroidSearchSuggestKeywordsQuerySuggestKeyword1CompanionMapperInlinedInvokeClosure()

            }

            /**
             * Both strings are required, so a suggestion whose termText is null throws here
             * instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): SuggestKeyword1 {
                return SuggestKeyword1(reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

        }

    }

    /**
     * search is the only nullable field (forObject's flag is true), so a response with "search":
     * null yields Data(null) instead of throwing, and marshaller then writes null through
     * search?.marshaller().
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer -> writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
            }

        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("search", "search",
                    emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidSearchSuggestKeywordsQueryDataCompanionMapperInlinedInvokeClosure()

            }

            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0],
                        AndroidSearchSuggestKeywordsQueryDataCompanionInvokeSearchClosure1x1)
                )
            }

        }

    }

    companion object {
        /**
         * Constant string returned by operationId(), shared by every instance of this query.
         */
        const val OPERATION_ID = "bfaf9da93295e3eca718405410c2aedfea10950c62d4f42f6eaab10651b93b4a"

        /**
         * Minified once, when the companion is initialized; the fields selected in this text must
         * stay in step with each RESPONSE_FIELDS array, because the readers look fields up by
         * position.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_searchSuggestKeywords(\$shopId: Int!, \$keyword: String!) {\n  search {\n    __typename\n    suggestKeyword(shopId: \$shopId, keyword: \$keyword) {\n      __typename\n      suggestKeywords {\n        __typename\n        termText\n      }\n    }\n  }\n}")

        /**
         * The returned name equals the operation name in QUERY_DOCUMENT,
         * android_searchSuggestKeywords.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "android_searchSuggestKeywords"
        }

    }

}
