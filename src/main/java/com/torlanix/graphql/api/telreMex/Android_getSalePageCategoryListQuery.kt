/*
 * Requests a shop's category list over GraphQL with Apollo and maps the JSON reply into typed
 * Kotlin objects. When a request body is built, the query object supplies its variables, query
 * text and operation identifier to OperationRequestBodyComposer. When a reply is parsed, the query
 * passes itself to SimpleOperationResponseParser. The reply becomes nested Data, ShopCategoryList,
 * CategoryList and ChildList values. Each of these reads its fields through a ResponseReader by
 * index into its own RESPONSE_FIELDS array, and its marshaller writes them back in that same
 * order. Both category levels get their common fields through the SalePageCategoryList fragment.
 */
package com.torlanix.graphql.api.telreMex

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
import com.torlanix.graphql.api.fragment.SalePageCategoryList
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only shopId is required. serviceType and locationId default to Input.absent(), which keeps them
 * out of the variable map entirely. Because this is a data class, two queries built with equal
 * arguments compare equal.
 */
data class Android_getSalePageCategoryListQuery(val shopId:Int, val serviceType:Input<String> = Input.absent(), val locationId:Input<Int> = Input.absent()) : Query<Android_getSalePageCategoryListQuery.Data, Android_getSalePageCategoryListQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps insertion order, so shopId is always the first entry. For example,
    // Android_getSalePageCategoryListQuery(7) yields {shopId=7}, and adding locationId =
    // Input.fromNullable(3) yields {shopId=7, locationId=3}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["shopId"] = this@Android_getSalePageCategoryListQuery.shopId
      // Optional inputs are only sent when they were explicitly set
      if (this@Android_getSalePageCategoryListQuery.serviceType.defined) {
        // defined is true for Input.fromNullable even when its value is null, so such an input is
        // sent as an explicit null rather than left out.
        this["serviceType"] = this@Android_getSalePageCategoryListQuery.serviceType.value
      }
      if (this@Android_getSalePageCategoryListQuery.locationId.defined) {
        this["locationId"] = this@Android_getSalePageCategoryListQuery.locationId.value
      }
    }

    // The marshaller is handed the enclosing query itself, not the map built by valueMap().
    override fun marshaller(): InputFieldMarshaller =
        AndroidGetSalePageCategoryListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getSalePageCategoryListQuery)
  }

  /**
   * This is a fixed identifier for the operation. The request composer uses it when a body is
   * built with autoPersistQueries set.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure()

  override fun variables(): Operation.Variables = variables

  /**
   * The default body carries the full query text and no persisted-query hash, and it uses the
   * built-in scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer, so ByteString input and BufferedSource input share
   * one parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().apply {
      write(byteString)
    }, scalarTypeAdapters)
  }

  /**
   * shopCategoryList is null whenever the server returns null for it, because its field is
   * declared optional.
   */
  data class Data(val shopCategoryList: ShopCategoryList?) :
      Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], shopCategoryList?.marshaller())
    }

    companion object {
      /**
       * The arguments map ties each field argument to a query variable by name. Apollo looks these
       * names up in valueMap() when it resolves the field's arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("shopCategoryList", "shopCategoryList",
          mapOf<String, Any?>(
            "shopId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "shopId"),
            "serviceType" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "serviceType"),
            "locationId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "locationId")),
          true, emptyList()))

      fun Mapper(): ResponseFieldMapper<Data> =
          AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Only the single top-level field is read here. The nested object is produced by the closure
       * passed to readObject.
       */
      fun invoke(reader: ResponseReader): Data {
        val shopCategoryList = reader.readObject(RESPONSE_FIELDS[0],
            AndroidGetSalePageCategoryListQueryDataCompanionInvokeShopCategoryListClosure1x1)
        return Data(shopCategoryList)
      }
    }
  }

  /**
   * count and categoryList may both be null, and the list may also contain null entries.
   */
  data class ShopCategoryList(val __typename: String = "ShopCategoryList", val count: Int?,
      val categoryList: List<CategoryList?>?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
      writer.writeList(RESPONSE_FIELDS[2], categoryList,
          AndroidGetSalePageCategoryListQueryShopCategoryListMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("count", "count", null, true, null),
          ResponseField.forList("categoryList", "categoryList", null, true, null))

      fun Mapper(): ResponseFieldMapper<ShopCategoryList> =
          AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure()

      /**
       * Fields are read in RESPONSE_FIELDS order. The !! makes parsing fail with a
       * NullPointerException if __typename comes back null, which matches its non-optional
       * declaration.
       */
      fun invoke(reader: ResponseReader): ShopCategoryList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])
        val categoryList = reader.readList(RESPONSE_FIELDS[2],
            AndroidGetSalePageCategoryListQueryShopCategoryListCompanionInvokeCategoryListClosure1x1)
        return ShopCategoryList(__typename, count, categoryList)
      }
    }
  }

  /**
   * Both category levels default __typename to CategoryList. Only this top level carries
   * childList, so the category tree built from a reply is at most two levels deep.
   */
  data class CategoryList(val __typename: String = "CategoryList", val childList:
      List<ChildList?>?, val fragments: Fragments) {
    /**
     * Writes back in the order invoke reads: __typename first, then childList, then the fragment's
     * fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], childList,
          AndroidGetSalePageCategoryListQueryCategoryListMarshallerClosure1x1)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fields shared with ChildList, read through the SalePageCategoryList fragment that
     * is declared in the query text.
     */
    data class Fragments(val salePageCategoryList: SalePageCategoryList) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(salePageCategoryList.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * The fragment is required, so the !! throws if readFragment returns null.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val salePageCategoryList = reader.readFragment(RESPONSE_FIELDS[0],
              AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
          return Fragments(salePageCategoryList)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("childList", "childList", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<CategoryList> =
          AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure()

      /**
       * __typename and childList are read first, and then Fragments.invoke reads the fragment from
       * the same reader.
       */
      fun invoke(reader: ResponseReader): CategoryList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val childList = reader.readList(RESPONSE_FIELDS[1],
            AndroidGetSalePageCategoryListQueryCategoryListCompanionInvokeChildListClosure1x1)
        val fragments = Fragments.invoke(reader)
        return CategoryList(__typename, childList, fragments)
      }
    }
  }

  /**
   * This is the leaf level: the query asks for no childList here, so nesting stops at this depth.
   */
  data class ChildList(val __typename: String = "CategoryList", val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val salePageCategoryList: SalePageCategoryList) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(salePageCategoryList.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * This is the same required-fragment read as in CategoryList.Fragments, and it fails the
         * same way on null.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val salePageCategoryList = reader.readFragment(RESPONSE_FIELDS[0],
              AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
          return Fragments(salePageCategoryList)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<ChildList> =
          AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure()

      /**
       * Reads in the same order the marshaller writes: __typename, then the fragment.
       */
      fun invoke(reader: ResponseReader): ChildList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ChildList(__typename, fragments)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fae6274f12ecabde9340faf121f5088b982867c4de265c3615ea55875023cbb9"

    /**
     * QueryDocumentMinifier collapses the whitespace before the text is sent. The escaped \$ stops
     * Kotlin from treating the variable names as string templates. shopId is Int!, while
     * serviceType and locationId may be omitted. A field added to this text is not read unless a
     * matching RESPONSE_FIELDS entry and invoke step are added too. The fragment requests id,
     * name, isParent, level, parentId, parentName and sort for both category levels.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getSalePageCategoryList(\$shopId: Int!, \$serviceType: String, \$locationId: Int) {\n"
        + "  shopCategoryList(shopId: \$shopId, serviceType: \$serviceType, locationId: \$locationId) {\n"
        + "    __typename\n"
        + "    count\n"
        + "    categoryList {\n"
        + "      __typename\n"
        + "      ...SalePageCategoryList\n"
        + "      childList {\n"
        + "        __typename\n"
        + "        ...SalePageCategoryList\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment SalePageCategoryList on CategoryList {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  isParent\n"
        + "  level\n"
        + "  parentId\n"
        + "  parentName\n"
        + "  sort\n"
        + "}")

    /**
     * Returns the same name the query text declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getSalePageCategoryList"
    }
  }
}
