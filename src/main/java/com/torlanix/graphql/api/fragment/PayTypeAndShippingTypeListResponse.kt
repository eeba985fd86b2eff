package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.n_2
import com.apollographql.apollo.api.internal.p_2

data class PayTypeAndShippingTypeListResponse(
        val __typename: String = "PayTypeAndShippingTypeListResponse",
        val payTypes: List<PayType>,
        val shippingTypes: List<ShippingType>
) {
    fun marshaller(): n_2 {
        return n_2 { writer ->
            writer.g(RESPONSE_FIELDS[0], __typename)
            // Null entries are skipped by the `?.`, although invoke never produces a null list.
            writer.c(RESPONSE_FIELDS[1], payTypes) { list, listItemWriter ->
                list?.forEach { listItemWriter.c(it.marshaller()) }
            }
            // Shipping types are written through a shared closure object rather than an inline
            // lambda, but land at the same field position as payTypes does at index 1.
            writer.c(RESPONSE_FIELDS[2], shippingTypes, PayTypeAndShippingTypeListResponseMarshallerClosure1x2)
        }
    }

    /**
     * Writing and reading must keep the same field order, so a new field needs an entry in
     * RESPONSE_FIELDS, marshaller and invoke together.
     */
    data class PayType(
            val __typename: String = "PayTypeForSearch",
            val typeDef: String?,
            val typeDesc: String?
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.g(RESPONSE_FIELDS[0], __typename)
                writer.g(RESPONSE_FIELDS[1], typeDef)
                writer.g(RESPONSE_FIELDS[2], typeDesc)
            }
        }

        companion object {
            /**
             * Only __typename is declared non-nullable; typeDef and typeDesc may be absent,
             * matching their nullable properties.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("typeDef", "typeDef", null, true, null),
                q_2.i("typeDesc", "typeDesc", null, true, null)
            )

            fun Mapper(): m_2<PayType> = m_2 { invoke(it) }

            operator fun invoke(reader: p_2): PayType {
                // The `!!` throws if the response lacks __typename, which RESPONSE_FIELDS declares
                // as required.
                val __typename = reader.e(RESPONSE_FIELDS[0])!!
                val typeDef = reader.e(RESPONSE_FIELDS[1])
                val typeDesc = reader.e(RESPONSE_FIELDS[2])
                return PayType(__typename, typeDef, typeDesc)
            }
        }
    }

    data class ShippingType(
            val __typename: String = "ShippingTypeForSearch",
            val typeDef: String?,
            val typeDesc: String?
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.g(RESPONSE_FIELDS[0], __typename)
                writer.g(RESPONSE_FIELDS[1], typeDef)
                writer.g(RESPONSE_FIELDS[2], typeDesc)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("typeDef", "typeDef", null, true, null),
                q_2.i("typeDesc", "typeDesc", null, true, null)
            )

            fun Mapper(): m_2<ShippingType> = m_2 { invoke(it) }

            operator fun invoke(reader: p_2): ShippingType {
                val __typename = reader.e(RESPONSE_FIELDS[0])!!
                val typeDef = reader.e(RESPONSE_FIELDS[1])
                val typeDesc = reader.e(RESPONSE_FIELDS[2])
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
         * Order must match the indices used by invoke and marshaller: 0 is __typename, 1 is
         * payTypes, 2 is shippingTypes. The two list fields are declared non-nullable.
         */
        private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
            q_2.i("__typename", "__typename", null, false, null),
            q_2.g("payTypes", "payTypes", null, false, null),
            q_2.g("shippingTypes", "shippingTypes", null, false, null)
        )

        fun Mapper(): m_2<PayTypeAndShippingTypeListResponse> = m_2 { invoke(it) }

        /**
         * Builds the fragment from a reader; __typename, payTypes and shippingTypes must all be
         * present, and a null list or a null element in either list throws at the `!!`.
         */
        operator fun invoke(reader: p_2): PayTypeAndShippingTypeListResponse {
            val __typename = reader.e(RESPONSE_FIELDS[0])!!
            val payTypes = reader.b(RESPONSE_FIELDS[1]) {
                it.b { PayType(it) }
            }!!.map { it!! }
            val shippingTypes = reader.b(RESPONSE_FIELDS[2]) {
                it.b { ShippingType(it) }
            }!!.map { it!! }
            return PayTypeAndShippingTypeListResponse(__typename, payTypes, shippingTypes)
        }
    }
}
