/*
 * Binds an action-style settings row: an icon, a title, and a click handler that dispatches on the
 * item's type code to one of five listener callbacks. The view lookups happen once in the
 * constructor. bind runs for each item and replaces the row's click listener every time, so a
 * recycled row acts on the item it was last bound to.
 */
package melsavel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.notify.settings.SettingAdapter;
import app.notify.settings.SettingViewHolderAdapter;
import app.resources8.ViewIds;
import app.settings.SettingItem;

public class SettingActionViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public SettingAdapter.SettingItemListener listener;
    public ImageView imageView;
    public TextView titleView;
    public SettingActionViewHolder(View itemView, SettingAdapter.SettingItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.imageView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
    }

    @Override
    public void bind(final T item) {

        // getValue supplies a drawable resource id here, not a data value.
        imageView.setImageResource(item.getValue());
        titleView.setText(item.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type codes not listed here match no case, and the click does nothing.
                switch (item.getType()) {

                    case 19:
                        listener.openLicenses();
                        break;

                    case 18:
                        listener.clearCache();
                        break;

                    case 17:
                        listener.openServiceDescription();
                        break;

                    case 22:
                        listener.checkUpdate();
                        break;

                    case 16:
                        listener.openHome();
                        break;

                }
            }
        });
    }
}
