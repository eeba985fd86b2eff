/*
 * Abstract RelativeLayout that inflates a pull-to-refresh layout holding a RecyclerView and an
 * empty-state view. It themes the refresh spinner and registers itself as the refresh listener, so
 * each subclass's onRefresh runs when the user swipes down. setEmptyMode switches between the list
 * and the empty-state views.
 */
package app.loyaltypoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.base.views.custom.NySwipeRefreshLayout;
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointEmptyView;

import com.torlanix.R;
import app.resources8.ViewIds;
import theme.ThemeManager;

public abstract class LoyaltyPointRefreshView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    public NySwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    public MemberLoyaltyPointEmptyView emptyView;
    public ImageView emptyImage;
    public TextView emptyText;

    public LoyaltyPointRefreshView(Context context) {

        super(context);

        // The layout is inflated without a parent, so its root has no parent layout params until
        // it is added at the end of the constructor.
        View levelTwoView = inflate(getContext(), R.layout.view_pull_to_refresh_recycler_view, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Makes this view fill its parent in both directions.
        setLayoutParams(layoutParams);

        // All child lookups run on the detached inflated view, so the ids must exist inside that
        // layout.
        this.refreshLayout  = levelTwoView.findViewById(ViewIds.srl_pull_to_refresh);
        this.recyclerView = levelTwoView.findViewById(ViewIds.rv_pull_to_refresh);
        this.emptyView = levelTwoView.findViewById(ViewIds.mlpev_pull_to_refresh_empty_view);
        this.emptyImage = levelTwoView.findViewById(ViewIds.member_loyalty_point_empty_image);
        this.emptyText = levelTwoView.findViewById(ViewIds.member_loyalty_point_empty_text);

        // The spinner colour is whatever the theme manager's getThemeColor returns when given the
        // common pull-refresh colour resource.
        this.refreshLayout.setColorSchemeColors(ThemeManager.getInstance().getThemeColor(this.getContext().getResources().getColor(R.color.bg_common_pullrefresh)));
        this.refreshLayout.setOnRefreshListener(this);

        // The view is added only after the lookups and listener setup are done.
        this.addView(levelTwoView);
    }

    /**
     * True hides the list and shows the empty view, image and text; false does the reverse.
     */
    public void setEmptyMode(boolean empty) {
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public MemberLoyaltyPointEmptyView getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
