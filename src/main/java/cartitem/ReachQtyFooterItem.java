package cartitem;

/**
 * The bottom row under the promotion's rule row.
 */
public class ReachQtyFooterItem implements ReachQtyItem {

    @Override
    public Object getResult() {
        return this;
    }
}
