/*
 * Binds a navigation settings row with icon, title and summary, and on click dispatches on the
 * item's type code to a listener callback. It keeps no checked state, so a click changes nothing
 * on the item and only forwards to the listener.
 */
package melsavel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.notify.settings.SettingAdapter;
import app.notify.settings.SettingViewHolderAdapter;
import app.resources8.ViewIds;
import app.settings.SettingItem;

public class SettingNavigationViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public TextView titleView;
    public TextView summaryView;
    public ImageView imageView;
    public SettingAdapter.SettingItemListener listener;

    public SettingNavigationViewHolder(View view, SettingAdapter.SettingItemListener listener) {
        super(view);
        this.listener = listener;
        this.imageView = (ImageView) view.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) view.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) view.findViewById(ViewIds.setting_item_summary_textview);
    }

    @Override
    public void bind(final T item) {

        // The item's value is used as the image resource id.
        imageView.setImageResource(item.getValue());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSummary());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (item.getType()) {

                    case 12:
                        listener.openPlayStore();
                        break;

                    // Types 13 and 15 both lead to handleReferee, type 12 calls openPlayStore, and
                    // any other type is ignored.
                    case 13:
                        listener.handleReferee();
                        break;

                    case 15:
                        listener.handleReferee();
                        break;

                }
            }

        });

    }

}
