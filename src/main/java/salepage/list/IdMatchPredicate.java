/*
 * Matches a ProductItem whose id equals a stored Integer.
 */
package salepage.list;

import java.util.function.Predicate;

import subcategory.ProductItem;

public final class IdMatchPredicate implements Predicate {
    public final Integer id;

    @Override
    public final boolean test(Object obj) {
        ProductItem item = (ProductItem) obj;
        // intValue unboxes id, so a null id throws NullPointerException; a non-ProductItem
        // argument throws ClassCastException.
        return item.id == id.intValue();
    }

    public IdMatchPredicate(Integer id) {
        this.id = id;
    }
}
