/*
 * Holds one promotion as returned by a GraphQL query and converts it to and from Apollo's response
 * format. Reading goes through the companion's invoke, or the Mapper that wraps it, which pulls
 * each field from a ResponseReader by its position in RESPONSE_FIELDS. Writing goes through
 * marshaller, which emits the same fields in the same positions. Both directions depend on
 * RESPONSE_FIELDS staying aligned with FRAGMENT_DEFINITION and the constructor parameters. The two
 * time fields travel as the TIMESTAMP custom type.
 */
package com.torlanix.graphql.api.fragment

import app.time.Timestamp
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.torlanix.graphql.api.IntReader
import com.torlanix.graphql.api.type.CustomType

/**
 * Only id and __typename are non-null, and __typename defaults to the fragment's type name when
 * built by hand.
 */
data class Promotion(val __typename: String = "Promotion", val description: String?, val endTime: Timestamp?, val id: Int, val name: String?, val promotionConditionDiscountType: String?, val promotionConditionType: String?, val rules: List<String>?, val startTime: Timestamp?) {
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(responseWriter: ResponseWriter) {
                // Indexes 0 to 8 must match the order in RESPONSE_FIELDS, so reordering either
                // side silently pairs values with the wrong field.
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                responseWriter.writeString(RESPONSE_FIELDS[1], description)
                // The cast is required because writeCustom only accepts a CustomTypeField, and
                // index 2 is built with forCustomType.
                responseWriter.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
                responseWriter.writeInt(RESPONSE_FIELDS[3], id)
                responseWriter.writeString(RESPONSE_FIELDS[4], name)
                responseWriter.writeString(RESPONSE_FIELDS[5], promotionConditionDiscountType)
                responseWriter.writeString(RESPONSE_FIELDS[6], promotionConditionType)
                // The item writer handles a null rules list by writing no items, and every present
                // entry is written as a string.
                responseWriter.writeList(RESPONSE_FIELDS[7], rules) { list, listItemWriter ->
                    list?.forEach { item -> listItemWriter.writeString(item) }
                }
                responseWriter.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, startTime)
            }
        }
    }

    override fun toString(): String {
        return "Promotion(__typename=$__typename, description=$description, endTime=$endTime, id=$id, name=$name, promotionConditionDiscountType=$promotionConditionDiscountType, promotionConditionType=$promotionConditionType, rules=$rules, startTime=$startTime)"
    }

    /**
     * The fields combine with a multiplier of 31, and an absent value adds 0. Because it uses the
     * same fields as equals, equal promotions always hash alike.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = (result * 31) + (description?.hashCode() ?: 0)
        result = (result * 31) + (endTime?.hashCode() ?: 0)
        result = (result * 31) + id.hashCode()
        result = (result * 31) + (name?.hashCode() ?: 0)
        result = (result * 31) + (promotionConditionDiscountType?.hashCode() ?: 0)
        result = (result * 31) + (promotionConditionType?.hashCode() ?: 0)
        result = (result * 31) + (rules?.hashCode() ?: 0)
        result = (result * 31) + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Promotion) return false
        // Every field, including the nullable ones and __typename, must match for two promotions
        // to be equal.
        return __typename == other.__typename && description == other.description && endTime == other.endTime && id == other.id && name == other.name && promotionConditionDiscountType == other.promotionConditionDiscountType && promotionConditionType == other.promotionConditionType && rules == other.rules && startTime == other.startTime
    }

    companion object {
        /**
         * Spells out the selection set that RESPONSE_FIELDS mirrors field by field, so adding a
         * field means changing both.
         */
        val FRAGMENT_DEFINITION: String = "fragment Promotion on Promotion {\n  __typename\n  description\n  endTime\n  id\n  name\n  promotionConditionDiscountType\n  promotionConditionType\n  rules\n  startTime\n}"
        /**
         * The fourth argument marks nullability, and it is false only for __typename and id,
         * matching the non-null constructor parameters.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("promotionConditionDiscountType", "promotionConditionDiscountType", null, true, null), ResponseField.forString("promotionConditionType", "promotionConditionType", null, true, null), ResponseField.forList("rules", "rules", null, true, null), ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.TIMESTAMP, null))

        operator fun invoke(reader: ResponseReader): Promotion {
            // The `!!` makes a missing __typename, or a null entry inside rules, throw instead of
            // yielding a Promotion, while a null rules list itself stays null.
            return Promotion(__typename = reader.readString(RESPONSE_FIELDS[0])!!, description = reader.readString(RESPONSE_FIELDS[1]), endTime = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField), id = IntReader.readInt(reader, RESPONSE_FIELDS[3]), name = reader.readString(RESPONSE_FIELDS[4]), promotionConditionDiscountType = reader.readString(RESPONSE_FIELDS[5]), promotionConditionType = reader.readString(RESPONSE_FIELDS[6]), rules = reader.readList(RESPONSE_FIELDS[7]) { it.readString() }?.map { it!! }, startTime = reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField))
        }

        /**
         * Wraps invoke as a ResponseFieldMapper, so Apollo can build a Promotion from a reader
         * wherever a mapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<Promotion> {
            return object : ResponseFieldMapper<Promotion> {
                override fun map(responseReader: ResponseReader): Promotion {
                    return Promotion.invoke(responseReader)
                }
            }
        }
    }
}
