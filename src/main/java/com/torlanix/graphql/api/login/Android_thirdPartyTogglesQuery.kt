/*
 * Builds a GraphQL query with Apollo that sends four required variables (shop id, app version,
 * source, device) and reads back a nullable login object holding a nullable toggles object with
 * two nullable booleans. Apollo takes the variables and the query text from the instance to
 * compose the request body. Response bytes go through parse into SimpleOperationResponseParser,
 * which uses the response field mapper to build Data, then Login, then ThirdPartyToggles. Each
 * nested class reads and writes its fields by index into its own RESPONSE_FIELDS array, so the
 * array order, the reads and the marshaller writes must stay in step.
 */
package com.torlanix.graphql.api.login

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
 * As a data class, equals, hashCode and copy cover only the four constructor values, so two
 * queries with the same shop, version, source and device are equal.
 */
data class Android_thirdPartyTogglesQuery(
  val shopId: Int,
  val appVer: String,
  val source: String,
  val device: String
) : Query<Android_thirdPartyTogglesQuery.Data, Android_thirdPartyTogglesQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call, and its keys match the $-names in QUERY_DOCUMENT; all four
    // values are non-null, as the Int! and String! declarations require.
    public override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("shopId", this@Android_thirdPartyTogglesQuery.shopId)
      put("appVer", this@Android_thirdPartyTogglesQuery.appVer)
      put("source", this@Android_thirdPartyTogglesQuery.source)
      put("device", this@Android_thirdPartyTogglesQuery.device)
    }

    public override fun marshaller(): InputFieldMarshaller =
        AndroidThirdPartyTogglesQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_thirdPartyTogglesQuery)
  }

  public override fun variables(): Operation.Variables = variables

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun operationId(): String = OPERATION_ID

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged, including
   * null.
   */
  public override
      fun wrapData(data: Android_thirdPartyTogglesQuery.Data?): Android_thirdPartyTogglesQuery.Data? =
      data

  /**
   * Both fixed overloads send the full query text and turn automatic persisted queries off; only
   * the scalar adapters differ.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this@Android_thirdPartyTogglesQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this@Android_thirdPartyTogglesQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The two flags go straight to the composer, so a caller can choose, for example, to leave the
   * query text out of the body.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@Android_thirdPartyTogglesQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Android_thirdPartyTogglesQuery.Data> {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing;
    // all four parse overloads end in SimpleOperationResponseParser.
    val source_ = Buffer()
    source_.write(byteString)
    return parse(source_, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Android_thirdPartyTogglesQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Android_thirdPartyTogglesQuery.Data> =
      SimpleOperationResponseParser.parse(
          source = source,
          operation = this@Android_thirdPartyTogglesQuery,
          scalarTypeAdapters = scalarTypeAdapters
      )

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Android_thirdPartyTogglesQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public data class Data(
    public val login: Login?
  ) : Operation.Data {
    // Writes login as an object field; when login is null the field is written as null.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], login?.marshaller())
    }

    public companion object {
      /**
       * The forObject arguments are the response name, the field name, no arguments, optional set
       * to true, and no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("login", "login", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Android_thirdPartyTogglesQuery.Data {
        // readObject yields null when the response has null for login, so the Login reader runs
        // only for a present object.
        val login = reader.readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
          Login.invoke(reader)
        }
        return Android_thirdPartyTogglesQuery.Data(login = login)
      }

      public fun Mapper(): ResponseFieldMapper<Android_thirdPartyTogglesQuery.Data> =
          ResponseFieldMapper { reader ->
            Android_thirdPartyTogglesQuery.Data.invoke(reader)
          }
    }
  }

  /**
   * The __typename default applies only when the class is built by hand; invoke always passes the
   * value read from the response.
   */
  public data class Login(
    public val __typename: String = "LoginModule",
    public val thirdPartyToggles: ThirdPartyToggles?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], thirdPartyToggles?.marshaller())
    }

    public companion object {
      /**
       * Each argument of thirdPartyToggles names an operation variable rather than holding a
       * value, so these variable names must match the keys in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject(
              "thirdPartyToggles", "thirdPartyToggles", mapOf<String, Any>("shopId" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId"),
              "appVer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appVer"),
              "source" to mapOf<String, Any>("kind" to "Variable", "variableName" to "source"),
              "device" to mapOf<String, Any>("kind" to "Variable", "variableName" to "device")),
          true, null)
      )

      public operator fun invoke(reader: ResponseReader): Android_thirdPartyTogglesQuery.Login {
        // The !! throws a NullPointerException if the response lacks __typename, which this field
        // declares as non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val thirdPartyToggles = reader.readObject<ThirdPartyToggles>(RESPONSE_FIELDS[1],
            AndroidThirdPartyTogglesQueryLoginCompanionInvokeThirdPartyTogglesClosure1x1)
        return Android_thirdPartyTogglesQuery.Login(__typename = __typename, thirdPartyToggles =
            thirdPartyToggles)
      }

      public fun Mapper(): ResponseFieldMapper<Android_thirdPartyTogglesQuery.Login> =
          ResponseFieldMapper { reader ->
            Android_thirdPartyTogglesQuery.Login.invoke(reader)
          }
    }
  }

  /**
   * Both toggles are nullable; null means the response had no value, which callers must tell apart
   * from false.
   */
  public data class ThirdPartyToggles(
    public val __typename: String = "ShopStaticSetting",
    public val isThirdPartyBasedAuthEnabled: Boolean?,
    public val isThirdPartyAppSSOEnabled: Boolean?
  ) {
    /**
     * Writes the fields in the same order and at the same indexes that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isThirdPartyBasedAuthEnabled)
      writer.writeBoolean(RESPONSE_FIELDS[2], isThirdPartyAppSSOEnabled)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isThirdPartyBasedAuthEnabled",
              "isThirdPartyBasedAuthEnabled", null, true, null),
          ResponseField.forBoolean("isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", null,
              true, null)
      )

      public operator fun invoke(reader: ResponseReader): Android_thirdPartyTogglesQuery.ThirdPartyToggles {
        // The !! throws if __typename is absent, the same as in Login.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readBoolean returns null for a null field, and the value is kept as is with no default.
        val isThirdPartyBasedAuthEnabled = reader.readBoolean(RESPONSE_FIELDS[1])
        val isThirdPartyAppSSOEnabled = reader.readBoolean(RESPONSE_FIELDS[2])
        return Android_thirdPartyTogglesQuery.ThirdPartyToggles(__typename = __typename,
            isThirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled,
            isThirdPartyAppSSOEnabled = isThirdPartyAppSSOEnabled)
      }

      public fun Mapper(): ResponseFieldMapper<Android_thirdPartyTogglesQuery.ThirdPartyToggles> =
          AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure()
    }
  }

  public companion object {
    /**
     * A fixed identifier shared by every instance, whatever its variable values.
     */
    public const val OPERATION_ID: String =
        "469958521926a8fa6f2d36ae991f51a1876183e43de126a91baa4579f5fc7bdf"

    /**
     * Minified once, when the companion is first used; ${'$'} yields a literal dollar sign,
     * because a bare $ would start Kotlin string interpolation.
     */
    public val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""query android_thirdPartyToggles(${'$'}shopId: Int!, ${'$'}appVer: String!, ${'$'}source: String!, ${'$'}device: String!) {
  login {
    __typename
    thirdPartyToggles(shopId: ${'$'}shopId, appVer: ${'$'}appVer, source: ${'$'}source, device: ${'$'}device) {
      __typename
      isThirdPartyBasedAuthEnabled
      isThirdPartyAppSSOEnabled
    }
  }
}"""
        )

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "android_thirdPartyToggles"
    }
  }
}
