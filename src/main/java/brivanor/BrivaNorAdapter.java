/*
 * Creates view holders through MultiTypeAdapter's buildViewHolder from two entry points: its own
 * buildViewHolder override and RecyclerView's onCreateViewHolder. As a result, both creation paths
 * return the parent's holder for a given type.
 */
package brivanor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseViewHolder;
import app.adapter.MultiTypeAdapter;
import app.membercard.MemberCardViewHolder;

public class BrivaNorAdapter<Base> extends MultiTypeAdapter {


    @Override
    public BaseViewHolder buildViewHolder(ViewGroup parent, int type) {
        BaseViewHolder vh = super.buildViewHolder(parent, type);
        if (vh instanceof MemberCardViewHolder) {
        }
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calls the parent's buildViewHolder directly, so this path does not go through the
        // override above.
        BaseViewHolder vh = super.buildViewHolder(parent, viewType);
        if (vh instanceof MemberCardViewHolder) {
        }
        return vh;
    }
}
