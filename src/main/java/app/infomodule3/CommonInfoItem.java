/*
 * Adapts one common detail list item to two contracts at once: InfoItem, as view type 5, and
 * PriceInfo. Price, suggested price, sale page id and title come straight from the wrapped item.
 */
package app.infomodule3;

import androidx.annotation.Nullable;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.math.BigDecimal;

import imagesettings.PriceInfo;

public class CommonInfoItem
        implements InfoItem,
        PriceInfo {
    public InfoModuleCommonDetailDataItemList itemList;

    public CommonInfoItem(InfoModuleCommonDetailDataItemList infoModuleCommonDetailDataItemList, int n) {
        this.itemList = infoModuleCommonDetailDataItemList;
    }

    @Override
    public BigDecimal getAmount() {
        return this.itemList.getPrice();
    }

    @Override
    public String getDescription() {
        return "https:" + this.itemList.getPicUrl();
    }

    @Override
    public int getSalePageId() {
        return this.itemList.getSalePageId();
    }

    @Override
    @Nullable
    public String getSubtitle() {
        // These items have no subtitle, so callers of PriceInfo must cope with null here.
        return null;
    }

    @Override
    public String getTitle() {
        return this.itemList.getTitle();
    }

    @Override
    public BigDecimal getTotal() {
        return this.itemList.getSuggestPrice();
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
