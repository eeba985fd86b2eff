/*
 * Home list entry of view type 1011 that presents a SalePageShort through PriceInfo. The wrapped
 * TreeViewDialog holds it in its item field, which every getter casts to SalePageShort, so an item
 * of any other type makes those getters throw ClassCastException.
 */
package hometemplate;

import androidx.annotation.Nullable;

import com.torlanix.data.model.salepage.SalePageShort;

import java.math.BigDecimal;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeK;
import imagesettings.PriceInfo;
import presenters.TreeViewDialog;
import homedata.ItemSource;

public class SalePageShortItem implements TemplateItem, PriceInfo
    {
        public TreeViewDialog              source;
        public HomeSectionTypeK            config;
        public String                      key;
        public int                         position;

        public SalePageShortItem(TreeViewDialog data, HomeSectionTypeK config, int pos)
        {
            this.source = data;
            this.config = config;
            this.key = config.getAdCodeOrName();
            this.position = pos;
        }

        @Override
        public int getViewType() { return 1011; }

        @Override
        public String getDescription() {
            return "https:" + ((SalePageShort) source.item).PicUrl;
        }

        @Override
        public String getKey() { return key; }

        @Override
        public @Nullable String getSubtitle() { return null; }

        @Override
        public HomeSection getConfig() { return config; }

        /**
         * Amount is the Price field and total the SuggestPrice field of the same SalePageShort.
         */
        @Override
        public BigDecimal getAmount() { return ((SalePageShort) source.item).Price; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public BigDecimal getTotal() { return ((SalePageShort) source.item).SuggestPrice; }

        @Override
        public String getTitle() { return ((SalePageShort) source.item).Title; }

        /**
         * The id is read directly as an int, unlike the product item, which parses it from a
         * string.
         */
        @Override
        public int getSalePageId() { return ((SalePageShort) source.item).SalePageId; }
    }
