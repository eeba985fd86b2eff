/*
 * Declares two constants, Newest and ComingToEnd, with no fields or methods; their ordinals follow
 * declaration order.
 */
package app.promotion.condition;

public enum PromotionSortOrder {
	Newest,
	ComingToEnd
}
