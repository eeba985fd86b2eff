package melsavel;

import android.view.View;

import app.notify.settings.SettingViewHolderAdapter;
import app.settings.SettingDivider;
import app.settings.SettingItem;

public class SettingCustomViewHolder extends SettingViewHolderAdapter.SettingViewHolder {

    public SettingCustomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SettingItem item) {
        // The cast only checks that the item is a SettingDivider; nothing is bound to the view.
        SettingDivider customItem = (SettingDivider) item;
    }
}
