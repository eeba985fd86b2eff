/*
 * Wraps a CmsTitle as a CMS list item with fixed type code 7; getData returns the same title.
 */
package app.cms;

import com.torlanix.data.model.cms.model.data.CmsTitle;

public class CmsTitleItem implements CmsItem {

    public CmsTitle title;

    public CmsTitleItem(CmsTitle title) {
        this.title = title;
    }

    @Override
    public Object getData() {
        return this.title;
    }

    @Override
    public int getType() {
        return 7;
    }
}
