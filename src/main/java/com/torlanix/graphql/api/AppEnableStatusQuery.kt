/*
 * Sends a GraphQL query asking whether the app is enabled for a given shopId and osType, and turns
 * the reply into typed objects. The caller builds it with those two values. composeRequestBody
 * puts the minified query text and the variables into a request body. The parse overloads pass the
 * reply to SimpleOperationResponseParser, which calls responseFieldMapper to build Data, then
 * AppState, then AppEnableStatus. Each nested type reads and writes its fields by position in its
 * own RESPONSE_FIELDS array.
 */
package com.torlanix.graphql.api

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

data class AppEnableStatusQuery (
        val shopId: Int, 
        val osType: String
) : Query<AppEnableStatusQuery.Data, AppEnableStatusQuery.Data, Operation.Variables> {
  /**
   * Returns a fixed constant, so the identifier is the same whatever shopId and osType are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper to build the top-level Data from the reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.invoke(reader)
  }

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the default body carries the
   * full query text as well as the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
       composeRequestBody(false, true, scalarTypeAdapters)


  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Each parse overload that lacks an argument fills in a default, ScalarTypeAdapters.DEFAULT or a
   * Buffer, and calls the next one, ending in the BufferedSource version.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(
          source,
      this,
      scalarTypeAdapters
  )

  /**
   * Built once per instance, so variables() returns this same object on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $shopId and $osType names in QUERY_DOCUMENT and the variable
    // bindings in AppState's field list.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "shopId" to shopId,
        "osType" to osType
    )

    // shopId is written with writeInt and osType with writeString, matching the Int! and String!
    // types the query declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
       writer.writeInt("shopId", shopId)
      writer.writeString("osType", osType)
    }
  }

  data class Data(
    val appState: AppState?
  ) : Operation.Data {
    /**
     * If appState is null, a null marshaller is passed, so the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller())
      }
    }

    companion object {
      /**
       * The true flag marks appState as nullable, so a reply without it gives Data(appState =
       * null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forObject("appState", "appState", null, true, null)
    )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Data {
        val appState = reader.readObject<AppState>(RESPONSE_FIELDS[0]) { reader ->
          AppState.invoke(reader)
        }
        return Data(
            appState = appState
        )
      }
    }
  }

  data class AppState(
    val __typename: String = "AppState",
    val appEnableStatus: AppEnableStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], appEnableStatus?.marshaller())
      }
    }

    companion object {
      /**
       * The order matters: invoke and marshaller read index 0 as __typename and index 1 as
       * appEnableStatus.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
        // Field arguments are bound to the query's shopId and osType variables
        ResponseField.forObject("appEnableStatus", "appEnableStatus", mapOf<String,
          Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "shopId"), "osType" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "osType")), true, null)
    )

      fun Mapper(): ResponseFieldMapper<AppState> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): AppState {
        // __typename is declared non-null, so the !! throws NullPointerException if the reply
        // leaves it out.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // appEnableStatus is nullable, so a null value in the reply gives an AppState with
        // appEnableStatus null instead of an error.
        val appEnableStatus = reader.readObject<AppEnableStatus>(RESPONSE_FIELDS[1]) { reader ->
          AppEnableStatus.invoke(reader)
        }
        return AppState(
            __typename = __typename,
          appEnableStatus = appEnableStatus
        )
      }
    }
  }

  data class AppEnableStatus(
    val __typename: String = "AppEnableStatus",
    val isEnable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isEnable)
      }
    }

    companion object {
      /**
       * isEnable is declared nullable, so a missing value stays null, which is not the same as
       * false.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isEnable", "isEnable", null, true, null)
    )

      fun Mapper(): ResponseFieldMapper<AppEnableStatus> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): AppEnableStatus {
        // Same rule as in AppState: a missing __typename throws through the !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
        return AppEnableStatus(
            __typename = __typename,
          isEnable = isEnable
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b8ff9200738cc9b4bd362b867a01acdc06fbbb1466df6b0f663ea611e625e680"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, giving $shopId and $osType.
     * trimMargin strips the | prefixes, and minify then shortens the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query appEnableStatus(${'$'}shopId: Int!, ${'$'}osType: String!) {
        |  appState {
        |    __typename
        |    appEnableStatus(shopId: ${'$'}shopId, osType: ${'$'}osType) {
        |      __typename
        |      isEnable
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here is the same as the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "appEnableStatus"
    }
  }
}
