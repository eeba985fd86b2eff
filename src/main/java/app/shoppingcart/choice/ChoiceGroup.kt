/*
 * Describes a keyed group of string values with a formatter class.
 */
package app.shoppingcart.choice

interface ChoiceGroup {
  fun getValues() : List<String>

  fun getFormatter() : kotlin.reflect.KClass<*>

  fun getKey() : String
}
