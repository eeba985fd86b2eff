package hometemplate;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeB;
import homedata.ItemSource;
import homedata.RankData;
import imagesettings.PriceInfo;

/**
 * Home item of view type 1010: one ranked sale page of the hot-sale ranking, with its rank.
 */
public class SalePageDataItem implements TemplateItem, PriceInfo
    {
        public RankData                    source;
        public HomeSectionTypeB            config;
        public String                      key;
        public int                         position;

        public SalePageDataItem(RankData data, HomeSectionTypeB config, int pos)
        {
            this.source = data;
            this.config = config;
            this.key = config.getAdCodeOrName();
            this.position = pos;
        }

        @Override
        public int getViewType() { return 1010; }

        /**
         * The text and prices are those of the ranked sale page; a ranking row has no description.
         */
        @Override
        public @Nullable String getDescription() { return null; }

        @Override
        public String getKey() { return key; }

        @Override
        public @Nullable String getSubtitle() { return null; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public BigDecimal getAmount() { return source.detail.price; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public BigDecimal getTotal() { return source.detail.suggestPrice; }

        @Override
        public String getTitle() { return source.detail.title; }

        @Override
        public int getSalePageId() {
            // A ranking row passes no sale page id.
            return 0;
        }
    }
