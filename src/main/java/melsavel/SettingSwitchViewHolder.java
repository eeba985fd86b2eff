/*
 * Binds a switch-style settings row whose checkbox mirrors the item's checked flag. The checkbox
 * is made non-clickable once in the constructor, so the row's click handler is the only path that
 * changes it. Each click inverts both the item and the checkbox, then notifies the listener for
 * types 1 through 5. No session check gates the flip.
 */
package melsavel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.notify.settings.SettingAdapter;
import app.notify.settings.SettingViewHolderAdapter;
import app.resources8.ViewIds;
import app.settings.SettingItem;

public class SettingSwitchViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public SettingAdapter.SettingItemListener listener;
    public ImageView imageView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;

    public SettingSwitchViewHolder(View itemView, SettingAdapter.SettingItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.imageView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);
        // Set in the constructor rather than in bind, because the setting does not depend on the
        // bound item.
        checkBox.setClickable(false);
    }

    @Override
    public void bind(final T item) {
        imageView.setImageResource(item.getValue());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSummary());
        checkBox.setChecked(item.isChecked());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The widget state, not item.isChecked(), is the source for the flip: a checked
                // box becomes unchecked and the item is set to false.
                boolean isChecked = checkBox.isChecked();
                item.setChecked(!isChecked);
                checkBox.setChecked(!isChecked);
                switch (item.getType()) {

                    case 1:
                        listener.handlePriceDrop();
                        break;

                    case 2:
                        listener.handleTradesOrder();
                        break;

                    case 3:
                        listener.handleCustomerService();
                        break;

                    case 4:
                        listener.handlePromotion();
                        break;

                    case 5:
                        listener.handleCyteRo();
                        break;
                }
            }
        });
    }
}
