package com.torlanix.graphql.api.salePage

import graphql.GraphqlQuery
import graphql.Operation
import graphql.OperationName
import graphql.ResponseField
import graphql.ResponseField.ResponseFieldType
import response.Marshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * salePageId is the only input; the query has no other variables.
 */
class Android_salePage_extraQuery(
    val salePageId: String
) : GraphqlQuery<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Accessors expose the operation name and query text kept on the companion for callers
         * that need them without an instance.
         */
        fun getOPERATION_NAME(): OperationName = OPERATION_NAME

        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT
    }

    data class SubInfo(
        val __typename: String = "SalePageAdditionInfo",
        val moreInfo: MoreInfo?,
        val moreInfoVideo: MoreInfoVideo?,
        val notKeyPropertyList: List<NotKeyPropertyList>?
    ) {
        fun marshaller(): Marshaller {
            // Writes fields in the same order they are read, so a marshalled SubInfo can be read
            // back by invoke with the same values.
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@SubInfo.__typename)
                // A null moreInfo yields a null marshaller, which writes the field as null; this
                // matches the field being declared optional in RESPONSE_FIELDS.
                writer.writeObject(
                    RESPONSE_FIELDS.get(1),
                    moreInfo?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS.get(2),
                    moreInfoVideo?.marshaller()
                )
                // A null list is passed through as is, so a missing notKeyPropertyList stays null
                // rather than becoming empty after a round trip.
                writer.writeList(
                    RESPONSE_FIELDS.get(3),
                    this@SubInfo.notKeyPropertyList,
                    AndroidSalePageExtraQuerySubInfoMarshallerClosure1x1
                )
            }
        }

        companion object {
            /**
             * Index positions are shared by invoke and marshaller, so inserting or reordering an
             * entry shifts every get(n) call in both; append new fields at the end or update all
             * three places together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("moreInfo", "moreInfo", null, true, null),
                ResponseField.forObject("moreInfoVideo", "moreInfoVideo", null, true, null),
                ResponseField.forList("notKeyPropertyList", "notKeyPropertyList", null, true, null)
            )

            /**
             * Returns a fresh mapper on each call that reads through the same invoke logic below.
             */
            fun Mapper(): ResponseFieldMapper<SubInfo> {
                return AndroidSalePageExtraQuerySubInfoCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): SubInfo {
                // Field order here must match RESPONSE_FIELDS and the constructor parameters;
                // __typename is declared non-null, so a missing value throws here instead of
                // falling back to the "SalePageAdditionInfo" default.
                return SubInfo(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readObject<MoreInfo>(
                        RESPONSE_FIELDS.get(1),
                        AndroidSalePageExtraQuerySubInfoCompanionInvokeMoreInfoClosure1x1
                    ),
                    reader.readObject<MoreInfoVideo>(
                        RESPONSE_FIELDS.get(2),
                        AndroidSalePageExtraQuerySubInfoCompanionInvokeMoreInfoVideoClosure1x1
                    ),
                    reader.readList<NotKeyPropertyList>(
                        RESPONSE_FIELDS.get(3),
                        AndroidSalePageExtraQuerySubInfoCompanionInvokeNotKeyPropertyListClosure1x1
                    )
                )
            }
        }
    }

    data class MoreInfo(
        val __typename: String = "SalePageMoreInfo",
        val salePageId: String?,
        val saleProductId: Int?,
        val saleProductTitle: String?,
        val saleProductDescContent: String?
    ) {
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@MoreInfo.__typename)
                writer.writeString(RESPONSE_FIELDS.get(1), this@MoreInfo.salePageId)
                // saleProductId is nullable, so an absent id is written as null rather than zero.
                writer.writeInt(RESPONSE_FIELDS.get(2), this@MoreInfo.saleProductId)
                writer.writeString(RESPONSE_FIELDS.get(3), this@MoreInfo.saleProductTitle)
                writer.writeString(RESPONSE_FIELDS.get(4), this@MoreInfo.saleProductDescContent)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("salePageId", "salePageId", null, true, null),
                ResponseField.forInt("saleProductId", "saleProductId", null, true, null),
                ResponseField.forString("saleProductTitle", "saleProductTitle", null, true, null),
                ResponseField.forString("saleProductDescContent", "saleProductDescContent", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<MoreInfo> {
                return AndroidSalePageExtraQueryMoreInfoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Only __typename is required; every other MoreInfo field may come back null and is
             * kept as null.
             */
            operator fun invoke(reader: ResponseReader): MoreInfo {
                return MoreInfo(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readString(RESPONSE_FIELDS.get(1)),
                    reader.readInt(RESPONSE_FIELDS.get(2)),
                    reader.readString(RESPONSE_FIELDS.get(3)),
                    reader.readString(RESPONSE_FIELDS.get(4))
                )
            }
        }
    }

    data class MoreInfoVideo(
        val __typename: String = "MoreInfoVideo",
        val videoUrl: String?
    ) {
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@MoreInfoVideo.__typename)
                writer.writeString(RESPONSE_FIELDS.get(1), this@MoreInfoVideo.videoUrl)
            }
        }

        companion object {
            /**
             * These entries are built with the constructor and empty maps and lists, while sibling
             * types use the forString factory with nulls; both describe a string field, the second
             * one optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseFieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseFieldType.STRING, "videoUrl", "videoUrl", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<MoreInfoVideo> {
                return AndroidSalePageExtraQueryMoreInfoVideoCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): MoreInfoVideo {
                // Argument order follows RESPONSE_FIELDS: index 0 is the required __typename,
                // index 1 the optional videoUrl.
                return MoreInfoVideo(reader.readString(RESPONSE_FIELDS.get(0))!!, reader.readString(RESPONSE_FIELDS.get(1)))
            }
        }
    }

    data class NotKeyPropertyList(
        val __typename: String = "SalePageNotKeyProperty",
        val title: String?,
        val contentList: List<String>?
    ) {
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@NotKeyPropertyList.__typename)
                writer.writeString(RESPONSE_FIELDS.get(1), this@NotKeyPropertyList.title)
                writer.writeList(
                    RESPONSE_FIELDS.get(2),
                    this@NotKeyPropertyList.contentList,
                    AndroidSalePageExtraQueryNotKeyPropertyListMarshallerClosure1x1
                )
            }
        }

        companion object {
            /**
             * contentList is a list of plain strings, so it needs a list field entry rather than
             * an object field entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("contentList", "contentList", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<NotKeyPropertyList> {
                return AndroidSalePageExtraQueryNotKeyPropertyListCompanionMapperInlinedInvokeClosure()
            }

            /**
             * contentList is read element by element through the item closure; a null list stays
             * null, and an empty list stays empty.
             */
            operator fun invoke(reader: ResponseReader): NotKeyPropertyList {
                return NotKeyPropertyList(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readString(RESPONSE_FIELDS.get(1)),
                    reader.readList<String>(
                        RESPONSE_FIELDS.get(2),
                        AndroidSalePageExtraQueryNotKeyPropertyListCompanionInvokeContentListClosure1x1
                    )
                )
            }
        }
    }
}
