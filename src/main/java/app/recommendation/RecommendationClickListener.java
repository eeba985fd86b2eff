/*
 * Forwards a click to onRecommendationClick with the stored item. holder.listener is read at click
 * time, so replacing it affects later clicks.
 */
package app.recommendation;

import android.view.View;

import app.infomodule5.InfoModuleRecommend;

public class RecommendationClickListener implements View.OnClickListener {
    public final RecommendationViewHolder holder;
    public final InfoModuleRecommend item;

    public RecommendationClickListener(RecommendationViewHolder holder, InfoModuleRecommend item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onRecommendationClick(item);
    }
}
