/*
 * Defines one GraphQL query operation for the Apollo runtime. It asks for a shop's category tree,
 * with top-level categories and one level of children, and for the modules configured in that
 * shop's category metadata. A caller creates the query with a shop id and optional filters.
 * variables() exposes those values to OperationRequestBodyComposer, which builds the request body.
 * The parse overloads all lead to SimpleOperationResponseParser, which uses responseFieldMapper()
 * to build Data. Data and each nested type keep a private RESPONSE_FIELDS array, and both
 * marshaller() and invoke() index into it by position.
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
import com.torlanix.graphql.api.BooleanReader
import com.torlanix.graphql.api.IntReader
import com.torlanix.graphql.api.fragment.SalePageCategoryList
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * shopId maps to the required Int! variable, while serviceType and locationId default to
 * Input.absent(). Because this is a data class, two queries with equal arguments compare equal,
 * and Input values are part of that comparison.
 */
data class Android_getSalePageCategoryListWithCMSQuery(
    val shopId: Int,
    val serviceType: Input<String> = Input.absent(),
    val locationId: Input<Int> = Input.absent()
) : Query<Android_getSalePageCategoryListWithCMSQuery.Data, Android_getSalePageCategoryListWithCMSQuery.Data, Operation.Variables> {
    /**
     * The anonymous Variables object captures the enclosing query, so it always reflects this
     * instance's constructor values. The field is marked transient, so Java serialization does not
     * write it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A new map is built on every call, and shopId is always put first. Optional inputs
            // are added only when defined. For example, query(12) gives {shopId=12}, and query(12,
            // locationId = Input.fromNullable(3)) gives {shopId=12, locationId=3}.
            // Input.fromNullable(null) is defined, so it adds the key with a null value, which
            // differs from omitting it.
            return mutableMapOf<String, Any?>().also { result ->
                result["shopId"] = shopId

                if (serviceType.defined) {
                    result["serviceType"] = serviceType.value
                }

                if (locationId.defined) {
                    result["locationId"] = locationId.value
                }
            }
        }

        // The marshaller closure receives the outer query instance, not this Variables object, so
        // it works from the constructor properties directly.
        override fun marshaller(): InputFieldMarshaller {
            return AndroidGetSalePageCategoryListWithCMSQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getSalePageCategoryListWithCMSQuery)
        }
    }

    /**
     * The data type and the wrapped type are the same class, so the parsed Data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Passing autoPersistQueries false and withQueryDocument true sends the full QUERY_DOCUMENT
     * text instead of relying on OPERATION_ID alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * This is the same as the overload above, but with ScalarTypeAdapters.DEFAULT, so no custom
     * scalar adapters apply.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This is the only overload that lets the caller turn on persisted-query mode or leave out the
     * document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * All other parse overloads end here. Any IOException from reading the source passes straight
     * to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are written into a new okio Buffer so that the BufferedSource overload can
        // read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * A new mapper object is returned on each call. The parser uses it to turn the response reader
     * into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidGetSalePageCategoryListWithCMSQueryResponseFieldMapperInlinedInvokeClosure()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The id is a fixed constant, so it is the same for every combination of variables.
     */
    override fun operationId(): String  = OPERATION_ID

    companion object {
        /**
         * operationId() returns this value unchanged.
         */
        const val OPERATION_ID = "d27facdf9b291272c6dffddb30d45cef37893039b12390eb7a36a61ea2263494"

        /**
         * The document is minified once, when the companion is initialized. The fragment
         * definition is appended because both spreads of ...SalePageCategoryList need it.
         * childList appears only inside categoryList, so the response holds at most two category
         * levels. shopCategory takes only shopId, so serviceType and locationId do not affect it.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query android_getSalePageCategoryListWithCMS(${'$'}shopId: Int!, ${'$'}serviceType: String, ${'$'}locationId: Int) {
          shopCategoryList(shopId: ${'$'}shopId, serviceType: ${'$'}serviceType, locationId: ${'$'}locationId) {
            __typename
            count
            categoryList {
              __typename
              ...SalePageCategoryList
              childList {
                __typename
                ...SalePageCategoryList
              }
            }
          }
          shopCategory(shopId: ${'$'}shopId) {
            __typename
            categoryMetaData {
              __typename
              categoryModules {
                __typename
                moduleIndex
                moduleType
                isShowOnMobile
              }
            }
          }
        }
        fragment SalePageCategoryList on CategoryList {
          __typename
          id
          name
          isParent
          level
          parentId
          parentName
          sort
        }
        """.trimIndent())

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "android_getSalePageCategoryListWithCMS"
        }
    }

    /**
     * count and categoryList are nullable, and so is each list element. An empty response object
     * therefore still parses, as long as __typename is present.
     */
    data class ShopCategoryList(
        val __typename: String = "ShopCategoryList",
        val count: Int?,
        val categoryList: List<CategoryList?>?
    ) {
        /**
         * Values are written in RESPONSE_FIELDS order: index 0 is __typename, index 1 is count,
         * and index 2 is categoryList. Reordering the array changes what each write refers to.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], count)
                writer.writeList(RESPONSE_FIELDS[2], categoryList, AndroidGetSalePageCategoryListWithCMSQueryShopCategoryListMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * In these entries, false marks __typename as non-optional and true marks count and
             * categoryList as optional. This matches the nullability of the constructor
             * parameters.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("count", "count", null, true, null), ResponseField.forList("categoryList", "categoryList", null, true, null)
            )
            fun Mapper(): ResponseFieldMapper<ShopCategoryList> = AndroidGetSalePageCategoryListWithCMSQueryShopCategoryListCompanionMapperInlinedInvokeClosure()
            /**
             * readString for __typename is forced with !!, so a response missing that field throws
             * here instead of falling back to the default value.
             */
            operator fun invoke(reader: ResponseReader): ShopCategoryList {
                return ShopCategoryList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    count = reader.readInt(RESPONSE_FIELDS[1]),
                    categoryList = reader.readList<CategoryList>(RESPONSE_FIELDS[2], AndroidGetSalePageCategoryListWithCMSQueryShopCategoryListCompanionInvokeCategoryListClosure1x1)
                )
            }
        }
    }

    /**
     * Each top-level category holds its own fields and its children. The shared fragment fields
     * are kept apart in Fragments, not as direct properties.
     */
    data class CategoryList(
        val __typename: String = "CategoryList",
        val childList: List<ChildList?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], childList, AndroidGetSalePageCategoryListWithCMSQueryCategoryListMarshallerClosure1x1)
                // The fragment is marshalled into the same writer after childList, so its fields
                // land in the same response object, not in a nested one.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("childList", "childList", null, true, null), ResponseField.forString("__typename", "__typename", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<CategoryList> = AndroidGetSalePageCategoryListWithCMSQueryCategoryListCompanionMapperInlinedInvokeClosure()
            /**
             * Fragments.invoke receives the same reader, so the fragment fields are read from the
             * same JSON object as __typename and childList.
             */
            operator fun invoke(reader: ResponseReader): CategoryList {
                return CategoryList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    childList = reader.readList<ChildList>(RESPONSE_FIELDS[1], AndroidGetSalePageCategoryListWithCMSQueryCategoryListCompanionInvokeChildListClosure1x1),
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * The wrapper holds the one SalePageCategoryList fragment that applies to a top-level
         * category.
         */
        data class Fragments(
            val salePageCategoryList: SalePageCategoryList
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer -> writer.writeFragment(salePageCategoryList.marshaller()) }
            }

            companion object {
                /**
                 * The field name is __typename and the condition list is null, so the fragment is
                 * read without any type condition.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null)
                )
                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageCategoryListWithCMSQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure()
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! means a null fragment result throws, so a CategoryList is never built
                    // without its category fields.
                    return Fragments(
                        salePageCategoryList = reader.readFragment<SalePageCategoryList>(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListWithCMSQueryCategoryListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
                    )
                }
            }
        }
    }

    /**
     * ChildList mirrors CategoryList but has no childList field, which is where the two-level tree
     * stops.
     */
    data class ChildList(
        val __typename: String = "CategoryList",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writing the fragment after __typename into the same writer matches the reading
                // order in invoke below.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<ChildList> = AndroidGetSalePageCategoryListWithCMSQueryChildListCompanionMapperInlinedInvokeClosure()
            /**
             * Both reads use one reader, so the child's __typename and its fragment fields come
             * from one JSON object.
             */
            operator fun invoke(reader: ResponseReader): ChildList {
                return ChildList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * This wrapper has the same shape as CategoryList.Fragments but is a separate type, so
         * child and top-level fragments are different classes.
         */
        data class Fragments(
            val salePageCategoryList: SalePageCategoryList
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer -> writer.writeFragment(salePageCategoryList.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null)
                )
                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageCategoryListWithCMSQueryChildListFragmentsCompanionMapperInlinedInvokeClosure()
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! means a child entry with no readable fragment throws during parsing.
                    return Fragments(
                        salePageCategoryList = reader.readFragment<SalePageCategoryList>(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListWithCMSQueryChildListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
                    )
                }
            }
        }
    }

    /**
     * Holds the result of the root field that takes only shopId. Its metadata may be null.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val categoryMetaData: CategoryMetaData?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When categoryMetaData is null, the safe call passes a null marshaller, so the
                // field is written as null, not skipped.
                writer.writeObject(RESPONSE_FIELDS[1], categoryMetaData?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("categoryMetaData", "categoryMetaData", null, true, null)
            )
            fun Mapper(): ResponseFieldMapper<ShopCategory> = AndroidGetSalePageCategoryListWithCMSQueryShopCategoryCompanionMapperInlinedInvokeClosure()
            /**
             * readObject is given the closure that builds CategoryMetaData from the nested object
             * reader.
             */
            operator fun invoke(reader: ResponseReader): ShopCategory {
                return ShopCategory(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    categoryMetaData = reader.readObject<CategoryMetaData>(RESPONSE_FIELDS[1], AndroidGetSalePageCategoryListWithCMSQueryShopCategoryCompanionInvokeCategoryMetaDataClosure1x1)
                )
            }
        }
    }

    /**
     * categoryModules and its elements are both nullable, so a list such as [module, null] is kept
     * as it is.
     */
    data class CategoryMetaData(
        val __typename: String = "CategoryMetaData",
        val categoryModules: List<CategoryModule?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The list is written element by element through the supplied closure, in the
                // order the modules are stored.
                writer.writeList(RESPONSE_FIELDS[1], categoryModules, AndroidGetSalePageCategoryListWithCMSQueryCategoryMetaDataMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("categoryModules", "categoryModules", null, true, null)
            )
            fun Mapper(): ResponseFieldMapper<CategoryMetaData> = AndroidGetSalePageCategoryListWithCMSQueryCategoryMetaDataCompanionMapperInlinedInvokeClosure()
            operator fun invoke(reader: ResponseReader): CategoryMetaData {
                return CategoryMetaData(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    categoryModules = reader.readList<CategoryModule>(RESPONSE_FIELDS[1], AndroidGetSalePageCategoryListWithCMSQueryCategoryMetaDataCompanionInvokeCategoryModulesClosure1x1)
                )
            }
        }
    }

    /**
     * All four fields are non-null, matching the false optional flags in RESPONSE_FIELDS, so a
     * missing value cannot produce a partial module.
     */
    data class CategoryModule(
        val __typename: String = "CategoryModule",
        val moduleIndex: Int,
        val moduleType: String,
        val isShowOnMobile: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], moduleIndex)
                writer.writeString(RESPONSE_FIELDS[2], moduleType)
                writer.writeBoolean(RESPONSE_FIELDS[3], isShowOnMobile)
            }
        }

        companion object {
            /**
             * The order is fixed as __typename, moduleIndex, moduleType and isShowOnMobile, and
             * both marshaller and invoke use indices 0 to 3.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("moduleIndex", "moduleIndex", null, false, null), ResponseField.forString("moduleType", "moduleType", null, false, null), ResponseField.forBoolean("isShowOnMobile", "isShowOnMobile", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<CategoryModule> = AndroidGetSalePageCategoryListWithCMSQueryCategoryModuleCompanionMapperInlinedInvokeClosure()
            /**
             * moduleIndex and isShowOnMobile are read through the shared IntReader and
             * BooleanReader helpers, and moduleType through readString with !!, which throws if it
             * is null.
             */
            operator fun invoke(reader: ResponseReader): CategoryModule {
                return CategoryModule(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    moduleIndex = IntReader.readInt(reader, RESPONSE_FIELDS[1]),
                    moduleType = reader.readString(RESPONSE_FIELDS[2])!!,
                    isShowOnMobile = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[3])
                )
            }
        }
    }

    /**
     * The two root fields are independent and both nullable. For example, shopCategoryList can be
     * present while shopCategory is null.
     */
    data class Data(
        val shopCategoryList: ShopCategoryList?,
        val shopCategory: ShopCategory?
    ) : Operation.Data {
        /**
         * Both root objects are written with safe calls, so a null root is written as null under
         * its field name.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], shopCategoryList?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], shopCategory?.marshaller())
            }
        }

        companion object {
            /**
             * Each argument map uses kind Variable and a variableName, tying the field to the
             * query's variable values. shopCategoryList takes all three variables, while
             * shopCategory takes only shopId, matching QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("shopCategoryList", "shopCategoryList", mapOf(Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))), Pair("serviceType", mapOf(Pair("kind", "Variable"), Pair("variableName", "serviceType"))), Pair("locationId", mapOf(Pair("kind", "Variable"), Pair("variableName", "locationId")))), true, null),
                ResponseField.forObject("shopCategory", "shopCategory", mapOf(Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId")))), true, null)
            )
            /**
             * A new mapper is returned on each call, in the same way as the query's
             * responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = AndroidGetSalePageCategoryListWithCMSQueryDataCompanionMapperInlinedInvokeClosure()
            /**
             * The root objects are read in array order, first shopCategoryList and then
             * shopCategory, each through its own closure.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    shopCategoryList = reader.readObject<ShopCategoryList>(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListWithCMSQueryDataCompanionInvokeShopCategoryListClosure1x1),
                    shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[1], AndroidGetSalePageCategoryListWithCMSQueryDataCompanionInvokeShopCategoryClosure1x1)
                )
            }
        }
    }
}
