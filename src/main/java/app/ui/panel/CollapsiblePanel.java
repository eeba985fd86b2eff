/*
 * Runs a header row that shows or hides a content view with a slide animation and keeps a checkbox
 * and two badges in step with it. inflateItem builds the row and wires its clicks; the caller must
 * assign contentView, bottomView and slidingLayout before any toggle, because togglePanel and
 * collapse use them without null checks. Opening slides contentView and bottomView from minus the
 * content height to 0, and collapsing reverses that. Both directions disable the checkbox and row
 * until the animation ends, so repeated taps cannot start overlapping animations. The panel
 * listeners read and change these same public fields.
 */
package app.ui.panel;

import com.torlanix.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.views.custom.TouchDetectRelativeLayout;

import app.resources8.DrawableIds;
import app.resources8.ViewIds;

import theme.ThemeManager;
import viewutil.RankIconBinder;
import colors.ThemeProvider;

public class CollapsiblePanel {
    public View contentView;
    public TouchDetectRelativeLayout slidingLayout;
    public View bottomView;
    public CheckBox checkBox;
    public View rootView;

    public TextView badgeView;
    public TextView freeGiftBadgeView;
    /**
     * The caller sets these flags to say whether each badge should appear at all;
     * setBadgesVisibility is the only code here that reads them.
     */
    public boolean freeGiftBadgeShown = false;
    public boolean badgeShown = false;

    public CollapsiblePanel() {
    }

    public View inflateItem(Context context, int layout, int checkBoxIds) {
        // The view is inflated with no parent, so layout params from the layout's root element are
        // not applied until the caller adds rootView to a container.
        rootView = LayoutInflater.from(context)
                .inflate(layout, null); // rootView 记录当前 Panel 的按钮 View
        checkBox = rootView.findViewById(checkBoxIds);

        Drawable drawable = RankIconBinder.createTintedDrawable(checkBox.getContext(), DrawableIds.icon_header_navi_arrow_state, ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_sub_theme_color), ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_sub_theme_color));
        checkBox.setButtonDrawable(drawable);
        // A click on the checkbox has already flipped its checked state, so this listener only
        // runs the panel toggle.
        checkBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        togglePanel(CollapsiblePanel.this);
                    }
                }
        );

        this.badgeView = rootView.findViewById(ViewIds.actionbar_item_badge);
        // Badge views are optional in the layout and stay null when absent; setBadgesVisibility
        // uses them without a check, so call it only on layouts that contain both badges.
        if (badgeView != null) {
            RankIconBinder.applyButtonStyle(this.badgeView);
            RankIconBinder.applyBackgroundColors(this.badgeView, ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_main_theme_color), ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_main_theme_color));
        }

        this.freeGiftBadgeView = rootView.findViewById(ViewIds.actionbar_item_badge_freegift);
        if (freeGiftBadgeView != null) {
            RankIconBinder.applyButtonStyle(this.freeGiftBadgeView);
            RankIconBinder.applyBackgroundColors(this.freeGiftBadgeView, ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_main_theme_color), ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_main_theme_color));
        }

        rootView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click elsewhere on the row does not touch the checkbox, so the
                        // checkbox is flipped by hand first to stay matched with the panel.
                        checkBox.toggle();
                        togglePanel(CollapsiblePanel.this);
                    }
                }
        );
        // If contentView is not assigned yet it counts as hidden, so the checkbox starts checked.
        syncChecked();
        return rootView;
    }

    // 面板展開時取消勾選，收起時勾選
    public final void syncChecked() {
        // Returns early before inflateItem has created the checkbox.
        if (checkBox == null) {
            return;
        }
        boolean contentVisible = false;
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            contentVisible = true;
        }
        if (contentVisible) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    /**
     * Example: with badgeShown true and freeGiftBadgeShown false, VISIBLE shows only badgeView and
     * the free-gift badge stays GONE.
     */
    public void setBadgesVisibility(int visibility) {
        if (badgeShown) {
            badgeView.setVisibility(visibility);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        if (freeGiftBadgeShown) {
            freeGiftBadgeView.setVisibility(visibility);
        } else {
            freeGiftBadgeView.setVisibility(View.GONE);
        }
    }

    public static void togglePanel(CollapsiblePanel collapsiblePanel) {
        // While the checkbox is hidden, toggling does nothing at all.
        if (collapsiblePanel.checkBox.getVisibility() == View.VISIBLE) {
            // Both views are re-enabled when the animation ends, by collapse's own listener or by
            // PanelAnimatorListener.
            collapsiblePanel.checkBox.setEnabled(false);
            collapsiblePanel.rootView.setEnabled(false);
            if (collapsiblePanel.contentView.getVisibility() == View.VISIBLE) { // 當前為展開时 -> 收起动画
                collapsiblePanel.collapse();
                // slidingLayout is hidden and its handle flag cleared at once, without waiting for
                // the collapse animation to finish.
                collapsiblePanel.slidingLayout.setVisibility(View.INVISIBLE);
                collapsiblePanel.slidingLayout.setIsHandle(false);
            } else {
                // INVISIBLE keeps the view's layout space, so after a collapse getHeight still
                // returns the full height used as the start offset.
                collapsiblePanel.contentView.setVisibility(View.VISIBLE); // 展开动画
                // With a content height of 300 px, both views slide from -300 to 0; bottomView
                // takes 400 ms and contentView 395 ms.
                ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(collapsiblePanel.contentView, "translationY", -collapsiblePanel.contentView.getHeight(), 0);
                contentAnimator.setDuration(395);
                ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(collapsiblePanel.bottomView, "translationY", -collapsiblePanel.contentView.getHeight(), 0);
                bottomAnimator.setDuration(400);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(contentAnimator, bottomAnimator);
                animatorSet.start();
                // The listener is added after start(), and it still receives onAnimationEnd
                // because the animation finishes on later frames.
                animatorSet.addListener(new PanelAnimatorListener(collapsiblePanel));
                collapsiblePanel.slidingLayout.setVisibility(View.VISIBLE);
                // The handle flag lets PanelTouchListener close the panel on the next touch.
                collapsiblePanel.slidingLayout.setIsHandle(true);
            }
        }
    }

    public void collapse() {
        // The reverse of opening, from 0 to minus the height, but here contentView takes 400 ms
        // and bottomView 395 ms.
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentView, "translationY", 0, -contentView.getHeight());
        contentAnimator.setDuration(400);
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", 0, -contentView.getHeight());
        bottomAnimator.setDuration(395);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(contentAnimator, bottomAnimator);
        animatorSet.start();
        animatorSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Once contentView has slid out it is hidden, and bottomView's bottom
                        // margin is set to minus the content height, the same state
                        // PanelLayoutListener sets up at the start.
                        if (contentView != null) {
                            contentView.setVisibility(View.INVISIBLE);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                            layoutParams.bottomMargin = -contentView.getHeight();
                            bottomView.setLayoutParams(layoutParams);
                            checkBox.setEnabled(true);
                            rootView.setEnabled(true);
                        }
                    }
                });
    }
}
