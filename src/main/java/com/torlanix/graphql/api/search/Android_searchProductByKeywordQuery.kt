/*
 * Defines one Apollo GraphQL query that searches a shop's products by keyword and parses the reply
 * into typed Kotlin objects. Outgoing, the variables object turns the query's properties into a
 * map and a marshaller, and composeRequestBody hands the query to OperationRequestBodyComposer
 * together with the minified document. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which reads the response through the mappers down the chain Data,
 * Search, Product, Fragments and then the SearchResultResponse fragment. Each nested type pairs a
 * companion invoke(reader) with a marshaller() that writes the same RESPONSE_FIELDS entries.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Input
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
import com.torlanix.graphql.api.fragment.SearchResultResponse
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.SearchQueryOptions
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Uses Data both as the raw data type and as the wrapped result type, so wrapData can return its
 * argument unchanged; shopId and keyword are required, and the two Input options default to
 * absent.
 */
data class Android_searchProductByKeywordQuery(
    val shopId: Int,
    val keyword: String,
    val queryOpts: Input<SearchQueryOptions> = Input.absent(),
    val pagingOpts: Input<PagingInput> = Input.absent()
) : Query<Android_searchProductByKeywordQuery.Data, Android_searchProductByKeywordQuery.Data, Operation.Variables> {
    /**
     * Marked transient so the JVM leaves this object out of Java serialization; valueMap builds a
     * fresh map from the query's current properties on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were explicitly defined.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            // The LinkedHashMap keeps insertion order, so the required shopId and keyword always
            // come first, in declaration order, ahead of any options.
            this["shopId"] = this@Android_searchProductByKeywordQuery.shopId
            this["keyword"] = this@Android_searchProductByKeywordQuery.keyword
            // The check is on defined, not on the value, so a defined Input whose value is null
            // still writes the key with null; an absent Input leaves the key out entirely.
            if (this@Android_searchProductByKeywordQuery.queryOpts.defined) {
                this["queryOpts"] = this@Android_searchProductByKeywordQuery.queryOpts.value
            }
            if (this@Android_searchProductByKeywordQuery.pagingOpts.defined) {
                this["pagingOpts"] = this@Android_searchProductByKeywordQuery.pagingOpts.value
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            // The enclosing query instance is passed, not this Variables object, so the marshaller
            // reads the same properties that valueMap reads.
            return AndroidSearchProductByKeywordQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_searchProductByKeywordQuery)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data and the wrapped type are the same class, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Sends the full query document and turns off automatic persisted queries, using the caller's
     * scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Same body as the three-argument form, but with ScalarTypeAdapters.DEFAULT, for callers
     * without custom scalars.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * The other three parse overloads all end here, after supplying a Buffer or the default
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidSearchProductByKeywordQueryResponseFieldMapperInlinedInvokeClosure()

    data class Data(
        val search: Search?
    ) : Operation.Data {
        // A null search writes a null object, which matches the field being declared nullable
        // below.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.search?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments are response name, field name, arguments, optional flag and
             * conditions; true marks search as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("search", "search", null, true, null)
            )

            /**
             * readObject may return null here, and that null is kept as search = null rather than
             * rejected.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    search = reader.readObject(
                        RESPONSE_FIELDS[0],
                        AndroidSearchProductByKeywordQueryDataCompanionInvokeSearchClosure1x1
                    )
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidSearchProductByKeywordQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The __typename default only applies when a Search is built in code; invoke always overwrites
     * it with the value read from the response.
     */
    data class Search(
        val __typename: String = "SearchModule",
        val product: Product
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Search.__typename)
                // product is non-null, so its marshaller is always written, unlike search in Data.
                writer.writeObject(RESPONSE_FIELDS[1], this@Search.product.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds each server argument to a query variable by name; queryOption
             * and paging take the variables queryOpts and pagingOpts, so renaming a variable means
             * changing both this map and QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "product",
                    "product",
                    mapOf<String, Any?>(
                        "shopId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "keyword" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "keyword"
                        ),
                        "queryOption" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "queryOpts"
                        ),
                        "paging" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "pagingOpts"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Both fields are required: a missing __typename or product makes !! throw a
             * NullPointerException, which fails the whole parse.
             */
            fun invoke(reader: ResponseReader): Search {
                return Search(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    product = reader.readObject(
                        RESPONSE_FIELDS[1],
                        AndroidSearchProductByKeywordQuerySearchCompanionInvokeProductClosure1x1
                    )!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> {
                return AndroidSearchProductByKeywordQuerySearchCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Product keeps no fields of its own beyond __typename; the search result data lives in the
     * fragment held by fragments.
     */
    data class Product(
        val __typename: String = "SearchResultResponse",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
                // The fragment's fields are marshalled into the same writer as __typename, so they
                // sit beside it at one level, not as a nested object.
                this@Product.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * invoke only reads index 0; the fragment fields are read through Fragments, which
             * keeps its own __typename entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke gets the same reader positioned on the product object, because
             * fragment fields are spread into that object rather than nested.
             */
            fun invoke(reader: ResponseReader): Product {
                return Product(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> {
                return AndroidSearchProductByKeywordQueryProductCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Wraps the one SearchResultResponse fragment spread on product, as named in the query
         * document.
         */
        data class Fragments(
            val searchResultResponse: SearchResultResponse
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.searchResultResponse.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, which is what readFragment uses to
                 * pick the type for the spread.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null from readFragment makes !! throw a NullPointerException, so a product
                 * without SearchResultResponse data cannot be parsed.
                 */
                fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchResultResponse = reader.readFragment(
                            RESPONSE_FIELDS[0],
                            AndroidSearchProductByKeywordQueryProductFragmentsCompanionInvokeSearchResultResponseClosure1x1
                        )!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return AndroidSearchProductByKeywordQueryProductFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "2cfef8243b5563a6a0a85612503580d1cda77322c9357a70e8161f7edcdcce17"

        /**
         * Within the raw string, ${'$'} yields a literal dollar sign because Kotlin would
         * otherwise treat $name as a template, and trimMargin removes everything up to each
         * leading bar; the minified result is computed once, when the companion is initialised.
         * The document also carries every fragment it spreads, directly or through
         * SearchResultResponse, so the server gets the complete selection in one request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |query android_searchProductByKeyword(${'$'}shopId: Int!, ${'$'}keyword: String!, ${'$'}queryOpts: SearchQueryOptions, ${'$'}pagingOpts: PagingInput) {
            |  search {
            |    __typename
            |    product(shopId: ${'$'}shopId, keyword: ${'$'}keyword, queryOption: ${'$'}queryOpts, paging: ${'$'}pagingOpts) {
            |      __typename
            |      ...SearchResultResponse
            |    }
            |  }
            |}
            |fragment SearchResultResponse on SearchResultResponse {
            |  __typename
            |  telreMex {
            |    __typename
            |    ...SalePageFromSearch
            |  }
            |  priceRange {
            |    __typename
            |    ...PriceRangeFromSearch
            |  }
            |  paging {
            |    __typename
            |    ...Paging
            |  }
            |  provider
            |  tags {
            |    __typename
            |    ...ProductTag
            |  }
            |}
            |fragment SalePageFromSearch on SalePageFromSearch {
            |  __typename
            |  salePageId
            |  title
            |  price
            |  picUrl
            |  picList
            |  suggestPrice
            |  isSoldOut
            |  sellingStartDateTime
            |  soldOutActionType
            |}
            |fragment PriceRangeFromSearch on PriceRangeFromSearch {
            |  __typename
            |  min
            |  max
            |}
            |fragment Paging on Paging {
            |  __typename
            |  next
            |  length
            |  totalLength
            |}
            |fragment ProductTag on ItemTag {
            |  __typename
            |  isGroupShowMore
            |  groups {
            |    __typename
            |    groupDisplayName
            |    groupId
            |    isKeyShowMore
            |    keys {
            |      __typename
            |      keyDisplayName
            |      keyId
            |    }
            |  }
            |}
            """.trimMargin())

        /**
         * The name returned here is the same as the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_searchProductByKeyword"
        }
    }
}
