package app.convert

import app.time.RawJson
import codec.Value
import codec.ValueConverter

class ObjectValueConverter : ValueConverter {

    override fun convert(value: Value): Any {
        return RawJson(value.value!!)
    }
}
