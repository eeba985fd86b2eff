/*
 * Reports how many options exist and which index is selected.
 */
package app.shoppingcart.choice

interface ChoiceOption {
  fun size() : Int

  fun getSelectedIndex() : Int
}
