/*
 * Builds the sidebar GraphQL query request and turns its JSON response into typed Kotlin objects
 * through the Apollo runtime. The outer query class holds nine input values, exposes them as named
 * variables, and passes itself to OperationRequestBodyComposer to build the request body;
 * responses go through SimpleOperationResponseParser, which drives Data.invoke with a
 * ResponseReader. Each nested data class pairs a RESPONSE_FIELDS array with an invoke that reads
 * those fields by index and a marshaller that writes them back by the same indices, so the array,
 * the reads and the writes must stay aligned. Each of the six top-level fields is gated by its own
 * load flag, so any of them may come back null.
 */
package com.torlanix.graphql.api.sidebar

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
import com.torlanix.graphql.api.fragment.SidebarCategoryList
import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.torlanix.graphql.api.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import app.time.Timestamp

/**
 * Two queries with the same nine inputs compare equal, because data-class equality uses only
 * constructor properties and ignores the variables object below. shopId is passed to every
 * top-level field, while locationId and serviceType reach only shopCategoryList in the document.
 */
data class Android_getSidebarQuery(
    val shopId: Int,
    val locationId: Int,
    val serviceType: String,
    val loadCyteroList: Boolean,
    val loadActivityList: Boolean,
    val loadShopIntroduction: Boolean,
    val loadCmsSidebarInfo: Boolean,
    val loadCategoryList: Boolean,
    val loadCouponList: Boolean
) : Query<Android_getSidebarQuery.Data, Android_getSidebarQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. Each key must equal a $-variable name declared in
    // QUERY_DOCUMENT, and also the names used by the variableName maps and booleanCondition
    // entries in Data.RESPONSE_FIELDS. Example: shopId=12 with loadCouponList=false yields
    // {"shopId"=12, ..., "loadCouponList"=false}, so the server skips couponList and
    // Data.couponList reads as null.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().also { map ->
        map["shopId"] = shopId
        // locationId and serviceType are sent on every request, even when loadCategoryList is
        // false and the only field that uses them is excluded.
        map["locationId"] = locationId
        map["serviceType"] = serviceType
        // The six load flags feed the @include(if:) directives. Their keys must match the names in
        // the booleanCondition entries of Data.RESPONSE_FIELDS, because those conditions look each
        // flag up by name.
        map["loadCyteroList"] = loadCyteroList
        map["loadActivityList"] = loadActivityList
        map["loadShopIntroduction"] = loadShopIntroduction
        map["loadCmsSidebarInfo"] = loadCmsSidebarInfo
        map["loadCategoryList"] = loadCategoryList
        map["loadCouponList"] = loadCouponList
      }
    }

    // Hands the enclosing query instance, not this variables object, to the marshaller that writes
    // the variable values when the request body is composed.
    override fun marshaller(): InputFieldMarshaller {
      return AndroidGetSidebarQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getSidebarQuery)
    }
  }

  /**
   * Returns the companion constant unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document that was minified once, when the companion object was initialised, not on
   * each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type parameter of Query, so the parsed value is
   * passed through unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new mapper object on every call; the query holds no mapper state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidGetSidebarQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * All four parse overloads end here. IOException from reading the source propagates to the
   * caller unchanged.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Buffer().write returns the same Buffer, now holding the bytes, so the ByteString form
    // funnels into the BufferedSource overload above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Falls back to ScalarTypeAdapters.DEFAULT. The Timestamp fields below are converted through
    // whatever adapters are passed in.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    // Same default adapters as the BufferedSource overload, reached through the ByteString path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so the default body carries the
   * full document text rather than relying on automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * Same fixed flags as the overload above, using the library's default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose both flags. For example, autoPersistQueries=true
   * with withQueryDocument=false asks the composer for a body without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  companion object {
    // Returned unchanged by operationId(); nothing in this class computes or checks it.
    const val OPERATION_ID: String = "91f2a6755f02b6f38d313bbe7f42adceca10a024e7597bdf1cb05c773c795424"

    // `${'$'}` emits a literal dollar sign, because a bare $ in a Kotlin raw string would start a
    // template. trimMargin strips everything up to each leading '|', and minify then compacts the
    // text. Field order, literal arguments and fragment selections here must agree with the
    // RESPONSE_FIELDS arrays and nesting of the classes below.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query android_getSidebar(${'$'}shopId: Int!, ${'$'}locationId: Int!, ${'$'}serviceType: String!, ${'$'}loadCyteroList: Boolean!, ${'$'}loadActivityList: Boolean!, ${'$'}loadShopIntroduction: Boolean!, ${'$'}loadCmsSidebarInfo: Boolean!, ${'$'}loadCategoryList: Boolean!, ${'$'}loadCouponList: Boolean!) {
        |  shopCyteRoList(shopId: ${'$'}shopId) @include(if: ${'$'}loadCyteroList) {
        |    __typename
        |    cyteRoList {
        |      __typename
        |      name
        |      typeDef
        |      couponTotalCount
        |      startDateTime
        |      endDateTime
        |    }
        |  }
        |  couponList(shopId: ${'$'}shopId, type: "list") @include(if: ${'$'}loadCouponList) {
        |    __typename
        |    feed {
        |      __typename
        |      coupon {
        |        __typename
        |        kind
        |        countLimit
        |        usageLimit
        |        isEnabled
        |      }
        |      startDate
        |      endDate
        |    }
        |  }
        |  shopIntroduction(shopId: ${'$'}shopId) @include(if: ${'$'}loadShopIntroduction) {
        |    __typename
        |    shopName
        |    promotionList {
        |      __typename
        |      id
        |      name
        |      promotionTargetType
        |      promotionTargetList
        |      promotionConditionType
        |      promotionConditionDiscountType
        |    }
        |  }
        |  cmsSidebarInfo(shopId: ${'$'}shopId, device: "app", pageName: "index") @include(if: ${'$'}loadCmsSidebarInfo) {
        |    __typename
        |    customLinkListMenu {
        |      __typename
        |      title
        |      customLinkList {
        |        __typename
        |        ...SidebarCmsLink
        |        childList {
        |          __typename
        |          ...SidebarCmsLink
        |          childList {
        |            __typename
        |            ...SidebarCmsLink
        |          }
        |        }
        |      }
        |    }
        |    activityMenu {
        |      __typename
        |      caption
        |      title
        |    }
        |    customLinkListMenuSwitch
        |    categoryMenuSwitch
        |    activityMenuSwitch
        |  }
        |  activityList(shopId: ${'$'}shopId) @include(if: ${'$'}loadActivityList) {
        |    __typename
        |    id
        |    name
        |  }
        |  shopCategoryList(shopId: ${'$'}shopId, serviceType: ${'$'}serviceType, locationId: ${'$'}locationId) @include(if: ${'$'}loadCategoryList) {
        |    __typename
        |    count
        |    categoryList {
        |      __typename
        |      ...SidebarCategoryList
        |      childList {
        |        __typename
        |        ...SidebarCategoryList
        |      }
        |    }
        |  }
        |}
        |fragment SidebarCmsLink on CustomLink {
        |  __typename
        |  text
        |  linkUrl
        |}
        |fragment SidebarCategoryList on CategoryList {
        |  __typename
        |  id
        |  name
        |  isParent
        |  level
        |  parentId
        |  parentName
        |  sort
        |}
        """.trimMargin()
    )

    // The string returned below must equal the operation name declared on the document's query
    // line.
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
          return "android_getSidebar"
        }
      }
  }

  data class Data(
    val shopCyteRoList: List<ShopCyteRoList?>?,
    val couponList: CouponList?,
    val shopIntroduction: ShopIntroduction?,
    val cmsSidebarInfo: CmsSidebarInfo?,
    val activityList: List<ActivityList?>?,
    val shopCategoryList: ShopCategoryList?
  ) : Operation.Data {
    companion object {
      /**
       * Indices 0 to 5 follow the document's top-level order and are used directly by invoke and
       * marshaller below. Inserting or reordering an entry without updating both shifts every
       * later read and write to the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        run {
          // A map with kind "Variable" and a variableName marks the argument as a reference to the
          // operation variable shopId rather than a literal value; it is resolved against
          // valueMap.
          val conditionMapValues = mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
          )
          // Despite its name, this map fills the field-arguments slot of forList; the actual
          // include condition is the list passed as the last argument.
          val conditionMap: Map<String, Any> = mapOf(
              "shopId" to conditionMapValues
          )
          // The boolean condition with inverted false makes the field conditional on
          // loadCyteroList, as the document's @include(if:) does.
          ResponseField.forList("shopCyteRoList", "shopCyteRoList", conditionMap, true,
              listOf(ResponseField.Condition.booleanCondition("loadCyteroList", false)))
        },
        run {
          val conditionMapValues = mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
          )
          // Mixes a variable reference for shopId with the literal "list", copied from the
          // document's `type: "list"`. The two must be changed together.
          val conditionMap: Map<String, Any> = mapOf(
              "shopId" to conditionMapValues,
              "type" to "list"
          )
          // Declared as an object, so Data.invoke reads it with readObject; the nested type
          // CouponList parses its contents.
          ResponseField.forObject("couponList", "couponList", conditionMap, true,
              listOf(ResponseField.Condition.booleanCondition("loadCouponList", false)))
        },
        run {
          val conditionMapValues = mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
          )
          val conditionMap: Map<String, Any> = mapOf(
              "shopId" to conditionMapValues
          )
          // Gated by loadShopIntroduction; when the flag is false, the reader skips this field and
          // Data.shopIntroduction stays null.
          ResponseField.forObject("shopIntroduction", "shopIntroduction", conditionMap, true,
              listOf(ResponseField.Condition.booleanCondition("loadShopIntroduction", false)))
        },
        run {
          val conditionMapValues = mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
          )
          // The literals "app" and "index" repeat the document's device and pageName arguments.
          // Editing one place without the other makes the declared arguments disagree with the
          // request.
          val conditionMap: Map<String, Any> = mapOf(
              "shopId" to conditionMapValues,
              "device" to "app",
              "pageName" to "index"
          )
          ResponseField.forObject("cmsSidebarInfo", "cmsSidebarInfo", conditionMap, true,
              listOf(ResponseField.Condition.booleanCondition("loadCmsSidebarInfo", false)))
        },
        run {
          val conditionMapValues = mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
          )
          val conditionMap: Map<String, Any> = mapOf(
              "shopId" to conditionMapValues
          )
          // One of the two list-valued top-level fields; its elements are built as ActivityList by
          // the closure passed in Data.invoke.
          ResponseField.forList("activityList", "activityList", conditionMap, true,
              listOf(ResponseField.Condition.booleanCondition("loadActivityList", false)))
        },
        run {
          // The only top-level field with three variable-backed arguments, and the only consumer
          // of locationId and serviceType.
          val shopIdValues = mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
          )
          val serviceTypeValues = mapOf(
              "kind" to "Variable",
              "variableName" to "serviceType"
          )
          val locationIdValues = mapOf(
              "kind" to "Variable",
              "variableName" to "locationId"
          )
          val conditionMap: Map<String, Any> = mapOf(
              "shopId" to shopIdValues,
              "serviceType" to serviceTypeValues,
              "locationId" to locationIdValues
          )
          // Gated by loadCategoryList, even though its locationId and serviceType arguments are
          // always present in the variables map.
          ResponseField.forObject("shopCategoryList", "shopCategoryList", conditionMap, true,
              listOf(ResponseField.Condition.booleanCondition("loadCategoryList", false)))
        }
      )

      /**
       * Returns a fresh mapper object per call, separate from the one built by the query's
       * responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = AndroidGetSidebarQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Reads the six fields strictly by index and passes a closure for each list element or
       * nested object. A field whose load flag is false is skipped against the variables and
       * yields null, so this level never throws on missing data; the non-null checks live in the
       * nested types.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readList yields List<ShopCyteRoList?>, so both the list and each of its entries can be
        // null.
        val shopCyteRoList = readList<ShopCyteRoList>(RESPONSE_FIELDS[0],
            AndroidGetSidebarQueryDataCompanionInvokeShopCyteRoListClosure1x1)
        val couponList = readObject<CouponList>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryDataCompanionInvokeCouponListClosure1x1)
        val shopIntroduction = readObject<ShopIntroduction>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryDataCompanionInvokeShopIntroductionClosure1x1)
        val cmsSidebarInfo = readObject<CmsSidebarInfo>(RESPONSE_FIELDS[3],
            AndroidGetSidebarQueryDataCompanionInvokeCmsSidebarInfoClosure1x1)
        val activityList = readList<ActivityList>(RESPONSE_FIELDS[4],
            AndroidGetSidebarQueryDataCompanionInvokeActivityListClosure1x1)
        // Last index, 5, matches the final entry of RESPONSE_FIELDS; adding a top-level field
        // means extending the array, this block and marshaller together.
        val shopCategoryList = readObject<ShopCategoryList>(RESPONSE_FIELDS[5],
            AndroidGetSidebarQueryDataCompanionInvokeShopCategoryListClosure1x1)
        Data(
          shopCyteRoList = shopCyteRoList,
          couponList = couponList,
          shopIntroduction = shopIntroduction,
          cmsSidebarInfo = cmsSidebarInfo,
          activityList = activityList,
          shopCategoryList = shopCategoryList
        )
      }
    }

    /**
     * Writes the same six indices that invoke reads. For an absent object, `?.marshaller()` passes
     * null, so the writer records a null value instead of skipping the key. Lists go through
     * per-element closures.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], shopCyteRoList, AndroidGetSidebarQueryDataMarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[1], couponList?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], shopIntroduction?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], cmsSidebarInfo?.marshaller())
      writer.writeList(RESPONSE_FIELDS[4], activityList, AndroidGetSidebarQueryDataMarshallerClosure1x2)
      writer.writeObject(RESPONSE_FIELDS[5], shopCategoryList?.marshaller())
    }
  }

  /**
   * The __typename default applies only when code constructs the class directly; invoke always
   * passes the value it read.
   */
  data class ShopCyteRoList(
    val __typename: String = "ShopCyteRoList",
    val cyteRoList: List<CyteRoList?>?
  ) {
    companion object {
      /**
       * Only index 0 is non-optional, which is why invoke applies `!!` to it and to nothing else.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("cyteRoList", "cyteRoList", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ShopCyteRoList> =
          AndroidGetSidebarQueryShopCyteRoListCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ShopCyteRoList = reader.run {
        // `!!` throws NullPointerException from this invoke if the response object lacks
        // __typename, rather than building an object with a null type name.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val cyteRoList = readList<CyteRoList>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1)
        ShopCyteRoList(
          __typename = __typename,
          cyteRoList = cyteRoList
        )
      }
    }

    /**
     * Writes __typename first and then the list, through the same indices invoke uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], cyteRoList, AndroidGetSidebarQueryShopCyteRoListMarshallerClosure1x1)
    }
  }

  /**
   * Holds one entry of cyteRoList. Every field except __typename may be null, and the two
   * date-times come back as Timestamp through the custom scalar mapping.
   */
  data class CyteRoList(
    val __typename: String = "CyteRo",
    val name: String?,
    val typeDef: String?,
    val couponTotalCount: Int?,
    val startDateTime: Timestamp?,
    val endDateTime: Timestamp?
  ) {
    companion object {
      /**
       * Indices 4 and 5 are built with forCustomType and CustomType.TIMESTAMP, which is what lets
       * invoke and marshaller cast them to CustomTypeField.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("typeDef", "typeDef", null, true, null),
        ResponseField.forInt("couponTotalCount", "couponTotalCount", null, true, null),
        ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null)
      )

      fun Mapper(): ResponseFieldMapper<CyteRoList> =
          AndroidGetSidebarQueryCyteRoListCompanionMapperInlinedInvokeClosure()

      /**
       * The order of reads matches RESPONSE_FIELDS: three plain scalars, then the two Timestamp
       * fields.
       */
      operator fun invoke(reader: ResponseReader): CyteRoList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val typeDef = readString(RESPONSE_FIELDS[2])
        val couponTotalCount = readInt(RESPONSE_FIELDS[3])
        // The cast succeeds only because index 4 was created with forCustomType. Reordering the
        // array so a plain field lands here would raise ClassCastException at parse time.
        val startDateTime = readCustomType<Timestamp>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val endDateTime = readCustomType<Timestamp>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        CyteRoList(
          __typename = __typename,
          name = name,
          typeDef = typeDef,
          couponTotalCount = couponTotalCount,
          startDateTime = startDateTime,
          endDateTime = endDateTime
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], typeDef)
      writer.writeInt(RESPONSE_FIELDS[3], couponTotalCount)
      // Uses the same cast as invoke, so writing fails in the same way if the array order changes.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startDateTime)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endDateTime)
    }
  }

  /**
   * Holds the coupon feed. A null feed and an empty feed are kept distinct, because readList
   * returns null when the key is null.
   */
  data class CouponList(
    val __typename: String = "CouponList",
    val feed: List<Feed?>?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("feed", "feed", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CouponList> =
          AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): CouponList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each element of feed becomes a Feed through the closure; entries may themselves be null.
        val feed = readList<Feed>(RESPONSE_FIELDS[1], AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1)
        CouponList(
          __typename = __typename,
          feed = feed
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], feed, AndroidGetSidebarQueryCouponListMarshallerClosure1x1)
    }
  }

  /**
   * One feed entry: an optional nested Coupon plus start and end Timestamps read through the
   * TIMESTAMP custom type.
   */
  data class Feed(
    val __typename: String = "Feed",
    val coupon: Coupon?,
    val startDate: Timestamp?,
    val endDate: Timestamp?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coupon", "coupon", null, true, null),
        ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.TIMESTAMP, null)
      )

      fun Mapper(): ResponseFieldMapper<Feed> = AndroidGetSidebarQueryFeedCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Feed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // coupon is read as an object, so a null coupon in the response leaves this property null
        // without failing the entry.
        val coupon = readObject<Coupon>(RESPONSE_FIELDS[1], AndroidGetSidebarQueryFeedCompanionInvokeCouponClosure1x1)
        val startDate = readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val endDate = readCustomType<Timestamp>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        Feed(
          __typename = __typename,
          coupon = coupon,
          startDate = startDate,
          endDate = endDate
        )
      }
    }

    /**
     * writeObject receives null when coupon is absent, mirroring how invoke reads it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], coupon?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startDate)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, endDate)
    }
  }

  /**
   * All four data fields, including isEnabled and the two limits, are declared String and read
   * with readString. No conversion to numbers or booleans happens here, so callers get the server
   * text as is.
   */
  data class Coupon(
    val __typename: String = "Coupon",
    val kind: String?,
    val countLimit: String?,
    val usageLimit: String?,
    val isEnabled: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("kind", "kind", null, true, null),
        ResponseField.forString("countLimit", "countLimit", null, true, null),
        ResponseField.forString("usageLimit", "usageLimit", null, true, null),
        ResponseField.forString("isEnabled", "isEnabled", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Coupon> = AndroidGetSidebarQueryCouponCompanionMapperInlinedInvokeClosure()

      /**
       * Only __typename is required; any of the other four may be null without failing the read.
       */
      operator fun invoke(reader: ResponseReader): Coupon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val kind = readString(RESPONSE_FIELDS[1])
        val countLimit = readString(RESPONSE_FIELDS[2])
        val usageLimit = readString(RESPONSE_FIELDS[3])
        val isEnabled = readString(RESPONSE_FIELDS[4])
        Coupon(
          __typename = __typename,
          kind = kind,
          countLimit = countLimit,
          usageLimit = usageLimit,
          isEnabled = isEnabled
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], kind)
      writer.writeString(RESPONSE_FIELDS[2], countLimit)
      writer.writeString(RESPONSE_FIELDS[3], usageLimit)
      writer.writeString(RESPONSE_FIELDS[4], isEnabled)
    }
  }

  /**
   * Pairs the shop name with the list of promotions, both optional.
   */
  data class ShopIntroduction(
    val __typename: String = "ShopIntroduction",
    val shopName: String?,
    val promotionList: List<PromotionList?>?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shopName", "shopName", null, true, null),
        ResponseField.forList("promotionList", "promotionList", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ShopIntroduction> =
          AndroidGetSidebarQueryShopIntroductionCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ShopIntroduction = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val shopName = readString(RESPONSE_FIELDS[1])
        // Each promotion element is built by the closure into PromotionList, and null elements are
        // kept.
        val promotionList = readList<PromotionList>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryShopIntroductionCompanionInvokePromotionListClosure1x1)
        ShopIntroduction(
          __typename = __typename,
          shopName = shopName,
          promotionList = promotionList
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shopName)
      writer.writeList(RESPONSE_FIELDS[2], promotionList, AndroidGetSidebarQueryShopIntroductionMarshallerClosure1x1)
    }
  }

  /**
   * Unlike most fields here, id is a non-null Int. promotionTargetList is a list of nullable Ints,
   * read through its own element closure.
   */
  data class PromotionList(
    val __typename: String = "Promotion",
    val id: Int,
    val name: String?,
    val promotionTargetType: String?,
    val promotionTargetList: List<Int?>?,
    val promotionConditionType: String?,
    val promotionConditionDiscountType: String?
  ) {
    companion object {
      /**
       * Index 1 (id) is declared non-optional, matching the `!!` in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("promotionTargetType", "promotionTargetType", null, true, null),
        ResponseField.forList("promotionTargetList", "promotionTargetList", null, true, null),
        ResponseField.forString("promotionConditionType", "promotionConditionType", null, true, null),
        ResponseField.forString("promotionConditionDiscountType", "promotionConditionDiscountType", null, true,
            null)
      )

      fun Mapper(): ResponseFieldMapper<PromotionList> =
          AndroidGetSidebarQueryPromotionListCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): PromotionList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // `!!` makes a missing or null id throw NullPointerException, failing the whole
        // PromotionList read rather than producing a promotion without an id.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val promotionTargetType = readString(RESPONSE_FIELDS[3])
        // The closure turns each list item into an Int; a null list stays null.
        val promotionTargetList = readList<Int>(RESPONSE_FIELDS[4],
            AndroidGetSidebarQueryPromotionListCompanionInvokePromotionTargetListClosure1x1)
        val promotionConditionType = readString(RESPONSE_FIELDS[5])
        val promotionConditionDiscountType = readString(RESPONSE_FIELDS[6])
        PromotionList(
          __typename = __typename,
          id = id,
          name = name,
          promotionTargetType = promotionTargetType,
          promotionTargetList = promotionTargetList,
          promotionConditionType = promotionConditionType,
          promotionConditionDiscountType = promotionConditionDiscountType
        )
      }
    }

    /**
     * Writes all seven indices in array order, with the Int list going through its own closure.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], promotionTargetType)
      writer.writeList(RESPONSE_FIELDS[4], promotionTargetList, AndroidGetSidebarQueryPromotionListMarshallerClosure1x1)
      writer.writeString(RESPONSE_FIELDS[5], promotionConditionType)
      writer.writeString(RESPONSE_FIELDS[6], promotionConditionDiscountType)
    }
  }

  /**
   * The three switch flags are non-null Booleans, while both menus are optional objects. A
   * CmsSidebarInfo therefore always carries all three switches.
   */
  data class CmsSidebarInfo(
    val __typename: String = "CmsSidebarInfo",
    val customLinkListMenu: CustomLinkListMenu?,
    val activityMenu: ActivityMenu?,
    val customLinkListMenuSwitch: Boolean,
    val categoryMenuSwitch: Boolean,
    val activityMenuSwitch: Boolean
  ) {
    companion object {
      /**
       * Indices 3 to 5 are declared non-optional; the `!!` in invoke enforces this.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("customLinkListMenu", "customLinkListMenu", null, true, null),
        ResponseField.forObject("activityMenu", "activityMenu", null, true, null),
        ResponseField.forBoolean("customLinkListMenuSwitch", "customLinkListMenuSwitch", null, false, null),
        ResponseField.forBoolean("categoryMenuSwitch", "categoryMenuSwitch", null, false, null),
        ResponseField.forBoolean("activityMenuSwitch", "activityMenuSwitch", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CmsSidebarInfo> =
          AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): CmsSidebarInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val customLinkListMenu = readObject<CustomLinkListMenu>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeCustomLinkListMenuClosure1x1)
        val activityMenu = readObject<ActivityMenu>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeActivityMenuClosure1x1)
        // Each `!!` throws NullPointerException if the server omits a switch or sends it as null,
        // so one missing flag fails the whole cmsSidebarInfo read.
        val customLinkListMenuSwitch = readBoolean(RESPONSE_FIELDS[3])!!
        val categoryMenuSwitch = readBoolean(RESPONSE_FIELDS[4])!!
        val activityMenuSwitch = readBoolean(RESPONSE_FIELDS[5])!!
        CmsSidebarInfo(
          __typename = __typename,
          customLinkListMenu = customLinkListMenu,
          activityMenu = activityMenu,
          customLinkListMenuSwitch = customLinkListMenuSwitch,
          categoryMenuSwitch = categoryMenuSwitch,
          activityMenuSwitch = activityMenuSwitch
        )
      }
    }

    /**
     * Marshalling writes the switches as plain Booleans; the menus are written as null when
     * absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], customLinkListMenu?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], activityMenu?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[3], customLinkListMenuSwitch)
      writer.writeBoolean(RESPONSE_FIELDS[4], categoryMenuSwitch)
      writer.writeBoolean(RESPONSE_FIELDS[5], activityMenuSwitch)
    }
  }

  /**
   * A titled menu whose customLinkList holds the top level of a three-level link tree.
   */
  data class CustomLinkListMenu(
    val __typename: String = "CustomLinkListMenu",
    val title: String?,
    val customLinkList: List<CustomLinkList?>?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("customLinkList", "customLinkList", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CustomLinkListMenu> =
          AndroidGetSidebarQueryCustomLinkListMenuCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): CustomLinkListMenu = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // Builds each top-level link as a CustomLinkList, which then reads its own childList.
        val customLinkList = readList<CustomLinkList>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryCustomLinkListMenuCompanionInvokeCustomLinkListClosure1x1)
        CustomLinkListMenu(
          __typename = __typename,
          title = title,
          customLinkList = customLinkList
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], customLinkList, AndroidGetSidebarQueryCustomLinkListMenuMarshallerClosure1x1)
    }
  }

  /**
   * First level of the link tree. The SidebarCmsLink fields are not properties here; they live in
   * fragments, which is read from the same response object.
   */
  data class CustomLinkList(
    val __typename: String = "CustomLink",
    val childList: List<ChildList?>?,
    val fragments: Fragments
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("childList", "childList", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CustomLinkList> =
          AndroidGetSidebarQueryCustomLinkListCompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename and childList through RESPONSE_FIELDS, then hands the same reader to
       * Fragments.invoke so the fragment fields come from this same JSON object.
       */
      operator fun invoke(reader: ResponseReader): CustomLinkList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val childList = readList<ChildList>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCustomLinkListCompanionInvokeChildListClosure1x1)
        // Must be given the same reader, not a nested one, because the fragment fields sit
        // alongside __typename and childList in the response.
        val fragments = Fragments.invoke(reader)
        CustomLinkList(
          __typename = __typename,
          childList = childList,
          fragments = fragments
        )
      }
    }

    /**
     * fragments.marshaller().marshal(writer) writes the fragment fields into this same writer, so
     * the output is one flat object, as in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], childList, AndroidGetSidebarQueryCustomLinkListMarshallerClosure1x1)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the SidebarCmsLink fragment for a link. The field is non-null, so a link cannot be
     * built without it.
     */
    data class Fragments(
      val sidebarCmsLink: SidebarCmsLink
    ) {
      companion object {
        /**
         * The forFragment entry is keyed on __typename, the field the reader uses to resolve the
         * fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryCustomLinkListFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * `!!` means a null result from readFragment throws NullPointerException instead of
         * producing Fragments with a missing link.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryCustomLinkListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1)!!
          Fragments(
            sidebarCmsLink = sidebarCmsLink
          )
        }
      }

      /**
       * writeFragment merges the fragment's marshalled fields into the enclosing object rather
       * than nesting them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(sidebarCmsLink.marshaller())
      }
    }
  }

  /**
   * Second level of the link tree: same shape as CustomLinkList, but its children are ChildList1,
   * the third and last level the document selects.
   */
  data class ChildList(
    val __typename: String = "CustomLink",
    val childList: List<ChildList1?>?,
    val fragments: Fragments
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("childList", "childList", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ChildList> = AndroidGetSidebarQueryChildListCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ChildList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Elements become ChildList1, which has no childList, so link nesting deeper than three
        // levels is never requested or parsed.
        val childList = readList<ChildList1>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryChildListCompanionInvokeChildListClosure1x1)
        // Fragment fields are read from the same reader, as in CustomLinkList.
        val fragments = Fragments.invoke(reader)
        ChildList(
          __typename = __typename,
          childList = childList,
          fragments = fragments
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], childList, AndroidGetSidebarQueryChildListMarshallerClosure1x1)
      // Writes the fragment fields inline after childList, keeping this object flat.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Same wrapper as CustomLinkList.Fragments; each nesting level has its own copy, and they are
     * not interchangeable types.
     */
    data class Fragments(
      val sidebarCmsLink: SidebarCmsLink
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryChildListFragmentsCompanionMapperInlinedInvokeClosure()

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Throws NullPointerException through `!!` if the fragment cannot be read for this child
          // link.
          val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryChildListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1)!!
          Fragments(
            sidebarCmsLink = sidebarCmsLink
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(sidebarCmsLink.marshaller())
      }
    }
  }

  /**
   * Third and deepest link level. It carries only __typename and the fragment, matching the
   * document, which selects no childList here.
   */
  data class ChildList1(
    val __typename: String = "CustomLink",
    val fragments: Fragments
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ChildList1> =
          AndroidGetSidebarQueryChildList1CompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename, then the fragment from the same reader; there is no list to read at this
       * level.
       */
      operator fun invoke(reader: ResponseReader): ChildList1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        ChildList1(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Writes __typename and then merges the fragment fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val sidebarCmsLink: SidebarCmsLink
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure()

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As at the upper levels, a null fragment throws through `!!`.
          val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryChildList1FragmentsCompanionInvokeSidebarCmsLinkClosure1x1)!!
          Fragments(
            sidebarCmsLink = sidebarCmsLink
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(sidebarCmsLink.marshaller())
      }
    }
  }

  /**
   * Menu text for the activity section; both caption and title are optional strings.
   */
  data class ActivityMenu(
    val __typename: String = "ActivityMenu",
    val caption: String?,
    val title: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("caption", "caption", null, true, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ActivityMenu> =
          AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure()

      /**
       * Only __typename is mandatory; a null caption or title is kept as null.
       */
      operator fun invoke(reader: ResponseReader): ActivityMenu = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val caption = readString(RESPONSE_FIELDS[1])
        val title = readString(RESPONSE_FIELDS[2])
        ActivityMenu(
          __typename = __typename,
          caption = caption,
          title = title
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], caption)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }
  }

  /**
   * One entry of the top-level activityList. Here id is an optional String, unlike
   * PromotionList.id, which is a required Int.
   */
  data class ActivityList(
    val __typename: String = "ActivityResult",
    val id: String?,
    val name: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ActivityList> =
          AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure()

      /**
       * Reads three strings in array order; a missing id or name leaves that property null.
       */
      operator fun invoke(reader: ResponseReader): ActivityList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        ActivityList(
          __typename = __typename,
          id = id,
          name = name
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }
  }

  /**
   * Wraps the category tree with a count. count is read independently of categoryList, and the
   * code does not require it to equal the list size.
   */
  data class ShopCategoryList(
    val __typename: String = "ShopCategoryList",
    val count: Int?,
    val categoryList: List<CategoryList?>?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null),
        ResponseField.forList("categoryList", "categoryList", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ShopCategoryList> =
          AndroidGetSidebarQueryShopCategoryListCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ShopCategoryList = reader.run {
        // count is read with readInt without `!!`, so a null count is allowed.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val count = readInt(RESPONSE_FIELDS[1])
        // Each top-level category becomes a CategoryList, which reads its own children.
        val categoryList = readList<CategoryList>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryShopCategoryListCompanionInvokeCategoryListClosure1x1)
        ShopCategoryList(
          __typename = __typename,
          count = count,
          categoryList = categoryList
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
      writer.writeList(RESPONSE_FIELDS[2], categoryList, AndroidGetSidebarQueryShopCategoryListMarshallerClosure1x1)
    }
  }

  /**
   * Top level of a two-level category tree. The SidebarCategoryList fields live in fragments, read
   * from the same response object as childList.
   */
  data class CategoryList(
    val __typename: String = "CategoryList",
    val childList: List<ChildList2?>?,
    val fragments: Fragments
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("childList", "childList", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CategoryList> =
          AndroidGetSidebarQueryCategoryListCompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename and childList by index, then passes the same reader to Fragments.invoke
       * for the fragment fields.
       */
      operator fun invoke(reader: ResponseReader): CategoryList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Children become ChildList2, which has no childList, so category nesting beyond two
        // levels is not parsed.
        val childList = readList<ChildList2>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCategoryListCompanionInvokeChildListClosure1x1)
        val fragments = Fragments.invoke(reader)
        CategoryList(
          __typename = __typename,
          childList = childList,
          fragments = fragments
        )
      }
    }

    /**
     * Writes the fragment fields inline after childList, so the output object stays flat.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], childList, AndroidGetSidebarQueryCategoryListMarshallerClosure1x1)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the SidebarCategoryList fragment for a top-level category; the field is non-null.
     */
    data class Fragments(
      val sidebarCategoryList: SidebarCategoryList
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure()

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // `!!` throws NullPointerException if the category fragment is missing, failing this
          // category's read.
          val sidebarCategoryList = readFragment<SidebarCategoryList>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryCategoryListFragmentsCompanionInvokeSidebarCategoryListClosure1x1)!!
          Fragments(
            sidebarCategoryList = sidebarCategoryList
          )
        }
      }

      /**
       * writeFragment merges the category fields into the enclosing object rather than nesting
       * them.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(sidebarCategoryList.marshaller())
      }
    }
  }

  /**
   * Second and last category level: only __typename and the fragment, matching the document, which
   * selects no deeper childList.
   */
  data class ChildList2(
    val __typename: String = "CategoryList",
    val fragments: Fragments
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ChildList2> =
          AndroidGetSidebarQueryChildList2CompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename, then the fragment from the same reader, in that order.
       */
      operator fun invoke(reader: ResponseReader): ChildList2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        ChildList2(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Writes __typename first, then the fragment fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Separate Fragments type for the child level. It holds the same SidebarCategoryList fragment,
     * but it is not interchangeable with CategoryList.Fragments.
     */
    data class Fragments(
      val sidebarCategoryList: SidebarCategoryList
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryChildList2FragmentsCompanionMapperInlinedInvokeClosure()

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As at the top level, a null fragment throws through `!!`.
          val sidebarCategoryList = readFragment<SidebarCategoryList>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryChildList2FragmentsCompanionInvokeSidebarCategoryListClosure1x1)!!
          Fragments(
            sidebarCategoryList = sidebarCategoryList
          )
        }
      }

      /**
       * Merges the child category's fragment fields into its own object in the output.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(sidebarCategoryList.marshaller())
      }
    }
  }
}
