/*
 * Fetches, for one shop and member code, how many back-in-stock subscriptions exist, as a GraphQL
 * query run through the Apollo runtime. The two constructor values reach the request both as a
 * name-to-value map and through a typed marshaller, and composeRequestBody puts them beside the
 * query text. A response goes through parse, which hands the stream to
 * SimpleOperationResponseParser, and that parser builds Data through responseFieldMapper. Data
 * then reads the optional backInStock object with BackInStock's reader, so each level only reads
 * the fields it declares itself.
 */
package com.torlanix.graphql.api.backinstock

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

data class Android_getBackInStockCountQuery(val shopId: Int, val memberCode: String) : Query<Android_getBackInStockCountQuery.Data, Android_getBackInStockCountQuery.Data, Operation.Variables> {
  /**
   * Marked transient, so serializing the query skips this object; the values it exposes are held
   * in shopId and memberCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $shopId and $memberCode names in QUERY_DOCUMENT and the variableName
    // entries in Data's field arguments, or the values never reach the server.
    override fun valueMap(): Map<String, Any> = run {
      val result = mutableMapOf<String, Any>()
      result["shopId"] = this@Android_getBackInStockCountQuery.shopId
      result["memberCode"] = this@Android_getBackInStockCountQuery.memberCode
      result
    }

    // The types written here, Int and String, must match the non-null Int! and String! declared
    // for these variables in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("shopId", this@Android_getBackInStockCountQuery.shopId)
      writer.writeString("memberCode", this@Android_getBackInStockCountQuery.memberCode)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type here, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in an okio Buffer lets both byte forms share the stream parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Default adapters are enough because the query uses only the built-in Int and String scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true means the body carries the full document text and is not sent as an
   * automatically persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(val backInStock: BackInStock?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.backInStock?.marshaller())
    }

    companion object {
      /**
       * The single entry is a nullable object whose arguments name query variables rather than
       * literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "backInStock",
          "backInStock",
          mapOf(
            "shopId" to mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
            ),
            "memberCode" to mapOf(
              "kind" to "Variable",
              "variableName" to "memberCode"
            )
          ),
          true,
          null
        )
      )

      /**
       * When the server returns backInStock as null, the result is Data(null), and callers must
       * handle that case.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val backInStock = reader.readObject<BackInStock>(RESPONSE_FIELDS[0]) { reader ->
          BackInStock(reader)
        }
        return Data(
          backInStock = backInStock
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * The __typename default only applies when this class is built in code; the reader always
   * supplies the value from the response.
   */
  data class BackInStock(val __typename: String = "BackInStock", val totalSubscribedCount: Int?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackInStock.__typename)
      // A null count is written as null, not as zero.
      writer.writeInt(RESPONSE_FIELDS[1], this@BackInStock.totalSubscribedCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "totalSubscribedCount",
          "totalSubscribedCount",
          null,
          true,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): BackInStock {
        // The field is declared non-null, so a response without __typename fails here with a
        // NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The count is nullable, so null ("no value") stays distinct from 0.
        val totalSubscribedCount = reader.readInt(RESPONSE_FIELDS[1])
        return BackInStock(
          __typename = __typename,
          totalSubscribedCount = totalSubscribedCount
        )
      }

      fun Mapper(): ResponseFieldMapper<BackInStock> = ResponseFieldMapper { BackInStock(it) }
    }
  }

  companion object {
    /**
     * This is the fixed identifier returned by operationId(); it must change whenever
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "027b53c1bf769f2e25d5d5c4e42a3017e59bda0d6f41d59df92dfc824cbd443d"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, trimMargin drops the leading
     * pipes, and minify then compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query android_getBackInStockCount(${'$'}shopId: Int!, ${'$'}memberCode: String!) {
      |  backInStock(shopId: ${'$'}shopId, memberCode: ${'$'}memberCode) {
      |    __typename
      |    totalSubscribedCount
      |  }
      |}
      """.trimMargin())

    /**
     * This name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getBackInStockCount"
    }
  }
}
