package app.convert

import app.time.Timestamp
import codec.Value
import codec.ValueConverter
import java.math.BigDecimal

class DecimalValueConverter : ValueConverter {
    override fun convert(value: Value): Any = Timestamp(
        value.value as BigDecimal
    )
}
