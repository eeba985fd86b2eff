package app.promotion.condition;

/**
 * What a promotion sale page card is told to use when its add-to-cart or picture is tapped; the
 * card reads the row (holder and position) from the listener it was given.
 */
public interface AddShoppingCartListener {
}
