package app.shoppingcart.choice

/**
 * Group of string values with a key and formatter.
 */
interface ChoiceGroup {
  fun getValues() : List<String>

  fun getFormatter() : oi.d_2<*>

  fun getKey() : String
}
