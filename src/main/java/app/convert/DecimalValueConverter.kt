package app.convert

import app.time.Timestamp
import com.apollographql.apollo.api.CustomTypeValue
import codec.ValueConverter
import java.math.BigDecimal

class DecimalValueConverter : ValueConverter {
    override fun convert(value: CustomTypeValue<*>): Any = Timestamp(
        value.value as BigDecimal
    )
}
