/*
 * Wraps a TemplateData source and its HomeSectionTypeL config as one home list entry of view type
 * 1005, built by the footer factory.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeL;
import homedata.ItemSource;
import homedata.TemplateData;

public class FooterTemplateItem implements TemplateItem
    {
        public TemplateData                source;
        public HomeSectionTypeL            config;
        public String                      key;

        public FooterTemplateItem(TemplateData data, HomeSectionTypeL config)
        {
            this.source = data;
            this.config = config;
            // The key comes from the config's getAdCodeOrName; a null config throws here.
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1005; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
