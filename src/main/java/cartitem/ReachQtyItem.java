package cartitem;

/**
 * A row of the reach-quantity cart page; getResult is what the row's view holder binds.
 */
public interface ReachQtyItem {

    Object getResult();
}
