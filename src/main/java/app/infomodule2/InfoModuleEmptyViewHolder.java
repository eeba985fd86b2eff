/*
 * Holder for an entry with nothing to fill. bind only casts the item to HeaderInfoItem, which
 * throws if any other type is passed.
 */
package app.infomodule2;

import android.view.View;

import app.infomodule.ItemViewHolder;
import app.infomodule3.HeaderInfoItem;
import app.infomodule3.InfoItem;

public class InfoModuleEmptyViewHolder extends ItemViewHolder {

    public InfoModuleEmptyViewHolder(View itemview) {
        super(itemview);
    }

    @Override
    public void bind(InfoItem item, int position) {
        HeaderInfoItem headerdata = (HeaderInfoItem) item;
    }
}
