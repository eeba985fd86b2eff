/*
 * Converts one GraphQL fragment result, which holds a list of pay types and a list of shipping
 * types, between Apollo's reader and writer interfaces and Kotlin data classes. Reading starts in
 * the outer companion's invoke, which passes each list element to the nested class's invoke.
 * Writing goes the other way through marshaller(), which calls each element's own marshaller. Each
 * class reads and writes its fields by position in its RESPONSE_FIELDS array, so the order of that
 * array must match the order of the reads and writes.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PayTypeAndShippingTypeListResponse(
        val __typename: String = "PayTypeAndShippingTypeListResponse",
        val payTypes: List<PayType>,
        val shippingTypes: List<ShippingType>
) {
    /**
     * Writes __typename first and then both lists. Each payTypes item is written through its own
     * marshaller, while shippingTypes is written with the closure object passed here.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The list parameter of this callback is nullable, so the safe call writes no items
            // when it is null. Each PayType becomes a nested object.
            writer.writeList(RESPONSE_FIELDS[1], payTypes) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeList(RESPONSE_FIELDS[2], shippingTypes, PayTypeAndShippingTypeListResponseMarshallerClosure1x2)
        }
    }

    data class PayType(
            val __typename: String = "PayTypeForSearch",
            val typeDef: String?,
            val typeDesc: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], typeDef)
                writer.writeString(RESPONSE_FIELDS[2], typeDesc)
            }
        }

        companion object {
            /**
             * Only __typename is declared non-nullable (false); typeDef and typeDesc are optional
             * (true), matching their String? properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("typeDesc", "typeDesc", null, true, null)
            )

            /**
             * Wraps invoke so the reader can be passed wherever Apollo expects a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<PayType> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): PayType {
                // The !! throws NullPointerException if the response has no __typename, which
                // matches its non-nullable field declaration.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val typeDef = reader.readString(RESPONSE_FIELDS[1])
                val typeDesc = reader.readString(RESPONSE_FIELDS[2])
                return PayType(__typename, typeDef, typeDesc)
            }
        }
    }

    data class ShippingType(
            val __typename: String = "ShippingTypeForSearch",
            val typeDef: String?,
            val typeDesc: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], typeDef)
                writer.writeString(RESPONSE_FIELDS[2], typeDesc)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("typeDesc", "typeDesc", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ShippingType> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads fields exactly as PayType does. The two classes differ only in their default
             * __typename.
             */
            operator fun invoke(reader: ResponseReader): ShippingType {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val typeDef = reader.readString(RESPONSE_FIELDS[1])
                val typeDesc = reader.readString(RESPONSE_FIELDS[2])
                return ShippingType(__typename, typeDef, typeDesc)
            }
        }
    }

    companion object {
        /** String for fragment `PayTypeAndShippingTypeListResponse` */
        val FRAGMENT_DEFINITION: String = "fragment PayTypeAndShippingTypeListResponse on PayTypeAndShippingTypeListResponse {\n" +
                "  __typename\n" +
                "  payTypes {\n" +
                "    __typename\n" +
                "    typeDef\n" +
                "    typeDesc\n" +
                "  }\n" +
                "  shippingTypes {\n" +
                "    __typename\n" +
                "    typeDef\n" +
                "    typeDesc\n" +
                "  }\n" +
                "}"

        /**
         * Both lists are declared non-nullable, and the !! checks in invoke enforce this when
         * reading.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("payTypes", "payTypes", null, false, null),
            ResponseField.forList("shippingTypes", "shippingTypes", null, false, null)
        )

        fun Mapper(): ResponseFieldMapper<PayTypeAndShippingTypeListResponse> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): PayTypeAndShippingTypeListResponse {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // readList gives a nullable list of nullable items. The !! fails when the whole list
            // is null, and map { it!! } fails on any null element. For example, a payTypes array
            // [object, null] throws instead of giving a one-item list, while an empty array gives
            // an empty list.
            val payTypes = reader.readList(RESPONSE_FIELDS[1]) {
                it.readObject { PayType(it) }
            }!!.map { it!! }
            // Follows the same null rules as payTypes, with each element built by ShippingType's
            // invoke.
            val shippingTypes = reader.readList(RESPONSE_FIELDS[2]) {
                it.readObject { ShippingType(it) }
            }!!.map { it!! }
            return PayTypeAndShippingTypeListResponse(__typename, payTypes, shippingTypes)
        }
    }
}
