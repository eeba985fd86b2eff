/*
 * Builds and runs one GraphQL mutation that changes notification settings for a shop and guid. The
 * three constructor values become the mutation's variables, which are written into the request
 * body along with the query text. The reply is parsed back through Data and its nested
 * SwitchNotifySettings, so reading follows the same field order that the marshallers use when
 * writing. Every parse overload ends in SimpleOperationResponseParser.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.torlanix.graphql.api.type.NotificationInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three properties are the mutation's inputs, and they match the $shopId, $guid and
 * $notificationInput variables in QUERY_DOCUMENT.
 */
data class Android_switchNotifySettingsMutation(
  val shopId: Int,
  val guid: String,
  val notificationInput: NotificationInput
) : Mutation<Android_switchNotifySettingsMutation.Data, Android_switchNotifySettingsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This default request body leaves persisted queries off and always embeds the full query text.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * This overload passes the caller's persisted-query and query-text flags straight to the
   * composer, without the defaults used above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Reading starts at the root Data.invoke, which in turn reads the nested switchNotifySettings
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Android_switchNotifySettingsMutation.Data.invoke(responseReader) }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // The bytes are copied into an okio Buffer so that this overload can reuse the BufferedSource
    // path below.
    var buffer: Buffer = Buffer()
    buffer.write(byteString)

    var it: BufferedSource = buffer
    return parse(it, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(
      source = source,
      operation = this,
      scalarTypeAdapters = scalarTypeAdapters
      )

  override fun variables(): Operation.Variables = variables

  /**
   * The response comes back unchanged, which is why Data serves as both of the Mutation's data
   * type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The written names must match the variable names in QUERY_DOCUMENT. notificationInput is
    // written by calling its own marshaller instead of being written as a scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("shopId", this@Android_switchNotifySettingsMutation.shopId)
      writer.writeString("guid", this@Android_switchNotifySettingsMutation.guid)
      writer.writeObject("notificationInput",
          this@Android_switchNotifySettingsMutation.notificationInput.marshaller())
    }

    // LinkedHashMap keeps the order shopId, guid, notificationInput. The values are the raw
    // objects, not marshalled forms.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("shopId", shopId)
      put("guid", guid)
      put("notificationInput", notificationInput)
    }
  }

  /**
   * The "NotifySettingsResponse" default applies only when this is built in code, because invoke
   * always supplies the value read from the response.
   */
  data class SwitchNotifySettings(
    val __typename: String = "NotifySettingsResponse",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.message)
    }

    companion object {
      /**
       * The fourth argument is the optional flag: __typename is required and message may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<SwitchNotifySettings> = ResponseFieldMapper.invoke {
          responseReader ->
        Android_switchNotifySettingsMutation.SwitchNotifySettings.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): SwitchNotifySettings {
        // If the response has no __typename, the !! throws a NullPointerException.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val message: String? = reader.readString(RESPONSE_FIELDS[1])
        return SwitchNotifySettings(
            __typename = __typename,
            message = message
        )
      }
    }
  }

  data class Data(
    val switchNotifySettings: SwitchNotifySettings?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.switchNotifySettings?.marshaller())
    }

    companion object {
      /**
       * Each argument is marked as a variable reference. Note that the field's "input" argument
       * takes its value from the variable named notificationInput. The field itself is optional,
       * so it may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("switchNotifySettings", "switchNotifySettings", mapOf<String, Any>(
            "shopId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "shopId"),
            "guid" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "guid"),
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "notificationInput")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Android_switchNotifySettingsMutation.Data.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data {
        // readObject gives null when the field is null, and otherwise hands the nested reader to
        // SwitchNotifySettings.invoke.
        val switchNotifySettings: SwitchNotifySettings? =
            reader.readObject<SwitchNotifySettings>(RESPONSE_FIELDS[0]) { reader ->
          SwitchNotifySettings.invoke(reader)
        }
        return Data(
            switchNotifySettings = switchNotifySettings
        )
      }
    }
  }

  companion object {
    /**
     * This value is returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "c0c5d6a98cb296dbe1fc46e42764d5f5588833ac7463b46a25b6fa0dd15e5cb8"

    /**
     * ${'$'} puts a literal $ into the raw string. trimMargin strips each line up to its |, and
     * minify then shortens the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """mutation android_switchNotifySettings(${'$'}shopId: Int!, ${'$'}guid: String!, ${'$'}notificationInput: NotificationInput!) {
          |  switchNotifySettings(shopId: ${'$'}shopId, guid: ${'$'}guid, input: ${'$'}notificationInput) {
          |    __typename
          |    message
          |  }
          |}""".trimMargin())

    /**
     * This name must match the operation name declared in QUERY_DOCUMENT's mutation header.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_switchNotifySettings"
    }
  }
}
