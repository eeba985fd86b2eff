/*
 * Wraps a TemplateData source and its HomeSectionTypeE config as one home list entry of view type
 * 1004, built by the carousel factory.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeE;
import homedata.ItemSource;
import homedata.TemplateData;

public class CarouselTemplateItem implements TemplateItem
    {
        public TemplateData                  source;
        public HomeSectionTypeE              config;
        public String                          key;

        public CarouselTemplateItem(TemplateData data, HomeSectionTypeE config)
        {
            this.source = data;
            this.config = config;
            // The constructor dereferences config for the key, so config must not be null.
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1004; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
