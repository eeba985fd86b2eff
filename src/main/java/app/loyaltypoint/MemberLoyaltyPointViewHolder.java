/*
 * Screen-level holder for the member loyalty point page. It looks up the summary labels,
 * empty-state views and coupon button from the root view. It also offers methods that show the
 * expiring point amount, the earliest expiry date, an empty state or a reload dialog. The refresh
 * views and the presenter are assigned from outside after construction, so the methods that use
 * them check for null. The reload dialog and both refresh views reach the presenter by casting it
 * to LoyaltyPointPresenter2.
 */
package app.loyaltypoint;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointCategory;
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointFragment;

import java.math.BigDecimal;
import java.util.List;

import app.dialog2.DialogHelper;
import app.favorite2.ScrollLoadMoreListener;
import app.resources5.NyRouter;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.NumberFormatUtils;
import app.util3.TorlanixDateFormatter;
import app.config2.AppConfig;
import theme.ThemeManager;

public class MemberLoyaltyPointViewHolder implements LoyaltyPointView {

    /**
     * Load-more callback handed in by the host and stored as given.
     */
    public ScrollLoadMoreListener mScrollLoadMoreListener;

    public View rootView;
    public ProgressBar progressBar;
    // total loyalty point
    public TextView totalPointText;
    // point will expire soon
    public TextView earliestPointText;
    public TextView earliestDateText;
    public Button couponButton;
    public LinearLayout recordingLayout;
    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * Both refresh views stay null until they are assigned from outside; stopRefreshing checks
     * each one before use.
     */
    public LoyaltyPointRefreshView pointsRefreshView;
    public LoyaltyPointRefreshView transactionsRefreshView;

    /**
     * Declared as LoyaltyPointPresenter, but it is cast to LoyaltyPointPresenter2 wherever a
     * reload starts, so any other implementation makes those calls throw ClassCastException.
     */
    public LoyaltyPointPresenter presenter;
    public List<TransactionInfoWrapper> transactions;

    public RecyclerView recyclerView;
    public RecyclerView transactionRecyclerView;

    public LoyaltyPointTransactionAdapter transactionAdapter;
    public LoyaltyPointExpireDateAdapter expireDateAdapter;

    public MemberLoyaltyPointFragment fragment;

    public MemberLoyaltyPointViewHolder(View view, MemberLoyaltyPointFragment fragment, ScrollLoadMoreListener host) {

        rootView = view;
        this.fragment = fragment;
        this.mScrollLoadMoreListener = host;

        // progressBar is found through rootView and the other views through view, which are the
        // same object.
        progressBar = rootView.findViewById(ViewIds.progressbar);

        totalPointText = view.findViewById(ViewIds.total_member_loyalty_point);
        earliestPointText = view.findViewById(ViewIds.earliest_expiration_point);
        earliestDateText = view.findViewById(ViewIds.earliest_expire_date);

        emptyImage = view.findViewById(ViewIds.member_loyalty_point_empty_image);
        emptyText = view.findViewById(ViewIds.member_loyalty_point_empty_text);

        couponButton = view.findViewById(ViewIds.member_loyalty_point_coupon_btn);
        recordingLayout = view.findViewById(ViewIds.member_loyalty_point_recoding_layout);

        ThemeManager.getInstance().applyButtonTheme(couponButton);

        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon point exchange list through the router, using the fragment's
                // context at click time.
                NyRouter.resolveRes(StringResourceIds.routingCouponPointExchangeListActivity).navigate(fragment.getContext(), null);
            }
        });
    }

    /**
     * Builds a placeholder entry with zero points and the word footer in every text field. When it
     * is appended as the last list entry, the transaction adapter renders it with the footer
     * holder.
     */
    public TransactionInfoWrapper createFooterItem() {
        return new TransactionInfoWrapper("footer", new TorlanixDate(), BigDecimal.ZERO, LoyaltyPointCategory.OthersTransaction, "footer", "footer", "footer", "footer");
    }

    /**
     * Writes to earliestPointText, not totalPointText, and needs a non-null point. compareTo
     * ignores scale, so 0 and 0.00 both show a dash in a fixed colour. Any other value, such as
     * 1200, is formatted by NumberFormatUtils and coloured through the theme manager.
     */
    public void setTotalPoint(BigDecimal point) {

        if (point.compareTo(BigDecimal.ZERO) == 0) {
            earliestPointText.setText("-");
            earliestPointText.setTextColor(Color.parseColor("#323232"));
        } else {
            earliestPointText.setText(NumberFormatUtils.convertNumCalculatorPrice(point));
            earliestPointText.setTextColor(ThemeManager.getInstance().getThemeTextColor(Color.parseColor("#ff5353")));
        }
    }

    /**
     * Three cases: null shows the no-expiring-points text, and a date that ExpireDateChecker
     * reports as never expiring shows the permanent-validity text. Any other date is formatted
     * from getTimeLong into the expire-date string.
     */
    public void setEarliestExpireDate(TorlanixDate date) {

        if (date == null) {
            earliestDateText.setText(rootView.getContext().getString(StringResourceIds.member_loyalty_point_no_expire_point));
        } else if (ExpireDateChecker.isNeverExpiring(date)) {
            earliestDateText.setText(rootView.getContext().getString(StringResourceIds.member_loyalty_point_permanent_validity));
        } else {
            long timeLong = date.getTimeLong();
            String text = new TorlanixDateFormatter(timeLong).toString();
            earliestDateText.setText(rootView.getContext().getString(StringResourceIds.member_loyalty_point_expire_date, text));
        }
    }

    /**
     * Shows a two-button dialog with the given message. Reload restarts the points load with false
     * and reloads the VIP display settings with the configured maximum retry count, while back
     * finishes the fragment's activity.
     */
    public void showErrorDialog(int messageRes) {

        DialogHelper.showYesNoDialog(rootView.getContext(), rootView.getContext().getString(messageRes), false, rootView.getContext().getString(StringResourceIds.member_loyalty_point_dialog_reload_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the presenter is still null, the reload button starts nothing.
                if (MemberLoyaltyPointViewHolder.this.presenter != null) {
                    ((LoyaltyPointPresenter2) MemberLoyaltyPointViewHolder.this.presenter).loadLoyaltyPoints(false);
                    ((LoyaltyPointPresenter2) MemberLoyaltyPointViewHolder.this.presenter).loadVipDisplaySettings(AppConfig.instance.getMaxRetryCount());
                }
            }
        }, rootView.getContext().getString(StringResourceIds.member_loyalty_point_dialog_back_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Requires the fragment to be attached, so that getActivity returns an activity.
                fragment.getActivity().finish();
            }
        });
    }


    /**
     * Hides the recording layout and shows the empty image; the flag only decides whether the
     * empty text appears as well.
     */
    public void showEmpty(boolean certification) {

        this.emptyImage.setVisibility(View.VISIBLE);
        this.recordingLayout.setVisibility(View.GONE);

        if (certification) {
            this.emptyText.setVisibility(View.VISIBLE);
        }
        else {
            this.emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner on both refresh views and skips any view, or refresh layout, that is still
     * null, so it can be called before either view exists.
     */
    public void stopRefreshing() {

        if (this.pointsRefreshView != null && this.pointsRefreshView.refreshLayout != null) {
            this.pointsRefreshView.refreshLayout.setRefreshing(false);
        }

        if (this.transactionsRefreshView != null && this.transactionsRefreshView.refreshLayout != null) {
            this.transactionsRefreshView.refreshLayout.setRefreshing(false);
        }


    }

    /**
     * Interface with no methods; the transaction adapter passes an instance of it to each regular
     * row holder.
     */
    public interface LoyaltyPointListener {
    }
}
