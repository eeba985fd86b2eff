/*
 * Binds a section divider row that shows only the item's title, looked up once in the constructor;
 * it has no click handling and ignores the item's other fields.
 */
package melsavel;

import android.view.View;
import android.widget.TextView;

import app.notify.settings.SettingViewHolderAdapter;
import app.resources8.ViewIds;
import app.settings.SettingItem;

public class SettingDividerViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public TextView titleView;

    public SettingDividerViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_divider_title);
    }

    @Override
    public void bind(final T item) {
        titleView.setText(item.getTitle());
    }
}
