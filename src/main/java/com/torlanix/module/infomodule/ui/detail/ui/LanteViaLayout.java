/*
 * A relative layout that inflates a themed panel with a switch, a divider line and a horizontal
 * list of info items, and animates the panel with the view property animator. animateTo picks the
 * movement for each AnimateType: Open and Close slide the panel by the list height and turn the
 * switch icon, AutoShow fades it in, and AutoHide slides or fades it out depending on what is
 * visible. fadeTo and slideTo disable the switch while their animation runs. Callers set a
 * LanteViaAnimateListener and then call setupListItemData, which fills the list and wires the
 * switch to LanteViaClickListener.
 */
package com.torlanix.module.infomodule.ui.detail.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.adapter.MultiTypeAdapter;
import app.infomodule.SpacingItemDecoration;
import app.infomodule2.LanteViaViewHolder;
import app.infomodule3.CommonInfoItem;
import app.infomodule3.InfoItem;
import com.torlanix.R;

import lantevia.LanteViaAnimatorListener;

import java.util.ArrayList;

import theme.ThemeManager;

import viewutil.RankIconBinder;

import colors.ThemeProvider;

public class LanteViaLayout extends RelativeLayout {

    public ConstraintLayout switchLayout;
    public RelativeLayout recyclerViewLayout;
    public RelativeLayout rootLayout;
    public RecyclerView itemRecyclerView;
    public View lineView;
    public ImageView switchPic;
    public LanteViaAnimateListener animateListener;
    /**
     * Set true when an AutoHide starts; fadeTo and slideTo clear it when an AutoHide ends, and
     * Open, Close and AutoShow never touch it.
     */
    public boolean isAnimating = false;
    /**
     * Starts with no registered item types; setupListItemData supplies its items and the row
     * binder.
     */
    public MultiTypeAdapter<InfoItem> mAdapter;

    public LanteViaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater factory = LayoutInflater.from(getContext());
        final View view = factory.inflate(R.layout.info_basket_layout, null);

        this.switchLayout = view.findViewById(R.id.info_basket_switch_layout);
        this.recyclerViewLayout = view.findViewById(R.id.info_basket_recycler_view_layout);
        this.rootLayout = view.findViewById(R.id.info_basket_root_layout);
        this.itemRecyclerView = view.findViewById(R.id.info_basket_item_recycler_view);
        this.lineView = view.findViewById(R.id.info_basket_line);
        this.switchPic = view.findViewById(R.id.info_basket_switch_pic);
        mAdapter = new MultiTypeAdapter<>();

        // The switch layout gets the current theme color for both color arguments, and the divider
        // below uses the same color.
        RankIconBinder.applyColors(this.switchLayout,
                ThemeManager.getInstance().getColor(ThemeProvider.getCurrent()),
                ThemeManager.getInstance().getColor(ThemeProvider.getCurrent()));

        lineView.setBackgroundColor(ThemeManager.getInstance().getColor(ThemeProvider.getCurrent()));

        // Items scroll horizontally in normal order, because reverseLayout is false.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemRecyclerView.addItemDecoration(new SpacingItemDecoration());
        itemRecyclerView.setAdapter(mAdapter);

        // Adds the inflated panel as a child so it is shown; the fields above point into it.
        addView(view);
    }

    // Lets the switch click listener read the private visibility getter
    public static int recyclerViewLayoutVisibility(LanteViaLayout layout) {
        return layout.getRecyclerViewLayoutViewVisibility();
    }

    private int getRecyclerViewLayoutViewVisibility() {
        return this.recyclerViewLayout.getVisibility();
    }

    /**
     * With a list height of 120, Open moves the panel by -120 (up) and turns the icon to 0
     * degrees, and Close moves it by +120 and turns it to 180. Because slideTo moves relative to
     * the current offset, an Open followed by a Close returns the panel to its start. An
     * unmeasured list has height 0, so its slide moves nothing.
     */
    public void animateTo(AnimateType animateType) {
        float upValue;
        float downValue;

        switch (animateType) {
            case Open:
                upValue = -this.recyclerViewLayout.getMeasuredHeight();
                downValue = 0.0f;
                slideTo(animateType, upValue, downValue);
                break;
            case Close:
                upValue = this.recyclerViewLayout.getMeasuredHeight();
                downValue = 180.0f;
                slideTo(animateType, upValue, downValue);
                break;
            case AutoShow: {
                float alpha = 1.0f;
                // AutoShow only fades alpha to 1 and changes neither translation nor icon.
                fadeTo(animateType, alpha);
                break;
            }
            case AutoHide:
                upValue = this.recyclerViewLayout.getMeasuredHeight();
                isAnimating = true;
                // With the root panel hidden, AutoHide slides down by the list height with the
                // icon at 180 and shows the root when done; returning skips the rotation below
                // because slideTo already turns the icon.
                if (this.rootLayout.getVisibility() == INVISIBLE) {
                    downValue = 180.0f;
                    slideTo(animateType, upValue, downValue);
                    return;
                }
                // With the root shown, a visible list is moved to the absolute offset of the list
                // height while fading out, and an invisible list is only faded to alpha 0; GONE
                // only turns the icon.
                switch (getRecyclerViewLayoutViewVisibility()) {
                    case VISIBLE:
                        // Slides the view away by the list height while fading it out; the ending
                        // is handled by LanteViaAnimatorListener.
                        this.animate()
                                .setDuration(300L)
                                .translationY(upValue)
                                .alpha(0.0f)
                                .setListener(new LanteViaAnimatorListener(this))
                                .start();
                        break;
                    case INVISIBLE:
                        fadeTo(animateType, 0.0f);
                        break;
                    default:
                        break;
                }
                // Turns the switch icon to 180 degrees after either branch, the same angle Close
                // uses.
                switchPic.animate().setDuration(300L).rotation(180).start();
                break;
            default:
                break;
        }

    }

    /**
     * Fades the whole layout to alpha f over 300 ms. The listener must be set first, because
     * AutoShow calls onShow at the start and AutoHide calls onHide at the end without a null
     * check.
     */
    public final void fadeTo(final AnimateType animateType, float f) {
        this.animate()
                .setDuration(300L)
                .alpha(f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        switchLayout.setEnabled(true);

                        switch (animateType) {
                            case AutoHide:
                                isAnimating = false;
                                animateListener.onHide();
                                // At the end of an AutoHide fade the list is hidden, so a later
                                // tap on the switch takes the Open path.
                                recyclerViewLayout.setVisibility(INVISIBLE);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        switchLayout.setEnabled(false);

                        switch (animateType) {
                            case AutoShow:
                                animateListener.onShow();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .start();
    }

    /**
     * Moves the layout by newTranslationY relative to its current offset and turns the icon to the
     * absolute angle rotation, both over 300 ms. Open needs no end step, because the click
     * listener already made the list visible.
     */
    public final void slideTo(final AnimateType animateType, float newTranslationY, float rotation) {
        switchPic.animate().setDuration(300L).rotation(rotation).start();
        this.animate()
                .setDuration(300L)
                .translationYBy(newTranslationY)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        switchLayout.setEnabled(true);
                        switch (animateType) {
                            case Close:
                                // Hiding the list only after the slide keeps it drawn while it
                                // moves away, and makes the next tap open it, because
                                // LanteViaClickListener checks this visibility.
                                recyclerViewLayout.setVisibility(View.INVISIBLE);
                                break;
                            case AutoHide:
                                isAnimating = false;
                                rootLayout.setVisibility(VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        switchLayout.setEnabled(false);
                    }
                })
                .start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the layout and icon animations when the view leaves its window.
        this.animate()
                .cancel();
        this.switchPic.animate()
                .cancel();
    }

    public void setOnLanteViaAnimateListener(LanteViaAnimateListener animateListener) {
        this.animateListener = animateListener;
    }

    /**
     * Replaces the adapter items and refreshes them, then registers CommonInfoItem rows with
     * LanteViaViewHolder and attaches the switch listener; each call creates a new binder and a
     * new click listener.
     */
    public void setupListItemData(ArrayList<InfoItem> listItemArrayList) {
        mAdapter.items = listItemArrayList;
        mAdapter.notifyDataSetChanged();
        mAdapter.register(CommonInfoItem.class,
                (Class) LanteViaViewHolder.class,
                R.layout.info_basket_list_item,
                new ItemBinder<CommonInfoItem>() {
                    @Override
                    public void bind(CommonInfoItem data, int position) {
                        // The adapter calls this binder when a row is tapped (the row itself is
                        // filled by LanteViaViewHolder), so a tap reports the item as selected.
                        animateListener.onItemSelected(data);
                    }
                });

        switchLayout.setOnClickListener(new LanteViaClickListener(this));

    }

    /**
     * onShow comes when an AutoShow fade starts, onHide when an AutoHide fade ends, and
     * onItemSelected from the row binder.
     */
    public interface LanteViaAnimateListener {

        void onShow();

        void onHide();

        void onItemSelected(CommonInfoItem infoItem);
    }

    public enum AnimateType {
        Open, Close, AutoShow, AutoHide
    }
}
