/*
 * Wraps a TemplateData source and its HomeSectionTypeH config as one home list entry of view type
 * 1007, and remembers the index it was created at.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeH;
import homedata.ItemSource;
import homedata.TemplateData;

public class GridTemplateItem implements TemplateItem
    {
        public TemplateData                source;
        public HomeSectionTypeH            config;
        public String                      key;
        public int                         position;

        public GridTemplateItem(TemplateData data, HomeSectionTypeH config, int pos)
        {
            this.source = data;
            this.config = config;
            this.key = config.getAdCodeOrName();
            // pos is stored exactly as the grid factory's createItemAt received it.
            this.position = pos;
        }

        @Override
        public int getViewType() { return 1007; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
