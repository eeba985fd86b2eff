/*
 * Implements the coupon list screen as a relative layout behind the presenter's view contract. The
 * constructor inflates the layout, themes the background and retry button, and prepares the
 * recycler. The adapter is only created in setPresenter, which also passes the analytics and
 * countdown helper, so analytics must be set first, as the factory does. State changes go through
 * showOnlyView, and dialog results come back through CouponDialogClickListener with an integer
 * code. onCouponTaken updates the taken coupon's item in place and plays an exit animation on its
 * row when that row is on screen.
 */
package com.torlanix.module.coupon.ui.list;

import com.torlanix.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import app.countdown.CountdownManager;
import coupon.card.AvailableCouponView;
import coupon.card.CouponLoadingAnimator;
import coupon.card.CouponTicketView;
import coupon.card.ExchangeAnimatorListener;
import coupon.card.TicketAnimationListener;
import app.coupon.core.CouponAnalytics;
import app.coupon2.GiftCouponDialog;
import app.coupon3.BaseViewHolder;
import app.coupon3.CmsViewHolder;
import app.couponitem.CouponStatusItem;
import app.couponlist.CouponDialogClickListener;
import app.couponlist.CouponItemDecoration;
import app.couponlist.CouponListPresenterView;
import app.coupon.model.FlaggedCouponItem;
import app.coupon.model.ViewTypeSource;
import app.resources2.ViewIds;
import app.dialog2.DialogHelper;
import app.route.args.CouponRouteFactory;
import app.ui.viewholder.AvailableCouponViewHolder;
import theme.ThemeManager;

import java.util.Date;
import java.util.List;

public class CouponListView extends RelativeLayout implements CouponListPresenterView {

    public CouponStatusHelper couponManager;
    public CouponAnalytics couponAnalytics;
    public app.couponlist.CouponListView presenter;
    public CouponListAdapter adapter;
    public CountdownManager layoutHelper;
    public RecyclerView couponList;
    public View emptyView;
    public ProgressBar progressBar;
    public View errorView;
    public Button actionButton;
    public OnCouponListRefreshedListener refreshedListener;

    public CouponListView(Context context) {
        super(context);
        inflate(context, R.layout.coupon_list, this);

        // The theme-aware resource color is passed through ThemeManager.resolveColor before it
        // becomes the background.
        setBackgroundColor(ThemeManager.getInstance().resolveColor(getResources()
                .getColor(R.color.bg_coupon_detail, context.getTheme())));

        emptyView = findViewById(ViewIds.coupon_list_empty);
        progressBar = findViewById(ViewIds.coupon_list_progressbar);
        errorView = findViewById(ViewIds.coupon_list_error);
        actionButton = findViewById(ViewIds.coupon_common_action_button);
        ThemeManager.getInstance().styleButton(actionButton);
        // Retry asks the presenter to reload with true. The presenter must be set before the
        // button can be clicked.
        actionButton.setOnClickListener(v -> presenter.reloadCoupons(true));

        couponList = findViewById(ViewIds.coupon_list_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        couponList.setLayoutManager(layoutManager);
        couponList.addItemDecoration(new CouponItemDecoration());
        // The countdown helper exists before setPresenter, which hands it to the adapter.
        this.layoutHelper = new CountdownManager();
    }

    /**
     * Requires setPresenter to have run first, because the adapter only exists after it.
     */
    public void setAdapterOnGiftClickListener(CouponListAdapter.Listener listener) {
        this.adapter.setListener(listener);
    }

    /**
     * The screen came back to the front: the presenter reloads the coupons (unless it is told to
     * skip one resume).
     */
    public void onResume() {
        presenter.onResume();
    }

    public void setCouponAnalytics(CouponAnalytics analytics) {
        this.couponAnalytics = analytics;
    }

    @Override
    public void setCouponList(List<ViewTypeSource> couponList) {
        // Only the adapter data changes here. Visibility is switched later by showEmptyState.
        adapter.setItems(couponList);
    }

    public void setCouponManager(CouponStatusHelper manager) {
        this.couponManager = manager;
    }

    public void setOnCouponListRefreshedListener(OnCouponListRefreshedListener listener) {
        refreshedListener = listener;
    }

    @Override
    public void showReceiveSuccess() {
        Context context = getContext();
        Toast.makeText(context, context.getString(R.string.coupon_receive_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoginDialog() {
        DialogHelper.showOkDialog(getContext(),
                getContext().getString(R.string.coupon_take_login_dialog_message),
                new CouponDialogClickListener(this, 0));
    }

    @Override
    public void setPresenter(app.couponlist.CouponListView presenter2) {
        this.presenter = presenter2;
        // Each call builds a fresh adapter, dropping earlier items and any listener set through
        // setAdapterOnGiftClickListener. The adapter keeps the analytics value current at this
        // moment, so later setCouponAnalytics calls do not reach it.
        adapter = new CouponListAdapter(getContext(), presenter, layoutHelper, couponAnalytics);
        couponList.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        // With 0 items only the empty view (plus the list) is shown, and with 3 items only the
        // list is shown.
        if (adapter.getItems().isEmpty()) {
            showOnlyView(emptyView);
        } else {
            showOnlyView(couponList);
        }
        adapter.notifyDataSetChanged();
        refreshedListener.onListRefreshed();
    }

    @Override
    public void showDialog(String errorMessage, String successMessage) {
        // A non-empty success message wins. For example, ("Failed", "") shows "Failed" and
        // ("Failed", "Done") shows "Done". Both dialogs use code 2.
        String msg = (successMessage == null || successMessage.isEmpty()) ? errorMessage : successMessage;
        DialogHelper.showOkDialog(getContext(), msg, new CouponDialogClickListener(this, 2));
    }

    /**
     * Every direct child except the target and the coupon list is hidden, and the list itself
     * always stays visible. For example, showError leaves both errorView and couponList visible.
     */
    public final void showOnlyView(View targetView) {
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child == targetView || child == couponList)) {
                child.setVisibility(GONE);
            } else {
                child.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void showEmpty() {
        showOnlyView(emptyView);
        refreshedListener.onListRefreshed();
    }

    @Override
    public void hideProgress() {
        // Only the progress bar changes, and the other children keep their visibility.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void showProgress() {
        // The refreshed listener is not called here, unlike the empty and error states.
        showOnlyView(progressBar);
    }

    @Override
    public void openCouponCenter() {
        CouponRouteFactory.routeLoginMainDefault().navigate(getContext(), null);
    }

    @Override
    public void showError() {
        showOnlyView(errorView);
        refreshedListener.onListRefreshed();
    }

    /**
     * The items are searched for the coupon with this id. The row's adapter position is taken as
     * one past its list index, so a match at index 2 targets position 3. With no match, index
     * stays -1.
     */
    @Override
    public void onCouponTaken(long couponId) {
        // It stays true for flagged items and for coupons that are not found, and is recomputed
        // only for status items.
        boolean shouldRefreshStatusCell = true;
        int index = -1;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ViewTypeSource item = adapter.getItems().get(i);
            if (item instanceof FlaggedCouponItem) {
                FlaggedCouponItem takenCoupon = (FlaggedCouponItem) item;
                if (takenCoupon.coupon.cyteroId == couponId) {
                    index = i + 1;
                    // The flagged item is disabled and marked selected in place, without notifying
                    // the adapter.
                    takenCoupon.enabled = false;
                    takenCoupon.selected = true;
                    break;
                }
            } else if (item instanceof CouponStatusItem) {
                CouponStatusItem takenCoupon = (CouponStatusItem) item;
                CouponData coupon = takenCoupon.getCoupon();
                if (coupon.cyteroId == couponId) {
                    index = i + 1;
                    // This is true only once the use end time has passed. An end of 10:00 checked
                    // at 11:00 gives true, while an end tomorrow gives false.
                    shouldRefreshStatusCell = coupon.useEndDate.getTimeLong() <= new Date().getTime();
                    takenCoupon.setState(CouponStatusItem.CouponState.Collected);
                    break;
                }
            }
        }

        // If the row is off screen, this is null and no branch runs, so only the item data
        // changes.
        BaseViewHolder viewHolder = (BaseViewHolder) couponList.findViewHolderForAdapterPosition(index);
        if (viewHolder instanceof CmsViewHolder) {
            CouponTicketView ticketView = ((CmsViewHolder) viewHolder).contentView;
            // The rotating loading animation is cancelled first so it does not run alongside the
            // exit animation.
            ObjectAnimator loadingAnimator = ticketView.buttonStateHelper.rotateAnimator;
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            ticketView.takeButton.setText(ticketView.getContext().getString(R.string.coupon_list_item_take));
            ticketView.loadingView.setVisibility(GONE);
            CouponLoadingAnimator animationHelper = ticketView.buttonStateHelper;
            Context context = ticketView.getContext();
            TextView titleView = ticketView.countdownTitleView;
            TextView subtitleView = ticketView.countdownView;
            TextView descriptionView = ticketView.endTimeTextView;
            View takeButton = ticketView.takeButton;
            ImageView loadingImage = ticketView.loadingView;
            TicketAnimationListener listener = new TicketAnimationListener(ticketView);
            // slide the ticket contents out to the right edge of the screen
            float distance = context.getResources().getDisplayMetrics().widthPixels - takeButton.getX();
            PropertyValuesHolder translation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, distance);
            // Each view starts at half opacity and fades to invisible while it slides.
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.5F, 0.0F);
            ObjectAnimator titleAnimator = ObjectAnimator.ofPropertyValuesHolder(titleView, translation, alpha);
            ObjectAnimator subtitleAnimator = ObjectAnimator.ofPropertyValuesHolder(subtitleView, translation, alpha);
            ObjectAnimator descriptionAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(descriptionView, translation, alpha);
            ObjectAnimator buttonAnimator = ObjectAnimator.ofPropertyValuesHolder(takeButton, translation, alpha);
            ObjectAnimator imageAnimator = ObjectAnimator.ofPropertyValuesHolder(loadingImage, translation, alpha);
            titleAnimator.setInterpolator(new DecelerateInterpolator());
            // All five animators run for 200 ms with deceleration and are started together by the
            // set.
            long duration = 200;
            titleAnimator.setDuration(duration);
            subtitleAnimator.setInterpolator(new DecelerateInterpolator());
            subtitleAnimator.setDuration(duration);
            descriptionAnimator.setInterpolator(new DecelerateInterpolator());
            descriptionAnimator.setDuration(duration);
            buttonAnimator.setInterpolator(new DecelerateInterpolator());
            buttonAnimator.setDuration(duration);
            imageAnimator.setInterpolator(new DecelerateInterpolator());
            imageAnimator.setDuration(duration);
            // A new set replaces any earlier one stored on the helper.
            animationHelper.animatorSet = new AnimatorSet();
            animationHelper.animatorSet.playTogether(descriptionAnimator, buttonAnimator, titleAnimator,
                    subtitleAnimator, imageAnimator);
            animationHelper.animatorSet.addListener(listener);
            animationHelper.animatorSet.start();
        } else if (viewHolder instanceof AvailableCouponViewHolder) {
            AvailableCouponView couponView = ((AvailableCouponViewHolder) viewHolder).getView();
            // Cancelling is skipped when the view has no animation helper.
            CouponLoadingAnimator animationHelper = couponView.getAnimationHelper();
            if (animationHelper != null) {
                ObjectAnimator loadingAnimator = animationHelper.rotateAnimator;
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
            }
            CouponLoadingAnimator exitHelper = couponView.getAnimationHelper();
            if (exitHelper != null) {
                Context context = couponView.getContext();
                TextView endTime = couponView.getEndTime();
                View exchangeButton = couponView.getExchangeButton();
                ImageView mLoading = couponView.getMLoading();
                // The exit listener receives the end-time flag computed above.
                ExchangeAnimatorListener listener = new ExchangeAnimatorListener(couponView, shouldRefreshStatusCell);
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                exchangeButton.getX();
                // drop the contents down while fading them out
                PropertyValuesHolder translation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0F, 40.0F);
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.5F, 0.0F);
                ObjectAnimator endTimeAnimator = ObjectAnimator.ofPropertyValuesHolder(endTime, translation, alpha);
                ObjectAnimator buttonAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(exchangeButton, translation, alpha);
                ObjectAnimator loadingAnimator = ObjectAnimator.ofPropertyValuesHolder(mLoading, translation, alpha);
                endTimeAnimator.setInterpolator(new DecelerateInterpolator());
                long duration = 200;
                endTimeAnimator.setDuration(duration);
                buttonAnimator.setInterpolator(new DecelerateInterpolator());
                buttonAnimator.setDuration(duration);
                loadingAnimator.setInterpolator(new DecelerateInterpolator());
                loadingAnimator.setDuration(duration);
                exitHelper.animatorSet = new AnimatorSet();
                exitHelper.animatorSet.playTogether(buttonAnimator, loadingAnimator, endTimeAnimator);
                exitHelper.animatorSet.addListener(listener);
                exitHelper.animatorSet.start();
            }
        }

    }

    @Override
    public void showClaimAllDialog(int count) {
        // The count is shown through String.valueOf in the message. The claim-all button reports
        // code 4 and the acknowledge button reports code 5.
        DialogHelper.showAlert(getContext(),
                getContext().getString(R.string.coupon_claim_all_coupon_popup_title),
                getContext()
                        .getString(R.string.coupon_unclaimed_coupon_count, String.valueOf(count)),
                getContext().getString(R.string.coupon_claim_all_coupon),
                new CouponDialogClickListener(this, 4),
                getContext().getString(R.string.cytero_dialog_promotion_i_know),
                new CouponDialogClickListener(this, 5),
                false,
                null);
    }

    @Override
    public void showSystemBusyDialog(String message) {
        // Only null falls back to the stock busy text, so an empty string is shown as it is.
        String msg = (message == null) ?
                getContext().getString(R.string.alert_system_busy) : message;
        DialogHelper.showOkDialog(getContext(), msg, new CouponDialogClickListener(this, 1));
    }

    @Override
    public void showGiftCouponDialog(CouponData couponData, String err) {
        // Dismissing the gift dialog forces a reload, and confirming opens the coupon's detail
        // with its collect count and a source tag.
        GiftCouponDialog.GiftCouponBehavior behavior = new GiftCouponDialog.GiftCouponBehavior() {
            @Override
            public void dismiss() {
                CouponListView.this.presenter.reloadCoupons(true);
            }

            @Override
            public String getMessage() {
                return err;
            }

            @Override
            public void doConfirmNavigation() {
                CouponData coupon = couponData;
                CouponRouteFactory.routeCouponDetail(coupon.cyteroId, coupon.collectCount,
                        "arg_from_direct_gift_coupon_list").navigate(CouponListView.this.getContext(), null);
            }
        };
        // The coupon's use end time is passed to the dialog along with a true flag.
        new GiftCouponDialog(getContext(), couponData.useEndDate.getTimeLong(), true, behavior).showDialog();
    }

    @Override
    public void showMessage(String message) {
        // With a null success message, showDialog shows this text as the error message with code
        // 2.
        showDialog(message, null);
    }

    @Override
    public void showErrorDialog(String err) {
        // The coupon manager must be set before this call, which the factory does.
        couponManager.createCollectDialog(getContext(), err, new CouponDialogClickListener(this, 3)).show();
    }

    /**
     * Called after showEmptyState, showEmpty and showError, but not when progress is shown.
     */
    public interface OnCouponListRefreshedListener {
        void onListRefreshed();
    }
}
