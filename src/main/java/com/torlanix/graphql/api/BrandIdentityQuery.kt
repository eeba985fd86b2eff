/*
 * Describes one GraphQL query for the Apollo client: it sends a single Int shopId and reads back a
 * welcome page whose display settings hold three optional link objects, each with a display text
 * and a url. On the way out, the variables map and the query document go through
 * OperationRequestBodyComposer to become a ByteString body. On the way back, the parse overloads
 * all reach SimpleOperationResponseParser, which builds Data, then WelcomePage, then
 * CustomizedBrandIdentityDisplaySettings, then the link objects through their companion invoke
 * functions. Each nested type keeps a private RESPONSE_FIELDS array that both its reader and its
 * marshaller index into, so both must stay in step with the query document.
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

/**
 * As a data class, two queries with the same shopId compare equal; the variables property is
 * declared in the body, so it takes no part in equals, hashCode or copy.
 */
data class BrandIdentityQuery(val shopId: Int) : Query<BrandIdentityQuery.Data, BrandIdentityQuery.Data, Operation.Variables>
{
   /**
    * Uses the same flags as the no-argument overload: no auto-persisted queries and the full query
    * document included, but with the caller's scalar adapters instead of the defaults.
    */
   override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
   override fun operationId(): String = OPERATION_ID
   override fun queryDocument(): String = QUERY_DOCUMENT
   override fun name(): OperationName = OPERATION_NAME
   /**
    * Returns the one object built at construction; because its map reads shopId, the variables
    * always match this query's input.
    */
   override fun variables(): Operation.Variables = variables
   /**
    * Data is both the raw and the wrapped result type, so it is returned unchanged.
    */
   override fun wrapData(data: Data?): Data? = data
   /**
    * The response parser uses this mapper as the entry point for building the Data tree; each call
    * returns a new instance.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure()
   @Throws(IOException::class)
   override fun  parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
   @Throws(IOException::class)
   override fun  parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
   @Throws(IOException::class)
   override fun  parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
   @Throws(IOException::class)
   override fun  parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
   
   /**
    * Both flags pass through unchanged; the composer gets this query so it can read its operation
    * id, document and variables.
    */
   override fun  composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
     return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

   override fun  composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
   
   @Transient
   private val variables: Operation.Variables = object : Operation.Variables() {
     
     // The key must match both the $shopId variable in QUERY_DOCUMENT and the variableName in
     // WelcomePage's argument map. Each call builds a new map with one entry; for example, shopId
     // 42 gives {shopId=42}.
     override fun valueMap(): Map<String, Any?>{
       val result = mutableMapOf<String, Any?>()
       result["shopId"] = shopId
       return result
     }
   
     // Passes the enclosing query, not this variables object, to the marshaller.
     override fun marshaller(): InputFieldMarshaller {
       return BrandIdentityQueryVariablesMarshallerInlinedInvokeClosure1x1(this@BrandIdentityQuery)
     }
   }

   /**
    * The __typename default only applies when an instance is built by hand; invoke always passes
    * the value read from the response.
    */
   data class VipMemberCustomLinkGroup01(
   val __typename: String = "BrandIdentityConfig",
   val displayText: String?,
   val url: String?) {
     /**
      * Writes the fields in RESPONSE_FIELDS order; a null displayText or url is written as null.
      */
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeString(RESPONSE_FIELDS[1], displayText)
       writer.writeString(RESPONSE_FIELDS[2], url)
     }
   
     companion object {
       /**
        * Only __typename is marked non-optional; displayText and url may be absent.
        */
       private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false,
               conditions = null), ResponseField.forString(responseName = "displayText", fieldName = "displayText", arguments = null, optional = true, conditions = null),
               ResponseField.forString(responseName = "url", fieldName = "url", arguments = null, optional = true, conditions = null))
       
       fun Mapper(): ResponseFieldMapper<VipMemberCustomLinkGroup01> = BrandIdentityQueryVipMemberCustomLinkGroup01CompanionMapperInlinedInvokeClosure()

       operator fun invoke(reader: ResponseReader): VipMemberCustomLinkGroup01 {
         // The !! throws NullPointerException when the response has no __typename, which aborts
         // the whole parse, while a missing displayText or url simply becomes null.
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
         val displayText = reader.readString(RESPONSE_FIELDS[1])
         val url = reader.readString(RESPONSE_FIELDS[2])
         
         return VipMemberCustomLinkGroup01(
           __typename = __typename,
           displayText = displayText,
           url = url
         )
       }
     }   
   }
   
   /**
    * Has the same fields and reading logic as VipMemberCustomLinkGroup01 but is a separate class,
    * so a field change has to be repeated in all three link types and in the query document.
    */
   data class VipMemberCustomLinkGroup02(
   val __typename: String = "BrandIdentityConfig",
   val displayText: String?,
   val url: String?) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeString(RESPONSE_FIELDS[1], displayText)
       writer.writeString(RESPONSE_FIELDS[2], url)
     }
   
     companion object {
       private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false,
               conditions = null), ResponseField.forString(responseName = "displayText", fieldName = "displayText", arguments = null, optional = true, conditions = null),
               ResponseField.forString(responseName = "url", fieldName = "url", arguments = null, optional = true, conditions = null))
       
       fun Mapper(): ResponseFieldMapper<VipMemberCustomLinkGroup02> = BrandIdentityQueryVipMemberCustomLinkGroup02CompanionMapperInlinedInvokeClosure()

       operator fun invoke(reader: ResponseReader): VipMemberCustomLinkGroup02 {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
         val displayText = reader.readString(RESPONSE_FIELDS[1])
         val url = reader.readString(RESPONSE_FIELDS[2])
         
         return VipMemberCustomLinkGroup02(
           __typename = __typename,
           displayText = displayText,
           url = url
         )
       }
     }   
   }
   
   /**
    * Same three-field shape as the two link groups and read the same way, with the same __typename
    * default.
    */
   data class OuterUserPoint(
   val __typename: String = "BrandIdentityConfig",
   val displayText: String?,
   val url: String?) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeString(RESPONSE_FIELDS[1], displayText)
       writer.writeString(RESPONSE_FIELDS[2], url)
     }
   
     companion object {
       private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false,
               conditions = null), ResponseField.forString(responseName = "displayText", fieldName = "displayText", arguments = null, optional = true, conditions = null),
               ResponseField.forString(responseName = "url", fieldName = "url", arguments = null, optional = true, conditions = null))
       
       fun Mapper(): ResponseFieldMapper<OuterUserPoint> = BrandIdentityQueryOuterUserPointCompanionMapperInlinedInvokeClosure()

       operator fun invoke(reader: ResponseReader): OuterUserPoint {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
         val displayText = reader.readString(RESPONSE_FIELDS[1])
         val url = reader.readString(RESPONSE_FIELDS[2])
         
         return OuterUserPoint(
           __typename = __typename,
           displayText = displayText,
           url = url
         )
       }
     }   
   }
   
   /**
    * Its __typename default differs from the link types, and its three children are each optional
    * objects.
    */
   data class CustomizedBrandIdentityDisplaySettings(
   val __typename: String = "CustomizedBrandIdentityDisplaySetting",
   val vipMemberCustomLinkGroup01: VipMemberCustomLinkGroup01?,
   val vipMemberCustomLinkGroup02: VipMemberCustomLinkGroup02?,
   val outerUserPoint: OuterUserPoint?) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       // When a child is absent, writeObject receives a null marshaller, which fits the field
       // being declared optional.
       writer.writeObject(RESPONSE_FIELDS[1], vipMemberCustomLinkGroup01?.marshaller())
       writer.writeObject(RESPONSE_FIELDS[2], vipMemberCustomLinkGroup02?.marshaller())
       writer.writeObject(RESPONSE_FIELDS[3], outerUserPoint?.marshaller())
     }
   
     companion object {
       private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false,
               conditions = null), ResponseField.forObject(responseName = "vipMemberCustomLinkGroup01", fieldName = "vipMemberCustomLinkGroup01", arguments = null, optional = true,
               conditions = null), ResponseField.forObject(responseName = "vipMemberCustomLinkGroup02", fieldName = "vipMemberCustomLinkGroup02", arguments = null, optional = true,
               conditions = null), ResponseField.forObject(responseName = "outerUserPoint", fieldName = "outerUserPoint", arguments = null, optional = true, conditions = null))
       
       fun Mapper(): ResponseFieldMapper<CustomizedBrandIdentityDisplaySettings> = BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionMapperInlinedInvokeClosure()

       operator fun invoke(reader: ResponseReader): CustomizedBrandIdentityDisplaySettings {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
         // Each child is read with its own reader callback, and the nullable result is stored as
         // is, so one missing group does not affect the others.
         val vipMemberCustomLinkGroup01 = reader.readObject<VipMemberCustomLinkGroup01>(RESPONSE_FIELDS[1],
             BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup01Closure1x1)
         val vipMemberCustomLinkGroup02 = reader.readObject<VipMemberCustomLinkGroup02>(RESPONSE_FIELDS[2],
             BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup02Closure1x1)
         val outerUserPoint = reader.readObject<OuterUserPoint>(RESPONSE_FIELDS[3],
             BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeOuterUserPointClosure1x1)
         
         return CustomizedBrandIdentityDisplaySettings(
           __typename = __typename,
           vipMemberCustomLinkGroup01 = vipMemberCustomLinkGroup01,
           vipMemberCustomLinkGroup02 = vipMemberCustomLinkGroup02,
           outerUserPoint = outerUserPoint
         )
       }
     }   
   }
   
   data class WelcomePage(
   val __typename: String = "WelcomePage",
   val customizedBrandIdentityDisplaySettings: CustomizedBrandIdentityDisplaySettings?) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeObject(RESPONSE_FIELDS[1], customizedBrandIdentityDisplaySettings?.marshaller())
     }
   
     companion object {
       /**
        * The argument map ties customizedBrandIdentityDisplaySettings to the query variable named
        * shopId; the Variable kind makes Apollo look the value up in valueMap instead of using a
        * literal.
        */
       private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false,
               conditions = null), ResponseField.forObject(responseName = "customizedBrandIdentityDisplaySettings", fieldName = "customizedBrandIdentityDisplaySettings", arguments =
               mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), optional = true, conditions = null))
       
       fun Mapper(): ResponseFieldMapper<WelcomePage> = BrandIdentityQueryWelcomePageCompanionMapperInlinedInvokeClosure()

       operator fun invoke(reader: ResponseReader): WelcomePage {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
         // A null value here leaves the settings null while still producing a WelcomePage.
         val customizedBrandIdentityDisplaySettings = reader.readObject<CustomizedBrandIdentityDisplaySettings>(RESPONSE_FIELDS[1],
             BrandIdentityQueryWelcomePageCompanionInvokeCustomizedBrandIdentityDisplaySettingsClosure1x1)
         
         return WelcomePage(
           __typename = __typename,
           customizedBrandIdentityDisplaySettings = customizedBrandIdentityDisplaySettings
         )
       }
     }   
   }
   
   /**
    * Root of the result; welcomePage is nullable, so a response without it still parses into
    * Data(null).
    */
   data class Data(
   val welcomePage: WelcomePage?) : Operation.Data {
     override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
       writer.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller())
     }
   
     companion object {
       private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(responseName = "welcomePage", fieldName = "welcomePage", arguments = null, optional = true,
               conditions = null))
       
       fun Mapper(): ResponseFieldMapper<Data> = BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure()

       operator fun invoke(reader: ResponseReader): Data {
         // The whole result tree is built from this single read, with each level's invoke reading
         // the level below.
         val welcomePage = reader.readObject<WelcomePage>(RESPONSE_FIELDS[0], BrandIdentityQueryDataCompanionInvokeWelcomePageClosure1x1)
         
         return Data(
           welcomePage = welcomePage
         )
       }
     }   
   }

   companion object {
     /**
      * Returned by operationId() and paired with QUERY_DOCUMENT, so the two have to be kept
      * consistent whenever either one changes.
      */
     const val OPERATION_ID: String = 
         ("6a4ede379d3112fab77aef90addc380c0170a7b7705489ce24aac99aa99b5a8a")
     
     /**
      * Minified once, when the companion is initialised. Both "$" + "shopId" and \$shopId produce
      * a literal $shopId, because Kotlin would otherwise treat $ as a string template. The field
      * order in the document mirrors the RESPONSE_FIELDS arrays.
      */
     val QUERY_DOCUMENT: String = 
         (QueryDocumentMinifier.minify("query brandIdentity($" + "shopId: Int!) {\n  welcomePage {\n    __typename\n    customizedBrandIdentityDisplaySettings(shopId:\$shopId)" + " {\n" + "      __typename\n      vipMemberCustomLinkGroup01 {\n        __typename\n        displayText\n" + "        url\n      }\n      vipMemberCustomLinkGroup02 {\n        __typename\n" + "        displayText\n        url\n      }\n      outerUserPoint {\n        __typename\n" + "        displayText\n        url\n      }\n    }\n  }\n}"))
     
     /**
      * The name "brandIdentity" matches the operation name written in QUERY_DOCUMENT.
      */
     val OPERATION_NAME: OperationName = object : OperationName {
       override fun name(): String = "brandIdentity"
     }
   
   }
   
}
