/*
 * Function object that makes every promotion row in the holder visible.
 */
package app.promotion4

class ShowItemsLambda(private val holder: ExpandablePromotionViewHolder) : () -> Unit {
	override fun invoke() {
		holder.expand()
	}
}
