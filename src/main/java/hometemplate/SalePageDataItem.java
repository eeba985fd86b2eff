package hometemplate;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.category.view.PayTypeDisplayPresenter;
import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeB;
import display.DisplayData;
import homedata.ItemSource;
import imagesettings.PriceInfo;

/**
 * Home item of view type 1010 whose text and prices come from the presenter's DisplayData view.
 */
public class SalePageDataItem implements TemplateItem, PriceInfo
    {
        public PayTypeDisplayPresenter     source;
        public HomeSectionTypeB            config;
        public String                      key;
        public int                         position;

        public SalePageDataItem(PayTypeDisplayPresenter data, HomeSectionTypeB config, int pos)
        {
            this.source = data;
            this.config = config;
            this.key = config.getAdCodeOrName();
            this.position = pos;
        }

        @Override
        public int getViewType() { return 1010; }

        /**
         * Every getter casts source.view, so a view of another type throws ClassCastException.
         */
        @Override
        public @Nullable String getDescription() { return ((DisplayData) source.view).description; }

        @Override
        public String getKey() { return key; }

        @Override
        public @Nullable String getSubtitle() { return null; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public BigDecimal getAmount() { return ((DisplayData) source.view).amount; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public BigDecimal getTotal() { return ((DisplayData) source.view).total; }

        @Override
        public String getTitle() { return ((DisplayData) source.view).title; }

        @Override
        public int getQuantity() {
            // A null quantity maps to 0 so unboxing cannot throw.
            return ((DisplayData) source.view).quantity != null ? ((DisplayData) source.view).quantity : 0;
        }
    }
