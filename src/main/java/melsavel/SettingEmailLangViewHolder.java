/*
 * Binds a settings row that shows only a title and sends clicks to a DispatchClickListener built
 * around this holder, instead of an inline switch on the item type.
 */
package melsavel;

import android.view.View;
import android.widget.TextView;

import app.cache.gc.DispatchClickListener;
import app.notify.settings.SettingAdapter;
import app.notify.settings.SettingViewHolderAdapter;
import app.resources8.ViewIds;
import app.settings.SettingItem;

public class SettingEmailLangViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public SettingAdapter.SettingItemListener listener;
    public TextView titleView;

    public SettingEmailLangViewHolder(View itemView, SettingAdapter.SettingItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_email_lang_title);
    }

    @Override
    public void bind(final T item) {
        titleView.setText(item.getTitle());
        // A new listener is created on every bind and replaces the previous one on the recycled
        // view.
        itemView.setOnClickListener(new DispatchClickListener(this)
        );
    }
}
