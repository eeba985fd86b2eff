/*
 * Wraps a FlipperData source and its HomeSectionTypeC config as one home list entry of view type
 * 1002.
 */
package hometemplate;

import app.home.section.HomeSectionTypeC;
import homedata.FlipperData;
import homedata.ItemSource;
import app.home.section.HomeSection;

public class PlainTemplateItem implements TemplateItem
    {
        public FlipperData                source;
        public HomeSectionTypeC           config;
        public String                          key;

        public PlainTemplateItem(FlipperData data, HomeSectionTypeC config)
        {
            this.source = data;
            this.config = config;
            // The key comes from the config's getAdCodeOrName; a null config throws here.
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1002; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
