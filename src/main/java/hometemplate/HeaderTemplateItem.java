/*
 * Wraps a TemplateData source and its HomeSectionTypeJ config as one home list entry of view type
 * 1003, built by the header factory.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeJ;
import homedata.ItemSource;
import homedata.TemplateData;

public class HeaderTemplateItem implements TemplateItem
    {
        public TemplateData                    source;
        public HomeSectionTypeJ                config;
        public String                          key;

        public HeaderTemplateItem(TemplateData data, HomeSectionTypeJ config)
        {
            this.source = data;
            this.config = config;
            // The key comes from the config's getAdCodeOrName; a null config throws here.
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1003; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
