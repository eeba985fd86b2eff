/*
 * Click handler that passes the reward captured when the row was bound to an
 * OnRewardClickListener.
 */
package app.reward;

import android.view.View;

import com.torlanix.data.model.reward.RewardPointList;

public class ExchangeClickListener implements View.OnClickListener {
    public final RewardPointList reward;
    public final RewardPointAdapter.OnRewardClickListener listener;

    public ExchangeClickListener(RewardPointAdapter.RewardPointViewHolder holder,RewardPointAdapter.OnRewardClickListener onRewardClick, RewardPointList reward) {
        this.listener = onRewardClick;
        this.reward = reward;

    }

    @Override
    public void onClick(View v) {
        // When no listener was supplied, the click is a no-op.
        if(listener!=null){
            listener.onRewardClick(reward);
        }
    }
}
