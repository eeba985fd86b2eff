/*
 * Binds a session-gated toggle row for a single setting type. The active-session flag is read
 * during bind, and the checkbox is disabled when no session exists. A row click flips the item and
 * the checkbox only when that flag was true. It then calls the listener when the type is 20,
 * whether or not the flip happened.
 */
package melsavel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ReflectionUtils;
import app.notify.settings.SettingAdapter;
import app.notify.settings.SettingViewHolderAdapter;
import app.resources8.ViewIds;
import app.settings.SettingItem;

public class SettingToggleViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public SettingAdapter.SettingItemListener listener;
    public ImageView imageView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;

    public SettingToggleViewHolder(View itemView, SettingAdapter.SettingItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.imageView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);

    }

    @Override
    public void bind(final T item) {

        final boolean active = ReflectionUtils.hasActiveSession();
        // Non-clickable, so the checkbox cannot change on its own and drift from the item; the
        // row's handler owns the change.
        checkBox.setClickable(false);
        checkBox.setEnabled(active);
        imageView.setImageResource(item.getValue());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSummary());
        checkBox.setChecked(item.isChecked());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = checkBox.isChecked();
                if(active){
                    item.setChecked(!isChecked);
                    checkBox.setChecked(!isChecked);
                }
                // Only type 20 triggers handleSmsPromotion; for any other type the click does
                // nothing beyond the flip.
                switch (item.getType()) {
                    case 20:
                        listener.handleSmsPromotion();
                        break;
                }
            }
        });

    }

}
