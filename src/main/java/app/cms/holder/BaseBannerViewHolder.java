/*
 * Base RecyclerView holder whose subclasses fill their item view from one banner item in bind.
 */
package app.cms.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBannerViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseBannerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T bannerData);

}
