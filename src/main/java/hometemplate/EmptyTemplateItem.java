/*
 * Home list entry of view type 1012 that carries only a SectionHeaderView config and its key.
 */
package hometemplate;

import app.home.section.SectionHeaderView;
import homedata.DetailData;
import homedata.ItemSource;
import app.home.section.HomeSection;

public class EmptyTemplateItem implements TemplateItem
    {
        /**
         * The constructor never sets this field, so getSource returns null unless it is assigned
         * later.
         */
        public ItemSource source = null;
        public SectionHeaderView config;
        public String key;

        public EmptyTemplateItem(DetailData data, SectionHeaderView config)
        {
            this.config = config;
            this.key = config.getAdCodeOrName();
        }

        @Override
        public int getViewType() { return 1012; }

        @Override
        public HomeSection getConfig() { return config; }

        @Override
        public ItemSource getSource() { return source; }

        @Override
        public String getKey() { return key; }
    }
