/*
 * Wraps a CmsHeaderB as a CMS list item with fixed type code 1; getData returns the same header
 * object.
 */
package app.cms;

import com.torlanix.data.model.cms.model.data.CmsHeaderB;

public class CmsHeaderBItem implements CmsItem {

    public CmsHeaderB header;

    public CmsHeaderBItem(CmsHeaderB header) {
        this.header = header;
    }

    @Override
    public Object getData() {
        return this.header;
    }

    @Override
    public int getType() {
        return 1;
    }
}
