package app.viewtype;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

/**
 * A sale page row of the promotion page (item type 2): the sale page, its place in the list
 * (-1 when it gets no rank), whether the rank icon is shown (shop-wide promotions) and whether
 * the shopper has picked it for the basket.
 */
public class SalePageItem implements PromoteItem<Object> {

    public final PromoteTelreMex salePage;
    public final boolean showRank;
    public final int position;
    public boolean selected;

    public SalePageItem(PromoteTelreMex salePage, boolean showRank, int position) {
        this.salePage = salePage;
        this.showRank = showRank;
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
