/*
 * Describes one GraphQL query that, in a single request, loads a shop category's filter metadata,
 * its product card display settings, a paged and filtered product listing and a list of header
 * layout templates, then turns the JSON reply into typed objects. The constructor's required ints
 * and optional Input filters become the variables, which the library body composer sends along
 * with QUERY_DOCUMENT. Parsing hands the reply to the library parser with responseFieldMapper,
 * which builds Data. Each nested companion invoke reads fields by index from its own
 * RESPONSE_FIELDS, and each marshaller writes them back in that same order, so the two must stay
 * aligned.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.torlanix.graphql.api.BooleanReader
import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.torlanix.graphql.api.type.ItemTagFilter
import okio.Buffer
import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

/**
 * 商品搜尋條件
 * @param tagFilters - 商品標籤個別條件
 * @param tagShowMore - 是否顯示更多標籤
 * @param maxPrice - 最高金額
 * @param minPrice - 最小金額
 * @param payType - 付款方式
 */
data class Android_getSalePageInitQuery(
    val shopId: Int,
    val categoryId: Int,

    val telreMexOrderBy: Input<String> = Input.absent(),
    val telreMexIsCuratorable: Input<Boolean> = Input.absent(),
    val telreMexStartIndex: Int,
    val telreMexCount: Int,
    val templateTargetId: Input<String> = Input.absent(),
    val locationId: Input<Int> = Input.absent(),
    val shippingType: Input<List<String>> = Input.absent(),
    val serviceType: Input<String> = Input.absent(),
    val tagFilters: Input<List<ItemTagFilter>> = Input.absent(),
    val tagShowMore: Input<Boolean> = Input.absent(),
    val maxPrice: Input<Double> = Input.absent(),
    val minPrice: Input<Double> = Input.absent(),
    val payType: Input<List<String>> = Input.absent()
) : Query<Android_getSalePageInitQuery.Data, Android_getSalePageInitQuery.Data, Operation.Variables> {
  /**
   * Built once per instance and marked transient, so Java serialization skips it if it is used. It
   * is not a constructor parameter, so equals, hashCode and copy ignore it. A copy gets its own
   * Variables object, which reads the copy's properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The four required variables (shopId, categoryId, telreMexStartIndex, telreMexCount) are
    // always put, matching their Int! declarations in QUERY_DOCUMENT. Each optional variable is
    // put only when its Input is defined. Example: maxPrice = Input.absent() leaves no maxPrice
    // key, while an Input that is defined with a null value puts maxPrice mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["shopId"] = shopId
      result["categoryId"] = categoryId
      if (telreMexOrderBy.defined) {
        result["telreMexOrderBy"] = telreMexOrderBy.value
      }
      if (telreMexIsCuratorable.defined) {
        result["telreMexIsCuratorable"] = telreMexIsCuratorable.value
      }
      // mutableMapOf keeps insertion order, so iterating the map follows the variable order
      // declared in QUERY_DOCUMENT.
      result["telreMexStartIndex"] = telreMexStartIndex
      result["telreMexCount"] = telreMexCount
      if (templateTargetId.defined) {
        result["templateTargetId"] = templateTargetId.value
      }
      if (locationId.defined) {
        result["locationId"] = locationId.value
      }
      if (shippingType.defined) {
        result["shippingType"] = shippingType.value
      }
      if (serviceType.defined) {
        result["serviceType"] = serviceType.value
      }
      if (tagFilters.defined) {
        result["tagFilters"] = tagFilters.value
      }
      if (tagShowMore.defined) {
        result["tagShowMore"] = tagShowMore.value
      }
      if (maxPrice.defined) {
        result["maxPrice"] = maxPrice.value
      }
      if (minPrice.defined) {
        result["minPrice"] = minPrice.value
      }
      if (payType.defined) {
        result["payType"] = payType.value
      }
      return result
    }


    // Passes the enclosing query, not this Variables object, to the closure, so the marshaller
    // works from the query's own properties while valueMap builds a separate map from them.
    override fun marshaller(): InputFieldMarshaller {
      return AndroidGetSalePageInitQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getSalePageInitQuery)
    }
  }

  /**
   * Fixed flags: autoPersistQueries is false and withQueryDocument is true, so the body carries
   * the full minified QUERY_DOCUMENT and does not rely on a persisted hash alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this@Android_getSalePageInitQuery, false, true, scalarTypeAdapters)


  /**
   * Delegates to the adapter-taking form with default adapters, so no custom scalar mapping
   * applies and the same fixed flags are used.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. With autoPersistQueries true, the composer can identify the
   * query by operationId(), and withQueryDocument false leaves the query text out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this@Android_getSalePageInitQuery, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


  /**
   * Both single-argument parse forms fall through to the BufferedSource form with default
   * adapters, so all four end in the same library parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input and stream
   * input share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The library parser reads the reply's data and errors and builds Data through this query's
   * responseFieldMapper(). IOException is declared, so read failures reach the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this@Android_getSalePageInitQuery, scalarTypeAdapters)
  }

  /**
   * Returns a fixed constant that is not computed from QUERY_DOCUMENT at runtime, so editing the
   * query text does not change it.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The type parameters make the data type and the wrapped type the same Data class, so the value
   * passes through unchanged and null stays null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Returns the same Variables object on every call, while its valueMap builds a new map each time
   * it is called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Builds a new mapper on each call; the parser uses it to turn the root reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidGetSalePageInitQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Root result. RESPONSE_FIELDS marks both fields optional, so a null shopCategory or a null
   * layoutTemplate list is kept as null rather than failing the read.
   */
  data class Data(
    val shopCategory: ShopCategory?,
    /**
     * 版頭模板
     */
    val layoutTemplate: List<LayoutTemplate>?
  ) : Operation.Data {
    // Writes the fields in the same index order that invoke reads them. A null shopCategory passes
    // a null marshaller, so the field is written as null.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
        writer.writeList(RESPONSE_FIELDS[1], layoutTemplate,
            AndroidGetSalePageInitQueryDataMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * The argument maps mirror the arguments written in QUERY_DOCUMENT. The layoutCode,
       * templateCode and targetType literals of layoutTemplate must match the literals in the
       * query text. The fourth argument of each factory is the optional flag, and the last holds
       * the conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "shopCategory",
          "shopCategory",
          mapOf(
            "shopId" to mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
            ),
            "categoryId" to mapOf(
              "kind" to "Variable",
              "variableName" to "categoryId"
            )
          ),
          true,
          null
        ),
        ResponseField.forList(
          "layoutTemplate",
          "layoutTemplate",
          mapOf(
            "shopId" to mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
            ),
            "layoutCode" to "MobileHome",
            "templateCode" to "SpCatAd",
            "targetType" to "ShopCategory",
            "targetId" to mapOf(
              "kind" to "Variable",
              "variableName" to "templateTargetId"
            )
          ),
          true,
          emptyList()
        )
      )

      fun Mapper(): ResponseFieldMapper<Data> = AndroidGetSalePageInitQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Reads strictly by RESPONSE_FIELDS index. A null list stays null, but ?.map { it!! }
       * rejects null elements: a reply of [a, null] throws NullPointerException instead of
       * yielding a list with a gap.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val shopCategory: ShopCategory? = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0],
            AndroidGetSalePageInitQueryDataCompanionInvokeShopCategoryClosure1x1)
        val layoutTemplate: List<LayoutTemplate>? = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[1],
            AndroidGetSalePageInitQueryDataCompanionInvokeLayoutTemplateClosure1x1)?.map { it!! }
        return Data(
          shopCategory = shopCategory,
          layoutTemplate = layoutTemplate
        )
      }
    }
  }

  /**
   * 商店分類
   */
  data class ShopCategory(
    val __typename: String = "ShopCategory",
    val categoryMetaData: CategoryMetaData?,
    /**
     * 商品卡裝設定
     */
    val productCardAttribute: ProductCardAttribute?,
    /**
     * 商品列表資訊
     */
    val telreMex: TelreMex?
  ) {
    /**
     * Same order as invoke: __typename first, then the three nullable objects, each written as
     * null when missing.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], categoryMetaData?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2],
            productCardAttribute?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], telreMex?.marshaller())
      }
    }

    companion object {
      /**
       * telreMex arguments bind to variables by name; an optional variable left out of
       * valueMap is simply absent when its argument is resolved.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forObject(
          "categoryMetaData",
          "categoryMetaData",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "productCardAttribute",
          "productCardAttribute",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "telreMex",
          "telreMex",
          mapOf(
            "startIndex" to mapOf(
              "kind" to "Variable",
              "variableName" to "telreMexStartIndex"
            ),
            "maxCount" to mapOf(
              "kind" to "Variable",
              "variableName" to "telreMexCount"
            ),
            "orderBy" to mapOf(
              "kind" to "Variable",
              "variableName" to "telreMexOrderBy"
            ),
            "isCuratorable" to mapOf(
              "kind" to "Variable",
              "variableName" to "telreMexIsCuratorable"
            ),
            "locationId" to mapOf(
              "kind" to "Variable",
              "variableName" to "locationId"
            ),
            "shippingType" to mapOf(
              "kind" to "Variable",
              "variableName" to "shippingType"
            ),
            "serviceType" to mapOf(
              "kind" to "Variable",
              "variableName" to "serviceType"
            ),
            "tagFilters" to mapOf(
              "kind" to "Variable",
              "variableName" to "tagFilters"
            ),
            "tagShowMore" to mapOf(
              "kind" to "Variable",
              "variableName" to "tagShowMore"
            ),
            "maxPrice" to mapOf(
              "kind" to "Variable",
              "variableName" to "maxPrice"
            ),
            "minPrice" to mapOf(
              "kind" to "Variable",
              "variableName" to "minPrice"
            ),
            "payType" to mapOf(
              "kind" to "Variable",
              "variableName" to "payType"
            )
          ),
          true,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<ShopCategory> = AndroidGetSalePageInitQueryShopCategoryCompanionMapperInlinedInvokeClosure()

      /**
       * __typename is declared non-optional and read with !!, so a null value throws here, while
       * the three objects are optional and may come back null. The constructor default for
       * __typename only matters for instances built by hand, because parsed ones take the server
       * value.
       */
      operator fun invoke(reader: ResponseReader): ShopCategory {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val categoryMetaData: CategoryMetaData? =
            reader.readObject<CategoryMetaData>(RESPONSE_FIELDS[1],
            AndroidGetSalePageInitQueryShopCategoryCompanionInvokeCategoryMetaDataClosure1x1)
        val productCardAttribute: ProductCardAttribute? =
            reader.readObject<ProductCardAttribute>(RESPONSE_FIELDS[2],
            AndroidGetSalePageInitQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1)
        val telreMex: TelreMex? = reader.readObject<TelreMex>(RESPONSE_FIELDS[3],
            AndroidGetSalePageInitQueryShopCategoryCompanionInvokeTelreMexClosure1x1)
        return ShopCategory(
          __typename = __typename,
          categoryMetaData = categoryMetaData,
          productCardAttribute = productCardAttribute,
          telreMex = telreMex
        )
      }
    }
  }

  data class CategoryMetaData(
    val __typename: String = "CategoryMetaData",
    val categoryFilter: CategoryFilter?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], categoryFilter?.marshaller())
      }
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
        ResponseField.forObject(
          "categoryFilter",
          "categoryFilter",
          null,
          true,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<CategoryMetaData> = AndroidGetSalePageInitQueryCategoryMetaDataCompanionMapperInlinedInvokeClosure()

      /**
       * categoryFilter may be null independently of this object. When present, it is read through
       * its own closure with its own field array.
       */
      operator fun invoke(reader: ResponseReader): CategoryMetaData {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val categoryFilter: CategoryFilter? =
            reader.readObject<CategoryFilter>(RESPONSE_FIELDS[1],
            AndroidGetSalePageInitQueryCategoryMetaDataCompanionInvokeCategoryFilterClosure1x1)
        return CategoryMetaData(
          __typename = __typename,
          categoryFilter = categoryFilter
        )
      }
    }
  }

  /**
   * Because isEnableShopAttribute is a nullable Boolean, callers see three states: true, false, or
   * null when the server sends none.
   */
  data class CategoryFilter(
    val __typename: String = "CategoryFilter",
    /**
     * 是否開啟商品屬性
     */
    val isEnableShopAttribute: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isEnableShopAttribute)
      }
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
        ResponseField.forBoolean(
          "isEnableShopAttribute",
          "isEnableShopAttribute",
          null,
          true,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<CategoryFilter> = AndroidGetSalePageInitQueryCategoryFilterCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): CategoryFilter {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // Plain readBoolean suffices because the field is optional, and a null value passes
        // through unchanged.
        val isEnableShopAttribute: Boolean? = reader.readBoolean(RESPONSE_FIELDS[1])
        return CategoryFilter(
          __typename = __typename,
          isEnableShopAttribute = isEnableShopAttribute
        )
      }
    }
  }

  /**
   * The three display flags are non-null Booleans declared non-optional in RESPONSE_FIELDS, while
   * imgRatio may be null. The default __typename names the GraphQL type, which differs from this
   * Kotlin class name.
   */
  data class ProductCardAttribute(
    val __typename: String = "SalePageProductCardAttribute",
    /**
     * 是否顯示喜愛按鈕
     */
    val isFavButtonVisible: Boolean,
    /**
     * 是否顯示加入購物車按鈕
     */
    val isShoppingCartButtonVisible: Boolean,
    /**
     * 是否顯示已購數量
     */
    val isSoldCountVisible: Boolean,
    /**
     * 商品卡圖片比例
     */
    val imgRatio: String?
  ) {
    /**
     * Writes the five fields in the index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isFavButtonVisible)
        writer.writeBoolean(RESPONSE_FIELDS[2],
            isShoppingCartButtonVisible)
        writer.writeBoolean(RESPONSE_FIELDS[3], isSoldCountVisible)
        writer.writeString(RESPONSE_FIELDS[4], imgRatio)
      }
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
        ResponseField.forBoolean(
          "isFavButtonVisible",
          "isFavButtonVisible",
          null,
          false,
          null
        ),
        ResponseField.forBoolean(
          "isShoppingCartButtonVisible",
          "isShoppingCartButtonVisible",
          null,
          false,
          null
        ),
        ResponseField.forBoolean(
          "isSoldCountVisible",
          "isSoldCountVisible",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "imgRatio",
          "imgRatio",
          null,
          true,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<ProductCardAttribute> = AndroidGetSalePageInitQueryProductCardAttributeCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ProductCardAttribute {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // reader.readBoolean returns a nullable Boolean, so the three required flags go through
        // BooleanReader.readRequired to yield a non-null value. imgRatio uses plain readString
        // because null is allowed there.
        val isFavButtonVisible: Boolean = BooleanReader.readRequired(reader, RESPONSE_FIELDS[1])
        val isShoppingCartButtonVisible: Boolean = BooleanReader.readRequired(reader, RESPONSE_FIELDS[2])
        val isSoldCountVisible: Boolean = BooleanReader.readRequired(reader, RESPONSE_FIELDS[3])
        val imgRatio: String? = reader.readString(RESPONSE_FIELDS[4])
        return ProductCardAttribute(
          __typename = __typename,
          isFavButtonVisible = isFavButtonVisible,
          isShoppingCartButtonVisible = isShoppingCartButtonVisible,
          isSoldCountVisible = isSoldCountVisible,
          imgRatio = imgRatio
        )
      }
    }
  }

  /**
   * __typename is stored here, while every field of the TelreMexResponse selection lives in
   * fragments, both taken from one JSON object.
   */
  data class TelreMex(
    val __typename: String = "TelreMexResponse",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write into the same writer, so the output is
     * one flat object rather than a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds exactly one non-null fragment, so a TelreMex cannot exist without its TelreMexResponse
     * data.
     */
    data class Fragments(
      val telreMexResponse: TelreMexResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(telreMexResponse.marshaller())
        }
      }

      companion object {
        /**
         * A single fragment entry with an empty condition list, so reading the fragment is not
         * gated on a __typename match.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageInitQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * Reads the fragment from the same reader position as the parent; the !! means a response
         * lacking the TelreMexResponse fields throws instead of yielding a partial
         * TelreMex.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val telreMexResponse: TelreMexResponse = reader.readFragment<TelreMexResponse>(RESPONSE_FIELDS[0],
              AndroidGetSalePageInitQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!
          return Fragments(
            telreMexResponse = telreMexResponse
          )
        }
      }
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
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<TelreMex> = AndroidGetSalePageInitQueryTelreMexCompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename before the fragment, from the same reader. Neither value is nullable, so
       * a failure in either one makes this invoke throw.
       */
      operator fun invoke(reader: ResponseReader): TelreMex {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments.invoke(reader)
        return TelreMex(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * 版頭模板
   */
  data class LayoutTemplate(
    val __typename: String = "LayoutTemplateData",
    val fragments: Fragments
  ) {
    /**
     * Mirrors invoke: __typename first, then the LayoutTemplateData fields written into the same
     * writer.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Exactly one non-null LayoutTemplateData fragment per template.
     */
    data class Fragments(
      val layoutTemplateData: LayoutTemplateData
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(layoutTemplateData.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * A null fragment throws through !!. Data then maps each list element with it!!, so one
         * malformed template fails the whole Data read instead of being dropped.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val layoutTemplateData: LayoutTemplateData = reader.readFragment<LayoutTemplateData>(RESPONSE_FIELDS[0],
              AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1)!!
          return Fragments(
            layoutTemplateData = layoutTemplateData
          )
        }
      }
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
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<LayoutTemplate> = AndroidGetSalePageInitQueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

      /**
       * Same pattern as TelreMex: __typename first, then the fragment fields from the same
       * reader, so this object and its fragment describe one JSON object.
       */
      operator fun invoke(reader: ResponseReader): LayoutTemplate {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments.invoke(reader)
        return LayoutTemplate(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT or checks it
     * against the query text.
     */
    const val OPERATION_ID: String =
        "381f6c565694b017553d08b96430b036b47c7eb221b4e202bf1cc15be5038649"

    /**
     * Minified once, when the companion is initialised. The variable declarations fix the
     * constructor's shape: Int! variables become plain Int parameters, nullable ones become Input
     * parameters, and Float becomes Double for the price bounds. Every field selected here, and
     * each literal layoutTemplate argument, must match the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getSalePageInit(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$templateTargetId: String, \$locationId: Int, \$shippingType: [String!], \$serviceType: String, \$tagFilters: [ItemTagFilter], \$tagShowMore: Boolean, \$maxPrice: Float, \$minPrice: Float, \$payType: [String!]) {\n  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n    __typename\n    categoryMetaData {\n      __typename\n      categoryFilter {\n        __typename\n        isEnableShopAttribute\n      }\n    }\n    productCardAttribute {\n      __typename\n      isFavButtonVisible\n      isShoppingCartButtonVisible\n      isSoldCountVisible\n      imgRatio\n    }\n    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType, tagFilters: \$tagFilters, tagShowMore: \$tagShowMore, maxPrice: \$maxPrice, minPrice: \$minPrice, payType: \$payType) {\n      __typename\n      ... TelreMexResponse\n    }\n  }\n  layoutTemplate(shopId: \$shopId, layoutCode: \"MobileHome\", templateCode: \"SpCatAd\", targetType: \"ShopCategory\", targetId: \$templateTargetId) {\n    __typename\n    ... LayoutTemplateData\n  }\n}\nfragment LayoutTemplateData on LayoutTemplateData {\n  __typename\n  act\n  color\n  displayDef\n  link\n  order\n  picHeight\n  picWidth\n  picturePath {\n    __typename\n    fullUrl\n    imagePath\n    lastUpdatedTime\n    rootUrl\n  }\n  price\n  salePageId\n  slaveTitle\n  suggestPrice\n  targetInfo {\n    __typename\n    targetAct\n    targetId\n    targetPosition\n    targetProperty\n    targetType\n  }\n  title\n}\nfragment TelreMexResponse on TelreMexResponse {\n  __typename\n  dataSource\n  listModeDef\n  orderByDef\n  telreMex {\n    __typename\n    ... SalePage\n  }\n  shopCategoryId\n  shopCategoryName\n  statusDef\n  totalSize\n  priceRange {\n    __typename\n    max\n    min\n  }\n  tags {\n    __typename\n    ...ProductTag\n  }\n}\nfragment SalePage on SalePage {\n  __typename\n  salePageId\n  title\n  price\n  isDynamicPic\n  dynamicPicUrl\n  picList\n  picUrl\n  suggestPrice\n  sellingStartDateTime\n  isSoldOut\n  isComingSoon\n  soldOutActionType\n}\nfragment ProductTag on ItemTag {\n  __typename\n  isGroupShowMore\n  groups {\n    __typename\n    groupDisplayName\n    groupId\n    isKeyShowMore\n    keys {\n      __typename\n      keyDisplayName\n      keyId\n    }\n  }\n}")

    /**
     * Returned by name(). It matches the operation name declared in QUERY_DOCUMENT, and the body
     * composer sends it as the operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getSalePageInit"
    }
  }
}
