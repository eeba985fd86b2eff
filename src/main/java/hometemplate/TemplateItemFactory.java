/*
 * Builds home list entries from a shop home template component and its layout data. Each nested
 * factory wraps the layout data in a new TemplateData with the factory's shopId and an empty
 * string, builds a matching section config from the component, and returns one item type. Product,
 * grid and list factories build through createItemAt and return null from createItem; header,
 * footer and carousel factories do the reverse, so a caller must use the method that matches the
 * factory.
 */
package hometemplate;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import app.config2.AppConfig;
import app.home.section.HomeSectionTypeE;
import app.home.section.HomeSectionTypeH;
import app.home.section.HomeSectionTypeI;
import app.home.section.HomeSectionTypeJ;
import app.home.section.HomeSectionTypeL;
import app.home.section.HomeSectionTypeM;
import homedata.TemplateData;

public abstract class TemplateItemFactory
    {
        /**
         * Read from AppConfig.INSTANCE.getMaxRetryCount() once, when the factory is constructed,
         * and passed as the first TemplateData argument of every item this factory builds.
         */
        public int shopId = AppConfig.INSTANCE.getMaxRetryCount();

        /**
         * Entry point for items without an index; factories for indexed items return null here.
         */
        public abstract TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data);
        /**
         * Entry point for items that record their index pos; factories for unindexed items return
         * null here.
         */
        public abstract TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos);

        /**
         * Builds SalePageProductItem entries (view type 1006) with a HomeSectionTypeM config; only
         * createItemAt produces an item.
         */
        public static class ProductItemFactory extends TemplateItemFactory
        {
            @Override
            public TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data)
            {
                return null;
            }

            @Override
            public TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos)
            {
                TemplateData templateData = new TemplateData<>(shopId, "", data);
                HomeSectionTypeM config = new HomeSectionTypeM(component);
                // A new TemplateData and config are created on each call, and pos is stored
                // unchanged in the item.
                return new SalePageProductItem(templateData, config, pos);
            }
        }

        /**
         * Builds HeaderTemplateItem entries (view type 1003) with a HomeSectionTypeJ config; only
         * createItem produces an item.
         */
        public static class HeaderItemFactory extends TemplateItemFactory
        {
            @Override
            public TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data)
            {
                TemplateData templateData = new TemplateData<>(shopId, "", data);
                HomeSectionTypeJ config = new HomeSectionTypeJ(component);
                return new HeaderTemplateItem(templateData, config);
            }

            @Override
            public TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos)
            {
                return null;
            }
        }

        /**
         * Builds FooterTemplateItem entries (view type 1005) with a HomeSectionTypeL config; only
         * createItem produces an item.
         */
        public static class FooterItemFactory extends TemplateItemFactory
        {
            @Override
            public TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data)
            {
                TemplateData templateData = new TemplateData<>(shopId, "", data);
                HomeSectionTypeL config = new HomeSectionTypeL(component);
                return new FooterTemplateItem(templateData, config);
            }

            @Override
            public TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos)
            {
                return null;
            }
        }

        /**
         * Builds GridTemplateItem entries (view type 1007) with a HomeSectionTypeH config; only
         * createItemAt produces an item.
         */
        public static class GridItemFactory extends TemplateItemFactory
        {
            @Override
            public TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data)
            {
                return null;
            }

            @Override
            public TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos)
            {
                TemplateData templateData = new TemplateData<>(shopId, "", data);
                HomeSectionTypeH config = new HomeSectionTypeH(component);
                return new GridTemplateItem(templateData, config, pos);
            }
        }

        /**
         * Builds ListTemplateItem entries (view type 1008) with a HomeSectionTypeI config; only
         * createItemAt produces an item.
         */
        public static class ListItemFactory extends TemplateItemFactory
        {
            @Override
            public TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data)
            {
                return null;
            }

            @Override
            public TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos)
            {
                TemplateData templateData = new TemplateData<>(shopId, "", data);
                HomeSectionTypeI config = new HomeSectionTypeI(component);
                return new ListTemplateItem(templateData, config, pos);
            }
        }

        /**
         * Builds CarouselTemplateItem entries (view type 1004) with a HomeSectionTypeE config;
         * only createItem produces an item.
         */
        public static class CarouselItemFactory extends TemplateItemFactory
        {
            @Override
            public TemplateItem createItem(ShopHomeTemplateComponent component, LayoutTemplateData data)
            {
                TemplateData templateData = new TemplateData<>(shopId, "", data);
                HomeSectionTypeE config = new HomeSectionTypeE(component);
                return new CarouselTemplateItem(templateData, config);
            }

            @Override
            public TemplateItem createItemAt(ShopHomeTemplateComponent component, LayoutTemplateData data, int pos)
            {
                return null;
            }
        }
    }
