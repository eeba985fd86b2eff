/*
 * Wraps a GraphQL custom scalar's raw value in RawJson, throwing if that value is null, and
 * encodes RawJson back from its raw content.
 */
package app.convert

import app.time.RawJson
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class ObjectValueConverter : CustomTypeAdapter<RawJson> {

    override fun decode(value: CustomTypeValue<*>): RawJson {
        return RawJson(value.value!!)
    }

    override fun encode(value: RawJson): CustomTypeValue<*> = CustomTypeValue.fromRawValue(value.raw)
}
