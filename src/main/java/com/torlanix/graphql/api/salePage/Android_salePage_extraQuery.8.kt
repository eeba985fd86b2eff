package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    data class SalePageReviewPreview(
        val __typename: String = "SalePageReviewPreview",
        val isEnable: Boolean?,
        val averageStarLevel: Double?,
        val totalReviewQty: Int?,
        val reviews: List<Review?>?
    ) {
        /**
         * Writes fields in the same order and with the same ResponseField entries that invoke
         * reads, so a marshalled object reads back to an equal one; adding a field means updating
         * both sides and RESPONSE_FIELDS together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePageReviewPreview.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@SalePageReviewPreview.isEnable)
            writer.writeDouble(RESPONSE_FIELDS[2], this@SalePageReviewPreview.averageStarLevel)
            writer.writeInt(RESPONSE_FIELDS[3], this@SalePageReviewPreview.totalReviewQty)
            writer.writeList(RESPONSE_FIELDS[4], this@SalePageReviewPreview.reviews,
                AndroidSalePageExtraQuerySalePageReviewPreviewMarshallerClosure1x1)
        }

        companion object {
            /**
             * Index order here is the contract shared by marshaller and invoke: 0 is __typename, 1
             * isEnable, 2 averageStarLevel, 3 totalReviewQty, 4 reviews. Reordering entries
             * without updating both users silently swaps values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, true, null),
                ResponseField.forDouble("averageStarLevel", "averageStarLevel", null, true, null),
                ResponseField.forInt("totalReviewQty", "totalReviewQty", null, true, null),
                ResponseField.forList("reviews", "reviews", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SalePageReviewPreview> {
                return AndroidSalePageExtraQuerySalePageReviewPreviewCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): SalePageReviewPreview {
                // The schema declares __typename non-nullable (false in RESPONSE_FIELDS), so the
                // !! fails fast on a malformed response instead of building an object with a null
                // type name.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
                val averageStarLevel = reader.readDouble(RESPONSE_FIELDS[2])
                val totalReviewQty = reader.readInt(RESPONSE_FIELDS[3])
                // Only the list itself is nullable; each element may also be null, matching the
                // List<Review?>? type.
                val reviews = reader.readList<Review>(RESPONSE_FIELDS[4],
                    AndroidSalePageExtraQuerySalePageReviewPreviewCompanionInvokeReviewsClosure1x1)
                return SalePageReviewPreview(__typename, isEnable, averageStarLevel, totalReviewQty, reviews)
            }
        }
    }

    data class SalePage(
        val __typename: String = "SalePageModule",
        val mainInfo: MainInfo?,
        val subInfo: SubInfo?,
        val hotList: HotList?,
        val layoutTemplate: List<LayoutTemplate?>?,
        val salePageReviewPreview: SalePageReviewPreview?
    ) {
        /**
         * Nested objects are written through their own marshallers, and a null child writes a null
         * object rather than skipping the field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@SalePage.mainInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@SalePage.subInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], this@SalePage.hotList?.marshaller())
            writer.writeList(RESPONSE_FIELDS[4], this@SalePage.layoutTemplate,
                AndroidSalePageExtraQuerySalePageMarshallerClosure1x1)
            writer.writeObject(RESPONSE_FIELDS[5], this@SalePage.salePageReviewPreview?.marshaller())
        }

        companion object {
            // layoutTemplate's arguments are bound to the query variables of the same names
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("mainInfo", "mainInfo", null, true, null),
                ResponseField.forObject("subInfo", "subInfo", null, true, null),
                ResponseField.forObject("hotList", "hotList", null, true, null),
                ResponseField.forList("layoutTemplate", "layoutTemplate", mapOf<String, Any>(
                    "layoutCode" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "layoutCode"),
                    "templateCode" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "templateCode"),
                    "targetType" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "targetType")), true, null),
                ResponseField.forObject("salePageReviewPreview", "salePageReviewPreview", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SalePage> {
                return AndroidSalePageExtraQuerySalePageCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): SalePage {
                // Same non-null rule as the other types: a response without __typename throws
                // here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val mainInfo = reader.readObject<MainInfo>(RESPONSE_FIELDS[1],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeMainInfoClosure1x1)
                val subInfo = reader.readObject<SubInfo>(RESPONSE_FIELDS[2],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeSubInfoClosure1x1)
                val hotList = reader.readObject<HotList>(RESPONSE_FIELDS[3],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeHotListClosure1x1)
                // The list returned reflects the layoutCode, templateCode and targetType variables
                // sent with the query, so two responses for different variables are not
                // interchangeable.
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[4],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeLayoutTemplateClosure1x1)
                val salePageReviewPreview = reader.readObject<SalePageReviewPreview>(RESPONSE_FIELDS[5],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeSalePageReviewPreviewClosure1x1)
                return SalePage(__typename, mainInfo, subInfo, hotList, layoutTemplate, salePageReviewPreview)
            }
        }
    }

    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        /**
         * Only salePage is written; a null salePage produces a null field rather than an empty
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        companion object {
            // salePage's arguments are bound to the query variables of the same names
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("salePage", "salePage", mapOf<String, Any>(
                    "shopId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "shopId"),
                    "salePageId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "salePageId"),
                    "source" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "source"),
                    "orderBy" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "orderBy"),
                    "supportVersion" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "supportVersion"),
                    "sourcePage" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "sourcePage")), true, null)
            )

            /**
             * Each call returns a new mapper instance that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidSalePageExtraQueryDataCompanionMapperInlinedInvokeClosure()
            }

            /**
             * The root field is nullable, so a response with no sale page yields Data(null) rather
             * than an error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val salePage = reader.readObject<SalePage>(RESPONSE_FIELDS[0],
                    AndroidSalePageExtraQueryDataCompanionInvokeSalePageClosure1x1)
                return Data(salePage)
            }
        }
    }

    /**
     * The name returned here identifies this operation to the server and in logs, and must stay
     * equal to the operation name in the query document it is paired with.
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_salePage_extra"
            }
        }
    }
}
