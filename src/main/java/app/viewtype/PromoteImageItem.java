package app.viewtype;

/**
 * The image row at the top of the promotion page (item type 3): the image url without its scheme.
 */
public class PromoteImageItem implements PromoteItem<Object> {

    public final String imageUrl;

    public PromoteImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
