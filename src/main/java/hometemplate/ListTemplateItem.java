/*
 * Wraps a TemplateData source and its HomeSectionTypeI config as one home list entry of view type
 * 1008, and remembers the index it was created at.
 */
package hometemplate;

import app.home.section.HomeSection;
import app.home.section.HomeSectionTypeI;
import homedata.ItemSource;
import homedata.TemplateData;

public class ListTemplateItem implements TemplateItem
    {
        public TemplateData                    source;
        public HomeSectionTypeI                config;
        public String                          key;
        public int                             position;

        public ListTemplateItem(TemplateData data, HomeSectionTypeI config, int pos)
        {
            this.source = data;
            this.config = config;
            this.key = config.getAdCodeOrName();
            // pos is stored exactly as the list factory's createItemAt received it.
            this.position = pos;
        }

        @Override
        public int getViewType() { return 1008; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
