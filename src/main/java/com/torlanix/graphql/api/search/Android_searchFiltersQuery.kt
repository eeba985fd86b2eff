/*
 * Defines one GraphQL query that takes a shop id, a keyword and optional search options, and
 * fetches a category result and the pay and shipping type lists, each filled from a shared
 * fragment. The query object hands its name, id, document text and variables to the Apollo
 * runtime, which builds the request body through OperationRequestBodyComposer. Responses go
 * through SimpleOperationResponseParser, which reads Data, then Search, then Category and
 * PayTypeAndShippingType through their companion invoke functions. Each of those functions reads
 * fields by index into its RESPONSE_FIELDS array. Each model's marshaller writes the same fields
 * back in the same order.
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
import com.torlanix.graphql.api.fragment.PayTypeAndShippingTypeListResponse
import com.torlanix.graphql.api.fragment.SearchCategoryResultResponse
import com.torlanix.graphql.api.type.SearchQueryOptions
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with equal shopId, keyword and queryOpts are equal; variables is
 * declared in the body, so it takes no part in equals or hashCode.
 */
data class Android_searchFiltersQuery(val shopId : Int, val keyword : String, val queryOpts : Input<SearchQueryOptions> = Input.absent()) : Query<Android_searchFiltersQuery.Data, Android_searchFiltersQuery.Data, Operation.Variables> {

  /**
   * Keeps the anonymous Variables object out of Java serialization of the query.
   */
  @Transient
  private val variables : Operation.Variables = object : Operation.Variables() {
    override fun valueMap() : Map<String, kotlin.Any?> {
      val result = mutableMapOf<String, kotlin.Any?>()
      result["shopId"] = shopId
      result["keyword"] = keyword
      // queryOpts is only sent when it was explicitly given
      if (queryOpts.defined) {
        // A defined Input whose value is null still adds the key, so the server receives queryOpts
        // as an explicit null instead of no entry at all.
        result["queryOpts"] = queryOpts.value
      }
      
      return result
    }

    // The marshaller receives the enclosing query instance rather than this Variables object.
    override fun marshaller() : InputFieldMarshaller = AndroidSearchFiltersQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_searchFiltersQuery)
  }

  override fun name() : OperationName = OPERATION_NAME

  override fun queryDocument() : String = QUERY_DOCUMENT

  override fun variables() : Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped type, so parsed data is handed back unchanged.
   */
  override fun wrapData(data : Data?) : Data? = data

  /**
   * The parser uses this mapper to turn the top-level response reader into Data.
   */
  override fun responseFieldMapper() : ResponseFieldMapper<Data> = AndroidSearchFiltersQueryResponseFieldMapperInlinedInvokeClosure()

  override fun operationId() : String = OPERATION_ID

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full minified
   * QUERY_DOCUMENT along with the variables.
   */
  override fun composeRequestBody() : ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters : ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source : BufferedSource) : Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source : BufferedSource, scalarTypeAdapters : ScalarTypeAdapters) : Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString : ByteString) : Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString : ByteString, scalarTypeAdapters : ScalarTypeAdapters) : Response<Data> {
    // SimpleOperationResponseParser reads from a BufferedSource, so the bytes are first copied
    // into an okio Buffer, which is one.
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  data class Data(val search : Search?) : Operation.Data {

    override fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer -> 
      writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * The true flag marks search as optional, matching the nullable property, so a response with
       * search null parses to Data(null) instead of failing.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("search", "search", null, true, null)
      )

      operator fun invoke(reader : ResponseReader): Data = reader.run {
        Data(search = this.readObject<Search>(RESPONSE_FIELDS[0], AndroidSearchFiltersQueryDataCompanionInvokeSearchClosure1x1))
      }

      fun Mapper() : ResponseFieldMapper<Data> = AndroidSearchFiltersQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The __typename default applies only when a Search is built by hand; invoke always takes the
   * value read from the response.
   */
  data class Search(val __typename : String = "SearchModule", val category : Category, val payTypeAndShippingType : PayTypeAndShippingType) {

    fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], category.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], payTypeAndShippingType.marshaller())
    }

    companion object {
      /**
       * Order matters because invoke and marshaller address fields by index: 0 is __typename, 1
       * category, 2 payTypeAndShippingType. Each argument map of kind Variable names a key of the
       * variables valueMap. For example, the category argument queryOption is bound to the
       * variable queryOpts, while payTypeAndShippingType takes only shopId.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("category", "category", mapOf(
          "shopId" to  mapOf(
            "kind" to "Variable", 
            "variableName" to "shopId"
          ),
           "keyword" to  mapOf(
            "kind" to "Variable", 
            "variableName" to "keyword"
          ),
           "queryOption" to  mapOf(
            "kind" to "Variable", 
            "variableName" to "queryOpts"
          )
        ), false, null),
        ResponseField.forObject("payTypeAndShippingType", "payTypeAndShippingType", mapOf(
          "shopId" to  mapOf(
            "kind" to "Variable", 
            "variableName" to "shopId"
          )
        ), false, null)
      )

      operator fun invoke(reader : ResponseReader): Search = reader.run {
        // The !! on each read means a response missing __typename, category or
        // payTypeAndShippingType throws a NullPointerException during parsing, matching their
        // non-optional field declarations.
        Search(__typename = this.readString(RESPONSE_FIELDS[0])!!, category = this.readObject<Category>(RESPONSE_FIELDS[1], AndroidSearchFiltersQuerySearchCompanionInvokeCategoryClosure1x1)!!, payTypeAndShippingType = this.readObject<PayTypeAndShippingType>(RESPONSE_FIELDS[2], AndroidSearchFiltersQuerySearchCompanionInvokePayTypeAndShippingTypeClosure1x1)!!)
      }

      fun Mapper() : ResponseFieldMapper<Search> = AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Keeps the category object's __typename as a field and holds the fragment data apart in
   * Fragments rather than as direct properties.
   */
  data class Category(val __typename : String = "SearchCategoryResultResponse", val fragments : Fragments) {

    fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer right after __typename, so they
      // land in the category object itself rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val searchCategoryResultResponse : SearchCategoryResultResponse) {

      fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer -> 
        writer.writeFragment(searchCategoryResultResponse.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader : ResponseReader): Fragments = reader.run {
          // readFragment goes through the __typename field, and the !! makes a missing fragment
          // fail the whole parse.
          Fragments(searchCategoryResultResponse = this.readFragment<SearchCategoryResultResponse>(RESPONSE_FIELDS[0], AndroidSearchFiltersQueryCategoryFragmentsCompanionInvokeSearchCategoryResultResponseClosure1x1)!!)
        }

        fun Mapper() : ResponseFieldMapper<Fragments> = AndroidSearchFiltersQueryCategoryFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader : ResponseReader): Category = reader.run {
        // Fragments.invoke receives the same reader, so the fragment is read from the same JSON
        // object as __typename, mirroring how marshaller flattens it on the way out.
        Category(__typename = this.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
      }

      fun Mapper() : ResponseFieldMapper<Category> = AndroidSearchFiltersQueryCategoryCompanionMapperInlinedInvokeClosure()
    }
  }

  data class PayTypeAndShippingType(val __typename : String = "PayTypeAndShippingTypeListResponse", val fragments : Fragments) {

    fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Category, the fragment's fields are written flat beside __typename in this object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val payTypeAndShippingTypeListResponse : PayTypeAndShippingTypeListResponse) {

      fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer -> 
        writer.writeFragment(payTypeAndShippingTypeListResponse.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader : ResponseReader): Fragments = reader.run {
          // The !! makes a response without this fragment fail the whole parse instead of yielding
          // a null list holder.
          Fragments(payTypeAndShippingTypeListResponse = this.readFragment<PayTypeAndShippingTypeListResponse>(RESPONSE_FIELDS[0], AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionInvokePayTypeAndShippingTypeListResponseClosure1x1)!!)
        }

        fun Mapper() : ResponseFieldMapper<Fragments> = AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader : ResponseReader): PayTypeAndShippingType = reader.run {
        // The fragment is read from this object's own reader, so payTypes and shippingTypes are
        // expected beside __typename, not nested under a separate key.
        PayTypeAndShippingType(__typename = this.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
      }

      fun Mapper() : ResponseFieldMapper<PayTypeAndShippingType> = AndroidSearchFiltersQueryPayTypeAndShippingTypeCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    const val OPERATION_ID = "d410170f56176b95a831f01299c5f2516726a22bcb17e455d7196a92ff75d638"
    
    /**
     * In the raw string ${'$'} yields a literal dollar sign, trimMargin strips the leading
     * whitespace and bar from each line, and minify then compacts the whitespace. The two fragment
     * definitions must stay in the document because the query spreads them by name.
     */
    val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("""
    |query android_searchFilters(${'$'}shopId: Int!, ${'$'}keyword: String!, ${'$'}queryOpts: SearchQueryOptions) {
    |  search {
    |    __typename
    |    category(shopId: ${'$'}shopId, keyword: ${'$'}keyword, queryOption: ${'$'}queryOpts) {
    |      __typename
    |      ...SearchCategoryResultResponse
    |    }
    |    payTypeAndShippingType(shopId: ${'$'}shopId) {
    |      __typename
    |      ...PayTypeAndShippingTypeListResponse
    |    }
    |  }
    |}
    |fragment SearchCategoryResultResponse on SearchCategoryResultResponse {
    |  __typename
    |  categories {
    |    __typename
    |    id
    |    name
    |    sort
    |    count
    |    childCategories {
    |      __typename
    |      id
    |      name
    |      sort
    |      count
    |    }
    |  }
    |  totalSize
    |}
    |fragment PayTypeAndShippingTypeListResponse on PayTypeAndShippingTypeListResponse {
    |  __typename
    |  payTypes {
    |    __typename
    |    typeDef
    |    typeDesc
    |  }
    |  shippingTypes {
    |    __typename
    |    typeDef
    |    typeDesc
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME : OperationName = object : OperationName {
      // Matches the name given to the query in QUERY_DOCUMENT.
      override fun name() : String = "android_searchFilters"
    }
  }
}
