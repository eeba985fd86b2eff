/*
 * Base adapter that fixes SettingViewHolder as its holder type. Holders are generic over a
 * SettingItem subtype and override bind to fill their views.
 */
package app.notify.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingItem;

public abstract class SettingViewHolderAdapter extends RecyclerView.Adapter<SettingViewHolderAdapter.SettingViewHolder> {
    public static abstract class SettingViewHolder<T extends SettingItem> extends RecyclerView.ViewHolder {
        public SettingViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(T item) {

        }
    }
}
