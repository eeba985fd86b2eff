/*
 * Shared contract for home list entries: a view type, a section config, a data source and a key.
 */
package hometemplate;

import app.home.section.HomeSection;
import homedata.ItemSource;

public interface TemplateItem<T1 extends ItemSource, T2 extends HomeSection>
    {
        public int getViewType();
        public T2 getConfig();
        public T1 getSource();
        public String getKey();
    }
