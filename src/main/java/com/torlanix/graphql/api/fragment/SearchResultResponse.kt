/*
 * Converts one GraphQL search result between Apollo's response reader and writer and immutable
 * Kotlin data classes. The companion invoke reads __typename, the telreMex list, an optional
 * priceRange, paging, provider and optional tags through indexed ResponseField descriptors.
 * marshaller writes the same fields back through the same indices. Each nested class (TelreMex,
 * PriceRange, Paging, Tags) keeps its own __typename plus a Fragments wrapper holding one named
 * fragment model. That wrapper reads from the same reader with readFragment and writes into the
 * same writer with writeFragment, so the fragment's fields sit beside __typename rather than in a
 * child object. Required values are unwrapped with !!, so a null or non-matching value throws
 * NullPointerException while reading instead of producing a partial object.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * priceRange and tags are the only nullable properties, matching the two optional entries in
 * RESPONSE_FIELDS; every other property is unwrapped with !! on read. The __typename default
 * applies only when the class is built directly in code, because invoke always passes the value
 * read from the response.
 */
data class SearchResultResponse(
    val __typename: String = "SearchResultResponse",
    val telreMex: List<TelreMex>,
    val priceRange: PriceRange?,
    val paging: Paging,
    val provider: String,
    val tags: Tags?
) {
    /**
     * Nothing is written when this is called; the returned marshaller writes fields 0 to 5 only
     * when its marshal runs, using the same descriptors invoke reads with.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The list is written element by element through the closure. An empty telreMex is
            // still written as a list; it is not skipped or written as null.
            writer.writeList(RESPONSE_FIELDS[1], telreMex, SearchResultResponseMarshallerClosure1x1)
            // When priceRange is null, the safe call hands null to writeObject instead of a
            // marshaller, and the call is still made rather than skipped; tags at index 5 takes
            // the same path.
            writer.writeObject(RESPONSE_FIELDS[2], priceRange?.marshaller())
            // paging is non-null, so a nested marshaller is always supplied here, mirroring the !!
            // that invoke applies to the same field.
            writer.writeObject(RESPONSE_FIELDS[3], paging.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], provider)
            writer.writeObject(RESPONSE_FIELDS[5], tags?.marshaller())
        }
    }

    companion object {
        /**
         * GraphQL text of this fragment. Each nested selection asks for __typename and spreads one
         * named fragment, which is why each nested class reads __typename and then passes the same
         * reader to its Fragments. The field names here must stay in step with RESPONSE_FIELDS.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment SearchResultResponse on SearchResultResponse {\n  __typename\n  telreMex {\n    __typename\n    ...SalePageFromSearch\n  }\n  priceRange {\n    __typename\n    ...PriceRangeFromSearch\n  }\n  paging {\n    __typename\n    ...Paging\n  }\n  provider\n  tags {\n    __typename\n    ...ProductTag\n  }\n}"

        /**
         * The indices in this array are the contract shared by marshaller() and invoke(). Index 0
         * is __typename, 1 telreMex, 2 priceRange, 3 paging, 4 provider, 5 tags. Inserting or
         * reordering an entry shifts every read and write that uses an index.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("telreMex", "telreMex", null, false, null),
            ResponseField.forObject("priceRange", "priceRange", null, true, null),
            ResponseField.forObject("paging", "paging", null, false, null),
            ResponseField.forString("provider", "provider", null, false, null),
            ResponseField.forObject("tags", "tags", null, true, null)
        )
        /**
         * Either builds a complete object or throws. For example, if a telreMex list of three
         * entries comes back with a null second entry, map { it!! } throws at that element. A null
         * paging or provider throws at its !!, while a null priceRange or tags simply leaves that
         * property null.
         */
        operator fun invoke(reader: ResponseReader): SearchResultResponse {
            return SearchResultResponse(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readList(RESPONSE_FIELDS[1], SearchResultResponseCompanionInvokeTelreMexClosure1x1)!!
                    .map { it!! },
                reader.readObject(RESPONSE_FIELDS[2], SearchResultResponseCompanionInvokePriceRangeClosure1x1),
                reader.readObject(RESPONSE_FIELDS[3], SearchResultResponseCompanionInvokePagingClosure1x1)!!,
                reader.readString(RESPONSE_FIELDS[4])!!,
                reader.readObject(RESPONSE_FIELDS[5], SearchResultResponseCompanionInvokeTagsClosure1x1)
            )
        }

        /**
         * Each call constructs a new mapper instance; the companion does not cache one.
         */
        fun Mapper(): ResponseFieldMapper<SearchResultResponse> {
            return SearchResultResponseCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One element of the telreMex list. The SalePageFromSearch default for __typename is used only
     * on direct construction; invoke supplies the real value from the response.
     */
    data class TelreMex(
        val __typename: String = "SalePageFromSearch",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the fragment's fields into this same writer rather than as a child
                // object. The output therefore has __typename and the SalePageFromSearch fields at
                // one level, matching the spread in FRAGMENT_DEFINITION.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
            /**
             * Only index 0 of RESPONSE_FIELDS is read here. The same reader is then handed to
             * Fragments.invoke, so the fragment is read from this element's own fields.
             */
            operator fun invoke(reader: ResponseReader): TelreMex {
                return TelreMex(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<TelreMex> {
                return SearchResultResponseTelreMexCompanionMapperInlinedInvokeClosure()
            }
        }

        data class Fragments(
            val salePageFromSearch: SalePageFromSearch
        ) {
            /**
             * writeFragment merges the SalePageFromSearch output into the enclosing writer. It
             * runs from TelreMex.marshaller after __typename has already been written.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(salePageFromSearch.marshaller())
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
                /**
                 * readFragment returns null when the fragment does not apply to this object's
                 * type. The `!!` turns that into a NullPointerException, so every telreMex
                 * element must be a SalePageFromSearch.
                 */
                operator fun invoke(
                    reader: ResponseReader
                ): Fragments {
                    return Fragments(
                        reader.readFragment(
                            RESPONSE_FIELDS[0],
                            SearchResultResponseTelreMexFragmentsCompanionInvokeSalePageFromSearchClosure1x1
                        )!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }
    }

    /**
     * The outer class holds this as nullable, so an instance exists only when it was read from a
     * non-null priceRange or built directly in code.
     */
    data class PriceRange(
        val __typename: String = "PriceRangeFromSearch",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Same inline merge as in TelreMex: the PriceRangeFromSearch fields are written
                // next to __typename, not nested under it.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
            /**
             * Reads __typename with !!, so a priceRange object without it throws. It then reads
             * the fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): PriceRange {
                return PriceRange(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<PriceRange> {
                return SearchResultResponsePriceRangeCompanionMapperInlinedInvokeClosure()
            }
        }

        data class Fragments(
            val priceRangeFromSearch: PriceRangeFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(priceRangeFromSearch.marshaller())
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
                /**
                 * Same rule as the TelreMex fragment: a priceRange that is present but does
                 * not match PriceRangeFromSearch throws. A priceRange that is absent never reaches
                 * this point, because the field itself is read as nullable.
                 */
                operator fun invoke(
                    reader: ResponseReader
                ): Fragments {
                    return Fragments(
                        reader.readFragment(
                            RESPONSE_FIELDS[0],
                            SearchResultResponsePriceRangeFragmentsCompanionInvokePriceRangeFromSearchClosure1x1
                        )!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponsePriceRangeFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }
    }

    /**
     * This nested class shares its simple name with the fragment model
     * com.torlanix.graphql.api.fragment.Paging. Inside SearchResultResponse, the bare name Paging
     * resolves to this nested class.
     */
    data class Paging(
        val __typename: String = "Paging",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
            /**
             * paging is required at the outer level, so a failure here aborts reading the whole
             * SearchResultResponse. That happens when __typename is null or when the Paging
             * fragment does not apply.
             */
            operator fun invoke(reader: ResponseReader): Paging {
                return Paging(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Paging> {
                return SearchResultResponsePagingCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * The fully qualified type is needed because an unqualified Paging here would name the
         * enclosing nested class rather than the fragment model.
         */
        data class Fragments(
            val paging: com.torlanix.graphql.api.fragment.Paging
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(paging.marshaller())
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
                operator fun invoke(
                    reader: ResponseReader
                ): Fragments {
                    return Fragments(
                        reader.readFragment(
                            RESPONSE_FIELDS[0],
                            SearchResultResponsePagingFragmentsCompanionInvokePagingClosure1x1
                        )!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponsePagingFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }
    }

    /**
     * The ItemTag default for __typename differs from the name of the ProductTag fragment this
     * class carries. invoke replaces the default with the __typename found in the response.
     */
    data class Tags(
        val __typename: String = "ItemTag",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The ProductTag fields are merged into the writer beside __typename, following
                // the same pattern as the other three wrappers.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
            /**
             * A tags object that is present but does not match ProductTag throws inside
             * Fragments.invoke. A null tags field leaves the outer tags property null, because the
             * outer reader does not apply !! to it.
             */
            operator fun invoke(reader: ResponseReader): Tags {
                return Tags(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Tags> {
                return SearchResultResponseTagsCompanionMapperInlinedInvokeClosure()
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
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
                operator fun invoke(
                    reader: ResponseReader
                ): Fragments {
                    return Fragments(
                        reader.readFragment(
                            RESPONSE_FIELDS[0],
                            SearchResultResponseTagsFragmentsCompanionInvokeProductTagClosure1x1
                        )!!
                    )
                }

                /**
                 * Returns a fresh mapper for the Fragments level on each call, like every other
                 * Mapper function in this file.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponseTagsFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }
    }
}
