/*
 * Home list entry of view type 1006 for one sale page product, adding PriceInfo text and prices to
 * the TemplateItem contract. Every getter reads from the wrapped TemplateData when called; nothing
 * is cached at construction, so changes to the source show up on the next call.
 */
package hometemplate;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeM;
import imagesettings.PriceInfo;
import homedata.ItemSource;
import homedata.TemplateData;

public class SalePageProductItem implements TemplateItem, PriceInfo
    {
        public TemplateData                source;
        public HomeSectionTypeM            config;
        public String                      key;
        public int                         position;

        public SalePageProductItem(TemplateData data, HomeSectionTypeM config, int pos)
        {
            this.source = data;
            this.config = config;
            this.key = config.getAdCodeOrName();
            this.position = pos;
        }

        @Override
        public int getViewType() { return 1006; }

        /**
         * The description is the slave title from source.data, while getTitle reads the title from
         * source itself.
         */
        @Override
        public String getDescription() { return source.data.getSlaveTitle(); }

        @Override
        public String getKey() { return key; }

        @Override
        public @Nullable String getSubtitle() { return null; }

        @Override
        public HomeSection getConfig() { return config; }

        /**
         * Amount is getPrice and total is getSuggestPrice of source.data.
         */
        @Override
        public BigDecimal getAmount() { return source.data.getPrice(); }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public BigDecimal getTotal() { return source.data.getSuggestPrice(); }

        @Override
        public String getTitle() { return source.getTitle(); }

        /**
         * The sale page id is parsed from a string; a non-numeric id throws
         * NumberFormatException.
         */
        @Override
        public int getSalePageId() { return Integer.parseInt(source.data.getSalePageId()); }
    }
