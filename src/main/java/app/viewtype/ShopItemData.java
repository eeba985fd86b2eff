package app.viewtype;

/**
 * The shop head row of a whole-shop promotion (item type 7); it carries no data.
 */
public class ShopItemData implements PromoteItem<Object> {

    @Override
    public int getItemType() {
        return 7;
    }
}
