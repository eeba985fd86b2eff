/*
 * Binds a checkbox settings row whose toggling depends on whether a session is active. The
 * constructor does not touch the checkbox. bind makes the checkbox non-clickable, so taps go
 * through the row's click handler. That handler flips the stored item and the checkbox together,
 * then notifies the listener according to the item's type code.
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

public class SettingCheckableViewHolder<T extends SettingItem> extends SettingViewHolderAdapter.SettingViewHolder<T> {

    public SettingAdapter.SettingItemListener listener;
    public ImageView imageView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;




    public SettingCheckableViewHolder(View itemView, SettingAdapter.SettingItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.imageView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);

    }

    @Override
    public void bind(final T item) {

        // Read once per bind and captured by the click handler, so a session that starts or ends
        // after binding is not seen until the row is bound again.
        final boolean active = ReflectionUtils.hasActiveSession();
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
                // Without an active session the check state stays unchanged, but the listener
                // callback below still runs.
                if(active){
                    item.setChecked(!isChecked);
                    checkBox.setChecked(!isChecked);
                }
                // Types 8, 9 and 7 map to the three callbacks; any other type only gets the flip.
                switch (item.getType()) {

                    case 8:
                        listener.handleEmailTradesOrder();
                        break;

                    case 9:
                        listener.handleEmailPromotion();
                        break;

                    case 7:
                        listener.handleEmailPriceDrop();
                        break;

                }
            }
        });

    }

}
