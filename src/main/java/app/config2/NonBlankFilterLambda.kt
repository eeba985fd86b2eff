/*
 * True for strings that isBlankOrNull does not flag, so filtering with it drops blank entries.
 */
package app.config2

import app.util2.isBlankOrNull

internal object NonBlankFilterLambda : Function1<String, Boolean> {
     override fun invoke(it: String) = !it.isBlankOrNull()
}
