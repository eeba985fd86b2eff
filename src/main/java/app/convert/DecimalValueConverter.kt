/*
 * Converts a GraphQL custom scalar into a Timestamp by parsing the raw value's string form as a
 * BigDecimal, and encodes a Timestamp back as a number from its millis.
 */
package app.convert

import app.time.Timestamp
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.math.BigDecimal

class DecimalValueConverter : CustomTypeAdapter<Timestamp> {
    override fun decode(value: CustomTypeValue<*>): Timestamp = Timestamp(
        BigDecimal(value.value.toString())
    )

    override fun encode(value: Timestamp): CustomTypeValue<*> = CustomTypeValue.GraphQLNumber(value.millis)
}
