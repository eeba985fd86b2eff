package codec

import com.apollographql.apollo.api.CustomTypeValue

/**
 * Turns a GraphQL custom scalar value read from a response into the app's own type.
 */
interface ValueConverter {
    fun convert(value: CustomTypeValue<*>): Any
}
