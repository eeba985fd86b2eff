package com.torlanix.graphql.api.salepagelistv2

import com.torlanix.graphql.api.BooleanReader
import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.Promotion
import com.torlanix.graphql.api.fragment.TelreMexResponse
import okio.e_2
import okio.i_2
import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import com.apollographql.apollo.api.o_2
import com.apollographql.apollo.api.p_2
import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.s_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.t_2
import com.apollographql.apollo.api.internal.u_2
import java.io.IOException

data class Android_getSalePageInit_v2Query(
        val shopId: Int,
        val categoryId: Int,
        val telreMexOrderBy: j_2<String> = j_2(null, false),
        val telreMexIsCuratorable: j_2<Boolean> = j_2(null, false),
        val telreMexStartIndex: Int,
        val telreMexCount: Int,
        val templateTargetId: j_2<String> = j_2(null, false),
        val locationId: j_2<Int> = j_2(null, false),
        val shippingType: j_2<List<String>> = j_2(null, false),
        val serviceType: j_2<String> = j_2(null, false)
) : o_2<Android_getSalePageInit_v2Query.Data, Android_getSalePageInit_v2Query.Data, m_2.b_2> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): n_2 = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): m_2.b_2 = variables

    override fun responseFieldMapper(): h.m_2<Data> = AndroidGetSalePageInitV2QueryResponseFieldMapperInlinedInvokeClosure()

    override fun composeRequestBody(scalarTypeAdapters: s_2): i_2 = h_2.a(this,
            false,
            true,
            scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean,
                                    withQueryDocument: Boolean,
                                    scalarTypeAdapters: s_2): i_2 = h_2.a(this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters)

    fun composeRequestBody(): i_2 = h_2.a(this,
            false,
            true,
            s_2.c_4)

    @Throws(IOException::class)
    fun parse(byteString: i_2): p_2<Data> = parse(byteString, s_2.c_4)

    @Throws(IOException::class)
    fun parse(byteString: i_2,
              scalarTypeAdapters: s_2): p_2<Data> {
        val buffer = e_2().apply { S(byteString) }
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(source: el.h_2): p_2<Data> = parse(source, s_2.c_4)

    @Throws(IOException::class)
    fun parse(source: el.h_2,
              scalarTypeAdapters: s_2): p_2<Data> = u_2.a(source, this, scalarTypeAdapters)

    data class Data(
            val shopCategory: ShopCategory?,
            val layoutTemplate: List<LayoutTemplate?>?
    ) : m_2.a_2 {
        override fun marshaller(): h.n_2 = object : h.n_2 {
            override fun marshal(writer: t_2) {
                writer.e(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                writer.c(RESPONSE_FIELDS[1], layoutTemplate, AndroidGetSalePageInitV2QueryDataMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.OBJECT, "shopCategory", "shopCategory", mapOf<String, Any>(
                            "shopId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            ),
                            "categoryId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "categoryId"
                            )
                    ), true, emptyList()),
                    q_2(q_2.d_2.LIST, "layoutTemplate", "layoutTemplate", mapOf<String, Any>(
                            "shopId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            ),
                            "layoutCode" to "MobileHome",
                            "templateCode" to "SpCatAd",
                            "targetType" to "ShopCategory",
                            "targetId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "templateTargetId"
                            )
                    ), true, emptyList())
            )

            fun Mapper(): h.m_2<Data> = AndroidGetSalePageInitV2QueryDataCompanionMapperInlinedInvokeClosure()

            fun invoke(reader: h.p_2): Data = Data(
                    reader.g(RESPONSE_FIELDS[0], AndroidGetSalePageInitV2QueryDataCompanionInvokeShopCategoryClosure1x1),
                    reader.b(RESPONSE_FIELDS[1], AndroidGetSalePageInitV2QueryDataCompanionInvokeLayoutTemplateClosure1x1))
        }
    }

    data class ShopCategory(
            val __typename: String = "ShopCategory",
            val productCardAttribute: ProductCardAttribute?,
            val telreMex: TelreMex?,
            val promotionList: List<PromotionList?>?
    ) {
        fun marshaller(): h.n_2 = object : h.n_2 {
            override fun marshal(writer: t_2) {
                writer.g(RESPONSE_FIELDS[0], __typename)
                writer.e(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
                writer.e(RESPONSE_FIELDS[2], telreMex?.marshaller())
                writer.c(RESPONSE_FIELDS[3], promotionList, AndroidGetSalePageInitV2QueryShopCategoryMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.i("__typename", "__typename", null, false, null),
                    q_2.h("productCardAttribute", "productCardAttribute", null, true, null),
                    q_2.h("telreMex", "telreMex", mapOf<String, Any>(
                            "startIndex" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexStartIndex"
                            ),
                            "maxCount" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexCount"
                            ),
                            "orderBy" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexOrderBy"
                            ),
                            "isCuratorable" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexIsCuratorable"
                            ),
                            "locationId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "locationId"
                            ),
                            "shippingType" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "shippingType"
                            ),
                            "serviceType" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "serviceType"
                            )
                    ), true, null),
                    q_2.g("promotionList", "promotionList", null, true, null)
            )

            fun Mapper(): h.m_2<ShopCategory> = AndroidGetSalePageInitV2QueryShopCategoryCompanionMapperInlinedInvokeClosure()

            fun invoke(reader: h.p_2): ShopCategory = ShopCategory(reader.e(RESPONSE_FIELDS[0])!!,
                    reader.g(RESPONSE_FIELDS[1], AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1),
                    reader.g(RESPONSE_FIELDS[2], AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeTelreMexClosure1x1),
                    reader.b(RESPONSE_FIELDS[3], AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokePromotionListClosure1x1))
        }
    }

    data class ProductCardAttribute(
            val __typename: String = "SalePageProductCardAttribute",
            val isFavButtonVisible: Boolean,
            val isShoppingCartButtonVisible: Boolean,
            val isSoldCountVisible: Boolean,
            val imgRatio: String?
    ) {
        fun marshaller(): h.n_2 = object : h.n_2 {
            override fun marshal(writer: t_2) {
                writer.g(RESPONSE_FIELDS[0], __typename)
                writer.f(RESPONSE_FIELDS[1], isFavButtonVisible)
                writer.f(RESPONSE_FIELDS[2], isShoppingCartButtonVisible)
                writer.f(RESPONSE_FIELDS[3], isSoldCountVisible)
                writer.g(RESPONSE_FIELDS[4], imgRatio)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.i("__typename", "__typename", null, false, null),
                    q_2.a("isFavButtonVisible", "isFavButtonVisible", null, false, null),
                    q_2.a("isShoppingCartButtonVisible", "isShoppingCartButtonVisible", null, false, null),
                    q_2.a("isSoldCountVisible", "isSoldCountVisible", null, false, null),
                    q_2.i("imgRatio", "imgRatio", null, true, null)
            )

            fun Mapper(): h.m_2<ProductCardAttribute> = AndroidGetSalePageInitV2QueryProductCardAttributeCompanionMapperInlinedInvokeClosure()

            fun invoke(reader: h.p_2): ProductCardAttribute = ProductCardAttribute(reader.e(RESPONSE_FIELDS[0])!!, BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1]), BooleanReader.readBoolean(reader, RESPONSE_FIELDS[2]), BooleanReader.readBoolean(reader, RESPONSE_FIELDS[3]), reader.e(RESPONSE_FIELDS[4]))
        }
    }

    data class TelreMex(
            val __typename: String = "TelreMexResponse",
            val fragments: Fragments
    ) {
        fun marshaller(): h.n_2 = object : h.n_2 {
            override fun marshal(writer: t_2) {
                writer.g(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): h.m_2<TelreMex> = AndroidGetSalePageInitV2QueryTelreMexCompanionMapperInlinedInvokeClosure()

            fun invoke(reader: h.p_2): TelreMex = TelreMex(reader.e(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }

        data class Fragments(
                val telreMexResponse: TelreMexResponse
        ) {
            fun marshaller(): h.n_2 = object : h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.b(telreMexResponse.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                        q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                fun Mapper(): h.m_2<Fragments> = AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()

                fun invoke(reader: h.p_2): Fragments = Fragments(reader.f(RESPONSE_FIELDS[0],
                        AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!)
            }
        }
    }

    data class PromotionList(
            val __typename: String = "Promotion",
            val fragments: Fragments
    ) {
        fun marshaller(): h.n_2 = object : h.n_2 {
            override fun marshal(writer: t_2) {
                writer.g(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): h.m_2<PromotionList> = AndroidGetSalePageInitV2QueryPromotionListCompanionMapperInlinedInvokeClosure()

            fun invoke(reader: h.p_2): PromotionList = PromotionList(reader.e(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }

        data class Fragments(
                val promotion: Promotion
        ) {
            fun marshaller(): h.n_2 = object : h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.b(promotion.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                        q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                fun Mapper(): h.m_2<Fragments> = AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure()

                fun invoke(reader: h.p_2): Fragments = Fragments(reader.f(RESPONSE_FIELDS[0],
                        AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionInvokePromotionClosure1x1)!!)
            }
        }
    }

    data class LayoutTemplate(
            val __typename: String = "LayoutTemplateData",
            val fragments: Fragments
    ) {
        fun marshaller(): h.n_2 = object : h.n_2 {
            override fun marshal(writer: t_2) {
                writer.g(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): h.m_2<LayoutTemplate> = AndroidGetSalePageInitV2QueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

            fun invoke(reader: h.p_2): LayoutTemplate = LayoutTemplate(reader.e(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }

        data class Fragments(
                val layoutTemplateData: LayoutTemplateData
        ) {
            fun marshaller(): h.n_2 = object : h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.b(layoutTemplateData.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                        q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                fun Mapper(): h.m_2<Fragments> = AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure()

                fun invoke(reader: h.p_2): Fragments = Fragments(reader.f(RESPONSE_FIELDS[0],
                        AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1)!!)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "ba313a15fd78a29c27e48147683c053797b88977bf3346a66ba90f787b314c9c"

        val QUERY_DOCUMENT: String = k_2.a("""query android_getSalePageInit_v2(${'$'}shopId: Int!, ${'$'}categoryId: Int!, ${'$'}telreMexOrderBy: String, ${'$'}telreMexIsCuratorable: Boolean, ${'$'}telreMexStartIndex: Int!, ${'$'}telreMexCount: Int!, ${'$'}templateTargetId: String, ${'$'}locationId: Int, ${'$'}shippingType: [String!], ${'$'}serviceType: String) {
          |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
          |    __typename
          |    productCardAttribute {
          |      __typename
          |      isFavButtonVisible
          |      isShoppingCartButtonVisible
          |      isSoldCountVisible
          |      imgRatio
          |    }
          |    telreMex(startIndex: ${'$'}telreMexStartIndex, maxCount: ${'$'}telreMexCount, orderBy: ${'$'}telreMexOrderBy, isCuratorable: ${'$'}telreMexIsCuratorable, locationId: ${'$'}locationId, shippingType: ${'$'}shippingType, serviceType: ${'$'}serviceType) {
          |      __typename
          |      ... TelreMexResponse
          |    }
          |  }
          |  layoutTemplate(shopId: ${'$'}shopId, layoutCode: "MobileHome", templateCode: "SpCatAd", targetType: "ShopCategory", targetId: ${'$'}templateTargetId) {
          |    __typename
          |    ... LayoutTemplateData
          |  }
          |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
          |    __typename
          |    promotionList {
          |      __typename
          |      ... Promotion
          |    }
          |  }
          |}
          |fragment LayoutTemplateData on LayoutTemplateData {
          |  __typename
          |  act
          |  color
          |  displayDef
          |  link
          |  order
          |  picHeight
          |  picWidth
          |  picturePath {
          |    __typename
          |    fullUrl
          |    imagePath
          |    lastUpdatedTime
          |    rootUrl
          |  }
          |  price
          |  salePageId
          |  slaveTitle
          |  suggestPrice
          |  targetInfo {
          |    __typename
          |    targetAct
          |    targetId
          |    targetPosition
          |    targetProperty
          |    targetType
          |  }
          |  title
          |}
          |fragment TelreMexResponse on TelreMexResponse {
          |  __typename
          |  dataSource
          |  listModeDef
          |  orderByDef
          |  telreMex {
          |    __typename
          |    ... SalePage
          |  }
          |  shopCategoryId
          |  shopCategoryName
          |  statusDef
          |  totalSize
          |  priceRange {
          |    __typename
          |    max
          |    min
          |  }
          |  tags {
          |    __typename
          |    ...ProductTag
          |  }
          |}
          |fragment SalePage on SalePage {
          |  __typename
          |  salePageId
          |  title
          |  price
          |  isDynamicPic
          |  dynamicPicUrl
          |  picList
          |  picUrl
          |  suggestPrice
          |  sellingStartDateTime
          |  isSoldOut
          |  isComingSoon
          |  soldOutActionType
          |}
          |fragment ProductTag on ItemTag {
          |  __typename
          |  isGroupShowMore
          |  groups {
          |    __typename
          |    groupDisplayName
          |    groupId
          |    isKeyShowMore
          |    keys {
          |      __typename
          |      keyDisplayName
          |      keyId
          |    }
          |  }
          |}
          |fragment Promotion on Promotion {
          |  __typename
          |  description
          |  endTime
          |  id
          |  name
          |  promotionConditionDiscountType
          |  promotionConditionType
          |  rules
          |  startTime
          |}""".trimMargin())

        val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String = "android_getSalePageInit_v2"
        }
    }

    @Transient
    private val variables: m_2.b_2 = object : m_2.b_2() {
        override fun valueMap(): Map<String, Any?> {
          return mutableMapOf<String, Any?>().apply {
            put("shopId", shopId)
            put("categoryId", categoryId)
            if (telreMexOrderBy.b) {
              put("telreMexOrderBy", telreMexOrderBy.a)
            }
            if (telreMexIsCuratorable.b) {
              put("telreMexIsCuratorable", telreMexIsCuratorable.a)
            }
            put("telreMexStartIndex", telreMexStartIndex)
            put("telreMexCount", telreMexCount)
            if (templateTargetId.b) {
              put("templateTargetId", templateTargetId.a)
            }
            if (locationId.b) {
              put("locationId", locationId.a)
            }
            if (shippingType.b) {
              put("shippingType", shippingType.a)
            }
            if (serviceType.b) {
              put("serviceType", serviceType.a)
            }
          }
        }

        override fun marshaller(): f_2 = AndroidGetSalePageInitV2QueryVariablesMarshallerInlinedInvokeClosure1x1(
            this@Android_getSalePageInit_v2Query
        )
      }
  }
