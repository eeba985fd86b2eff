package app.convert

import app.time.RawJson
import com.apollographql.apollo.api.CustomTypeValue
import codec.ValueConverter

class ObjectValueConverter : ValueConverter {

    override fun convert(value: CustomTypeValue<*>): Any {
        return RawJson(value.value!!)
    }
}
