package cartitem;

/**
 * The heading row above the promotion's sale pages.
 */
public class SalePageHeadingItem implements ReachQtyItem {

    @Override
    public Object getResult() {
        return this;
    }
}
