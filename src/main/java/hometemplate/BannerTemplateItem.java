/*
 * Wraps a DetailData source and its HomeSectionTypeF config as one home list entry of view type
 * 1009.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeF;
import homedata.DetailData;
import homedata.ItemSource;

public class BannerTemplateItem implements TemplateItem
    {
        public DetailData source;
        public HomeSectionTypeF config;
        public String key;

        public BannerTemplateItem(DetailData data, HomeSectionTypeF config)
        {
            this.source = data;
            this.config = config;
            // The key comes from the config's getAdCodeOrName, so a null config throws here.
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1009; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
