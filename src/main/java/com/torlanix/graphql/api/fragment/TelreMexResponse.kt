/*
 * Converts one GraphQL fragment result between Apollo's response reader and writer and immutable
 * Kotlin data classes, covering the top-level response, its list items, its price range and its
 * tags. Each class keeps a private RESPONSE_FIELDS array. Companion invoke reads fields by index
 * into that array, and where a marshaller writes named fields it uses the same indexes, so both
 * sides must agree on positions. The SalePage and ProductTag fragments are read and written on the
 * same reader and writer as their parent object, and FRAGMENT_DEFINITION holds the query text that
 * selects these fields.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.IntReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one decoded fragment. Only __typename, shopCategoryId and totalSize are non-nullable,
 * matching the fields RESPONSE_FIELDS marks as not optional. The default __typename applies only
 * when an instance is built by hand, since invoke always passes the value read from the response.
 */
data class TelreMexResponse(
    val __typename: String = "TelreMexResponse",
    val dataSource: String?,
    val listModeDef: String?,
    val orderByDef: String?,
    val telreMex: List<TelreMex>?,
    val shopCategoryId: Int,
    val shopCategoryName: String?,
    val statusDef: String?,
    val totalSize: Int,
    val priceRange: PriceRange?,
    val tags: Tags?
) {
    /**
     * Builds a marshaller that writes every property back by RESPONSE_FIELDS index, 0 through 10.
     * Each index must name the same field that invoke reads, or values land under the wrong key.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@TelreMexResponse.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@TelreMexResponse.dataSource)
            writer.writeString(RESPONSE_FIELDS[2], this@TelreMexResponse.listModeDef)
            writer.writeString(RESPONSE_FIELDS[3], this@TelreMexResponse.orderByDef)
            // A null telreMex is passed straight through, and the writer records the field as
            // null rather than an empty list.
            writer.writeList(RESPONSE_FIELDS[4], telreMex, TelreMexResponseMarshallerClosure1x1)
            writer.writeInt(RESPONSE_FIELDS[5], shopCategoryId)
            writer.writeString(RESPONSE_FIELDS[6], shopCategoryName)
            writer.writeString(RESPONSE_FIELDS[7], statusDef)
            writer.writeInt(RESPONSE_FIELDS[8], totalSize)
            // When priceRange or tags is null, the safe call passes a null marshaller, so the
            // object field is written as null rather than as an empty object.
            writer.writeObject(RESPONSE_FIELDS[9], priceRange?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[10], tags?.marshaller())
        }
    }

    /**
     * One item of the telreMex list: its own __typename plus a required SalePage fragment read
     * from the same JSON object.
     */
    data class TelreMex(
        val __typename: String = "SalePage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@TelreMex.__typename)
                // The fragment marshaller runs on this same writer, so the SalePage fields are
                // written beside __typename at the item level rather than under a new key.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the SalePage fragment; salePage is non-nullable, so an item can't be built without
         * it.
         */
        data class Fragments(
            val salePage: SalePage
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(salePage.marshaller())
                }
            }

            companion object {
                /**
                 * A single fragment entry that carries no conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return TelreMexResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure()
                }

                /**
                 * Reads SalePage from the reader that holds the item itself, so the fragment sees
                 * the item's fields directly. The !! turns a missing fragment into a
                 * NullPointerException instead of a half-built item.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        salePage = reader.readFragment(
                            RESPONSE_FIELDS[0],
                            TelreMexResponseTelreMexFragmentsCompanionInvokeSalePageClosure1x1
                        )!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<TelreMex> {
                return TelreMexResponseTelreMexCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads __typename first, which must be present because of the !!. It then hands the
             * same reader to Fragments, which pulls the SalePage fields from the same object.
             */
            operator fun invoke(reader: ResponseReader): TelreMex {
                return TelreMex(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Price bounds from the response, where either bound may be absent; for example, max null and
     * min 9.5 decode to PriceRange(max = null, min = 9.5).
     */
    data class PriceRange(
        val __typename: String = "PriceRangeFromMWeb",
        val max: Double?,
        val min: Double?
    ) {
        /**
         * Writes __typename, then max and min. A null bound is written as a null field, matching
         * the optional forDouble entries.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@PriceRange.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], max)
                writer.writeDouble(RESPONSE_FIELDS[2], min)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("max", "max", null, true, null),
                ResponseField.forDouble("min", "min", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<PriceRange> {
                return TelreMexResponsePriceRangeCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Only __typename is required. The readDouble results pass through unchanged, so a
             * missing max or min stays null rather than becoming 0.0.
             */
            operator fun invoke(reader: ResponseReader): PriceRange {
                return PriceRange(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    max = reader.readDouble(RESPONSE_FIELDS[1]),
                    min = reader.readDouble(RESPONSE_FIELDS[2])
                )
            }
        }
    }

    /**
     * The tags object: its __typename plus a required ProductTag fragment, built the same way as
     * TelreMex.
     */
    data class Tags(
        val __typename: String = "ItemTag",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Tags.__typename)
                // As in TelreMex, the ProductTag fields go onto this same writer, flattened beside
                // __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val productTag: ProductTag
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(productTag.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return TelreMexResponseTagsFragmentsCompanionMapperInlinedInvokeClosure()
                }

                /**
                 * As with TelreMex, the ProductTag fragment is required; a missing one throws
                 * rather than leaving productTag unset.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        productTag = reader.readFragment(
                            RESPONSE_FIELDS[0],
                            TelreMexResponseTagsFragmentsCompanionInvokeProductTagClosure1x1
                        )!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Tags> {
                return TelreMexResponseTagsCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads the required __typename, then lets Fragments read ProductTag from the same
             * reader, so both come from one tags object.
             */
            operator fun invoke(reader: ResponseReader): Tags {
                return Tags(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    companion object {
        /**
         * These positions are the contract for both invoke and marshaller: 0 is __typename, 1 to 3
         * are strings, 4 is the telreMex list, 5 is shopCategoryId, 6 and 7 are strings, 8 is
         * totalSize, 9 is priceRange and 10 is tags. Inserting a field shifts every later index in
         * both places.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("dataSource", "dataSource", null, true, null),
            ResponseField.forString("listModeDef", "listModeDef", null, true, null),
            ResponseField.forString("orderByDef", "orderByDef", null, true, null),
            ResponseField.forList("telreMex", "telreMex", null, true, null),
            ResponseField.forInt("shopCategoryId", "shopCategoryId", null, false, null),
            ResponseField.forString("shopCategoryName", "shopCategoryName", null, true, null),
            ResponseField.forString("statusDef", "statusDef", null, true, null),
            ResponseField.forInt("totalSize", "totalSize", null, false, null),
            ResponseField.forObject("priceRange", "priceRange", null, true, null),
            ResponseField.forObject("tags", "tags", null, true, null)
        )

        /**
         * This text must select the same fields as RESPONSE_FIELDS, including the nested
         * __typename that TelreMex and Tags read before their fragments.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment TelreMexResponse on TelreMexResponse {\n" +
                "  __typename\n" +
                "  dataSource\n" +
                "  listModeDef\n" +
                "  orderByDef\n" +
                "  telreMex {\n" +
                "    __typename\n" +
                "    ... SalePage\n" +
                "  }\n" +
                "  shopCategoryId\n" +
                "  shopCategoryName\n" +
                "  statusDef\n" +
                "  totalSize\n" +
                "  priceRange {\n" +
                "    __typename\n" +
                "    max\n" +
                "    min\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...ProductTag\n" +
                "  }\n" +
                "}"

        /**
         * Returns a ResponseFieldMapper<TelreMexResponse>, the interface Apollo uses for mapping
         * objects, whereas invoke reads directly from a given ResponseReader.
         */
        fun Mapper(): ResponseFieldMapper<TelreMexResponse> {
            return TelreMexResponseCompanionMapperInlinedInvokeClosure()
        }

        operator fun invoke(reader: ResponseReader): TelreMexResponse {
            // __typename must be present or the !! throws. A null telreMex list stays null, but
            // each element is forced with !!, so a list such as [item, null] throws on the second
            // entry instead of producing a list with a gap. priceRange and tags come back null
            // when their response fields are null. shopCategoryId and totalSize go through
            // IntReader.readInt rather than reader.readInt.
            return TelreMexResponse(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                dataSource = reader.readString(RESPONSE_FIELDS[1]),
                listModeDef = reader.readString(RESPONSE_FIELDS[2]),
                orderByDef = reader.readString(RESPONSE_FIELDS[3]),
                telreMex = reader.readList(
                    RESPONSE_FIELDS[4],
                    TelreMexResponseCompanionInvokeTelreMexClosure1x1
                )?.map { it!! },
                shopCategoryId = IntReader.readInt(reader, RESPONSE_FIELDS[5]),
                shopCategoryName = reader.readString(RESPONSE_FIELDS[6]),
                statusDef = reader.readString(RESPONSE_FIELDS[7]),
                totalSize = IntReader.readInt(reader, RESPONSE_FIELDS[8]),
                priceRange = reader.readObject(
                    RESPONSE_FIELDS[9],
                    TelreMexResponseCompanionInvokePriceRangeClosure1x1
                ),
                tags = reader.readObject(
                    RESPONSE_FIELDS[10],
                    TelreMexResponseCompanionInvokeTagsClosure1x1
                )
            )
        }
    }
}
