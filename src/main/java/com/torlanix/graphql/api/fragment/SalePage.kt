/*
 * Holds one sale page record as a GraphQL fragment and converts it to and from Apollo response
 * data. The companion's RESPONSE_FIELDS array fixes the order of thirteen fields. marshaller
 * writes each property with the field at the same index, and invoke reads them back by those
 * indexes into a new SalePage. Mapper wraps invoke for Apollo's mapper interface, and
 * FRAGMENT_DEFINITION holds the query text naming the same fields. Adding or removing a field
 * means changing the array, the definition, both methods and the constructor together.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import app.time.Timestamp

/**
 * Every property except __typename is nullable, matching the optional flag of true on every
 * RESPONSE_FIELDS entry except index 0.
 */
data class SalePage(
    val __typename: String = "SalePage",
    val salePageId: Int?,
    val title: String?,
    val price: Double?,
    val isDynamicPic: Boolean?,
    val dynamicPicUrl: String?,
    val picList: List<String>?,
    val picUrl: String?,
    val suggestPrice: Double?,
    val sellingStartDateTime: Timestamp?,
    val isSoldOut: Boolean?,
    val isComingSoon: Boolean?,
    val soldOutActionType: String?
) {
    fun marshaller(): ResponseFieldMarshaller {
        // Each write pairs a property with the field at the matching index, so a wrong index would
        // write a value under another field's name and type.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePage.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@SalePage.salePageId)
            writer.writeString(RESPONSE_FIELDS[2], this@SalePage.title)
            writer.writeDouble(RESPONSE_FIELDS[3], this@SalePage.price)
            writer.writeBoolean(RESPONSE_FIELDS[4], this@SalePage.isDynamicPic)
            writer.writeString(RESPONSE_FIELDS[5], this@SalePage.dynamicPicUrl)
            // Items are written one at a time as strings, and the safe call skips the loop when
            // the list value is null.
            writer.writeList(RESPONSE_FIELDS[6], this@SalePage.picList) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeString(it)
                }
            }
            writer.writeString(RESPONSE_FIELDS[7], this@SalePage.picUrl)
            writer.writeDouble(RESPONSE_FIELDS[8], this@SalePage.suggestPrice)
            // writeCustom needs a CustomTypeField, and index 9 is the only entry built with
            // forCustomType, so only that index can be cast this way.
            writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, this@SalePage.sellingStartDateTime)
            writer.writeBoolean(RESPONSE_FIELDS[10], this@SalePage.isSoldOut)
            writer.writeBoolean(RESPONSE_FIELDS[11], this@SalePage.isComingSoon)
            writer.writeString(RESPONSE_FIELDS[12], this@SalePage.soldOutActionType)
        }
    }

    companion object {
        /**
         * The order of this array is the contract shared by marshaller and invoke. The fourth
         * argument is the optional flag, and it is false only for __typename.
         */
        private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("salePageId", "salePageId", null, true, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forBoolean("isDynamicPic", "isDynamicPic", null, true, null), ResponseField.forString("dynamicPicUrl", "dynamicPicUrl", null, true, null), ResponseField.forList("picList", "picList", null, true, null), ResponseField.forString("picUrl", "picUrl", null, true, null), ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null), ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null), ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null), ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null))

        /**
         * Lists the same fields as RESPONSE_FIELDS, so a query that includes this fragment
         * requests everything invoke reads.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment SalePage on SalePage {\n" +
            "  __typename\n" +
            "  salePageId\n" +
            "  title\n" +
            "  price\n" +
            "  isDynamicPic\n" +
            "  dynamicPicUrl\n" +
            "  picList\n" +
            "  picUrl\n" +
            "  suggestPrice\n" +
            "  sellingStartDateTime\n" +
            "  isSoldOut\n" +
            "  isComingSoon\n" +
            "  soldOutActionType\n" +
            "}"

        /**
         * Returns a mapper that delegates to invoke, so SalePage.Mapper() can be passed wherever
         * Apollo expects a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<SalePage> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): SalePage {
            // __typename is the one required field, and the !! throws a NullPointerException if
            // the response has no value for it.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val salePageId = reader.readInt(RESPONSE_FIELDS[1])
            val title = reader.readString(RESPONSE_FIELDS[2])
            val price = reader.readDouble(RESPONSE_FIELDS[3])
            val isDynamicPic = reader.readBoolean(RESPONSE_FIELDS[4])
            val dynamicPicUrl = reader.readString(RESPONSE_FIELDS[5])
            // Each item is read as a nullable string, and then !! asserts that none is null, so a
            // list like ["a", null] throws. A null list stays null through ?.map.
            val picList = reader.readList<kotlin.String>(RESPONSE_FIELDS[6]) { listItemReader ->
                listItemReader.readString()
            }?.map { it!! }
            val picUrl = reader.readString(RESPONSE_FIELDS[7])
            val suggestPrice = reader.readDouble(RESPONSE_FIELDS[8])
            // readCustomType returns the decoded value for CustomType.TIMESTAMP untyped, and this
            // cast throws ClassCastException unless it is a Timestamp or null.
            val sellingStartDateTime =  reader.readCustomType(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField) as Timestamp?
            val isSoldOut = reader.readBoolean(RESPONSE_FIELDS[10])
            val isComingSoon = reader.readBoolean(RESPONSE_FIELDS[11])
            val soldOutActionType = reader.readString(RESPONSE_FIELDS[12])

            // Arguments are positional, so they must stay in the constructor's order.
            return SalePage(
                __typename,
                salePageId,
                title,
                price,
                isDynamicPic,
                dynamicPicUrl,
                picList,
                picUrl,
                suggestPrice,
                sellingStartDateTime,
                isSoldOut,
                isComingSoon,
                soldOutActionType
            )
        }
    }
}
