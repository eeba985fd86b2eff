/*
 * A JSON element predicate that accepts every element it receives.
 */
package app.resources6

import com.google.gson.JsonElement

object ElementAcceptAllPredicate : (JsonElement) -> Boolean {
    override fun invoke(input: JsonElement): Boolean {
        return true
    }
}
