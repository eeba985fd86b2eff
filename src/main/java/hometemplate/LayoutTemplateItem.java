/*
 * Wraps a LayoutData source and its HomeSectionTypeG config as one home list entry of view type
 * 1001.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeG;
import com.torlanix.data.model.layout.LayoutTemplateData;
import homedata.ItemSource;
import homedata.LayoutData;

public class LayoutTemplateItem implements TemplateItem
    {
        public LayoutData                  source;
        public HomeSectionTypeG            config;
        /**
         * The constructor does not set this field, so it starts null.
         */
        public LayoutTemplateData          layoutData;
        public String                      key;

        public LayoutTemplateItem(LayoutData data, HomeSectionTypeG config)
        {
            this.source = data;
            this.config = config;
            // The key comes from the config's getAdCodeOrName; a null config throws here.
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1001; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
