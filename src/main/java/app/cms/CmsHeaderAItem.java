/*
 * Wraps a CmsHeaderA as a CMS list item with fixed type code 0; getData returns the same header.
 */
package app.cms;

import com.torlanix.data.model.cms.model.data.CmsHeaderA;

public class CmsHeaderAItem implements CmsItem {
    public CmsHeaderA header;

    public CmsHeaderAItem(CmsHeaderA header) {
        this.header = header;
    }

    @Override
    public Object getData() {
        return header;
    }

    @Override
    public int getType() {
        return 0;
    }
}
