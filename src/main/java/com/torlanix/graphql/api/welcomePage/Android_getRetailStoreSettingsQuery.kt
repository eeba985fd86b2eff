/*
 * Defines a GraphQL query, built on the Apollo API, that takes a shop id and asks for the welcome
 * page's retail store setting and its list of channels, then maps the response into nested
 * immutable data classes. The query object supplies the minified document, the operation id and
 * name, and a variables object that exposes shopId. Request bodies are built by
 * OperationRequestBodyComposer. Responses are read by SimpleOperationResponseParser through the
 * response field mapper. Reading goes top-down: Data reads welcomePage, WelcomePage reads
 * retailStoreSetting, and RetailStoreSetting reads channels. At each level a RESPONSE_FIELDS array
 * fixes which field each reader or writer call handles, and each marshaller() writes those same
 * fields back in the same index order.
 */
package com.torlanix.graphql.api.welcomePage

import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource

/**
 * shopId is the only input, and because this is a data class, two queries with the same shopId are
 * equal and hash alike.
 */
data class Android_getRetailStoreSettingsQuery(
          val shopId: Int
) : Query<
  Android_getRetailStoreSettingsQuery.Data, 
  Android_getRetailStoreSettingsQuery.Data, 
  Operation.Variables
> {
  // @Transient keeps this anonymous variables object out of Java serialization of the query. It is
  // derived solely from shopId.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The key "shopId" must match the $shopId variable declared in QUERY_DOCUMENT, because these
      // values are sent as the request's variables. For example, shopId = 42 yields {"shopId":
      // 42}.
      val result = mutableMapOf<String, Any?>()
      result["shopId"] = this@Android_getRetailStoreSettingsQuery.shopId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return AndroidGetRetailStoreSettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(
          this@Android_getRetailStoreSettingsQuery)
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  // Data is returned unchanged, so the raw and wrapped data types of this query are both Data.
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure()
  }

  // Reading is delegated to SimpleOperationResponseParser, which uses this query's response field
  // mapper and the given scalar adapters. An IOException from the source propagates to the caller.
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The byte string is copied into an okio Buffer so that it can be read as a BufferedSource
    // through the overload above.
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  // The arguments false and true follow the parameter order shown below: automatic persisted
  // queries are off and the full query document is included.
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  // retailStoreSetting is null when the server returns null for it, since that field is declared
  // optional in RESPONSE_FIELDS.
  data class WelcomePage(
          val __typename: String = "WelcomePage",
          val retailStoreSetting: RetailStoreSetting?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Each index must line up with the order of RESPONSE_FIELDS. Reordering the array
          // without changing these calls would write values under the wrong field names.
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], retailStoreSetting?.marshaller())
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<WelcomePage> {
        return AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure()
      }

      /**
       * The !! throws a NullPointerException if __typename is absent or null, which matches that
       * field being declared non-optional (false) in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): WelcomePage {
        return WelcomePage(
          __typename=reader.readString(RESPONSE_FIELDS[0])!!,
          retailStoreSetting=reader.readObject(RESPONSE_FIELDS[1],
                AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1)
        )
      }

      /**
       * The retailStoreSetting argument is a variable reference (kind "Variable", name "shopId")
       * rather than a literal. It is resolved against the operation's variables, so renaming the
       * variable means changing both this map and the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("retailStoreSetting", "retailStoreSetting", mapOf<String, Any>(
          "shopId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "shopId"
          )
        ), true, emptyList())
      )
    }
  }

  data class RetailStoreSetting(
          val __typename: String = "RetailStoreSetting",
          val channels: List<Channel>?
  ) {
    /**
     * Each channel is written by the list-item closure passed to writeList, and a null channels
     * list is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], channels,
              AndroidGetRetailStoreSettingsQueryRetailStoreSettingMarshallerClosure1x1)
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<RetailStoreSetting> {
        return AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): RetailStoreSetting {
        return RetailStoreSetting(
          __typename=reader.readString(RESPONSE_FIELDS[0])!!,
          channels=reader.readList(RESPONSE_FIELDS[1],
                AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1)?.map { it!! }
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList("channels", "channels", emptyMap(), true, emptyList())
      )
    }
  }

  // Every field except __typename is nullable, which matches the optional flag (true) on indexes 1
  // to 8 of RESPONSE_FIELDS.
  data class Channel(
          val __typename: String = "RetailStoreChannel",
          val displayText: String?,
          val isShowAddress: Boolean?,
          val pageCode: String?,
          val typeDef: String?,
          val icon: String?,
          val actionType: String?,
          val selectedColor: String?,
          val notSelectedColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], displayText)
          writer.writeBoolean(RESPONSE_FIELDS[2], isShowAddress)
          writer.writeString(RESPONSE_FIELDS[3], pageCode)
          writer.writeString(RESPONSE_FIELDS[4], typeDef)
          writer.writeString(RESPONSE_FIELDS[5], icon)
          writer.writeString(RESPONSE_FIELDS[6], actionType)
          writer.writeString(RESPONSE_FIELDS[7], selectedColor)
          writer.writeString(RESPONSE_FIELDS[8], notSelectedColor)
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Channel> {
        return AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure()
      }

      /**
       * The reads use indexes 0 to 8 in the same order as the marshaller writes. Only a missing
       * __typename fails; any other missing field simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): Channel {
        return Channel(
          __typename=reader.readString(RESPONSE_FIELDS[0])!!,
          displayText=reader.readString(RESPONSE_FIELDS[1]),
          isShowAddress=reader.readBoolean(RESPONSE_FIELDS[2]),
          pageCode=reader.readString(RESPONSE_FIELDS[3]),
          typeDef=reader.readString(RESPONSE_FIELDS[4]),
          icon=reader.readString(RESPONSE_FIELDS[5]),
          actionType=reader.readString(RESPONSE_FIELDS[6]),
          selectedColor=reader.readString(RESPONSE_FIELDS[7]),
          notSelectedColor=reader.readString(RESPONSE_FIELDS[8])
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("displayText", "displayText", null, true, null),
        ResponseField.forBoolean("isShowAddress", "isShowAddress", null, true, null),
        ResponseField.forString("pageCode", "pageCode", null, true, null),
        ResponseField.forString("typeDef", "typeDef", null, true, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("actionType", "actionType", null, true, null),
        ResponseField.forString("selectedColor", "selectedColor", null, true, null),
        ResponseField.forString("notSelectedColor", "notSelectedColor", null, true, null)
      )
    }
  }

  // Data is the root of the parsed result, and welcomePage is null when the server returns null
  // for it.
  data class Data(
          val welcomePage: WelcomePage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Passing null when welcomePage is absent makes the writer record a null object rather
          // than skipping the field.
          writer.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller())
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> {
        return AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure()
      }

      /**
       * This is the entry point of the read tree, since nested objects are built only through the
       * closure given to readObject.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          welcomePage=reader.readObject(RESPONSE_FIELDS[0],
                AndroidGetRetailStoreSettingsQueryDataCompanionInvokeWelcomePageClosure1x1)
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("welcomePage", "welcomePage", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * operationId() returns this same fixed identifier for every instance, regardless of shopId.
     */
    const val OPERATION_ID: String = "a63385c096e4bd130935590f71165130da692ce6200aa22801cc92b19a9c82d1"

    /**
     * trimMargin strips the leading | margins before minify collapses the text. The ${'$'}
     * produces a literal $, so Kotlin does not treat $shopId as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query android_getRetailStoreSettings(${'$'}shopId: Int!) {
      |  welcomePage {
      |    __typename
      |    retailStoreSetting(shopId: ${'$'}shopId) {
      |      __typename
      |      channels {
      |        __typename
      |        displayText
      |        isShowAddress
      |        pageCode
      |        typeDef
      |        icon
      |        actionType
      |        selectedColor
      |        notSelectedColor
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name must match the name declared after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "android_getRetailStoreSettings"
      }
    }
  }
}
