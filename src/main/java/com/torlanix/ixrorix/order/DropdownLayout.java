/*
 * Sliding dropdown panel with a dimmed backdrop. The constructor adds a full-size dim view,
 * onFinishInflate finds the inflated content child, and onLayout parks that content just above the
 * top edge while recording its height. animateToggle slides the content down by that height while
 * the dim fades in, or slides it back while the dim fades out. The dim view's fade animation
 * drives the animating flag and the toggle-listener callbacks. toggle only ever collapses an open
 * panel or runs the callback straight away; opening goes through animateToggle alone.
 */
package com.torlanix.ixrorix.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import ixrorix.DropdownActionListener;

import dropdown.DimViewClickListener;
import dropdown.DropdownContentListener;
import dropdown.SearchDropdownAware;

import com.torlanix.R;
import app.resources8.ViewIds;

/**
 * @see SearchDropdownMarker
 */
public class DropdownLayout extends RelativeLayout implements SearchDropdownMarker {
    /**
     * Set true only once the dim fade actually starts and false when it ends; while it is true,
     * both toggle and animateToggle ignore calls.
     */
    public boolean animating = false;
    /**
     * Flipped at the start of animateToggle, before any animation runs, so it holds the target
     * state rather than the visible one.
     */
    public boolean expanded = false;

    public View dimView;
    public View content;
    /**
     * Both are filled in by onLayout; before the first layout they are 0, so expanding then moves
     * the content by nothing.
     */
    public int contentHeight, hiddenOffset;
    public void animateToggle(final DropdownSelectionCallback callback) {
        boolean expand = !expanded;
        // Returns before expanded is written, so an ignored call leaves the state unchanged.
        if (animating || null == content) {
            return;
        }

        if (expand) {
            expanded = true;
            setVisibility(View.VISIBLE);
            setClickable(true);
            content.setClickable(true);

            // The dim view gets its translucent black backdrop only while opening; collapsing
            // resets it to transparent.
            dimView.setBackgroundColor(Color.parseColor("#99000000"));
            if(content instanceof DropdownContentListener){
                ((DropdownContentListener) content).onExpand();
            }
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.fade_in);
            fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (null != toggleListener) {
                        toggleListener.onShowStart();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    if (null != toggleListener) {
                        toggleListener.onShowEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.search_enter_top);
            slideInAnimation.setFillAfter(true);
            slideInAnimation.setFillEnabled(true);
            // Example: with content 300 px tall, top padding 50 and t 0, the content is laid out
            // at -250..50, and a translation of 300 brings it to 50..350, just under the padding.
            content.animate().setDuration(250).translationY(contentHeight)
                    .setInterpolator(new DecelerateInterpolator()).start();
            dimView.startAnimation(fadeInAnimation);
        } else {
            expanded = false;
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.fade_out);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (null != toggleListener) {
                        toggleListener.onHideStart();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    setVisibility(INVISIBLE);
                    setClickable(false);
                    // The callback must also implement DropdownActionListener, or the cast throws
                    // ClassCastException; it runs only after the panel is hidden and before the
                    // content gets onCollapse.
                    if (null != callback) {
                        ((DropdownActionListener) callback).dispatchAction();
                    }
                    if(content instanceof DropdownContentListener){
                        ((DropdownContentListener) content).onCollapse();
                    }

                    if (null != toggleListener) {
                        toggleListener.onHideEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            dimView.setBackgroundColor(Color.TRANSPARENT);
            // Translation goes to hiddenOffset, the top this layout last received; with t 0 this
            // returns the content to its parked position.
            content.animate().setDuration(250).translationY(hiddenOffset).start();
            dimView.startAnimation(fadeOutAnimation);
        }
    }

    public View getContent() {
        return content;
    }

    public DropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; only the expand branch of animateToggle makes it visible again.
        setVisibility(View.INVISIBLE);

        dimView = new View(getContext());
        dimView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dimView.setOnClickListener(new DimViewClickListener(this));
        // Added in the constructor, before the XML children are inflated, so it is child 0 and is
        // drawn beneath the content.
        addView(dimView);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The content must carry this id; if it is absent, content stays null and animateToggle
        // does nothing.
        content = findViewById(ViewIds.dropdown_content);
        if (content instanceof SearchDropdownAware) {
            ((SearchDropdownAware) content).setISearchDropdownView(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        hiddenOffset = t;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            if (child.getId() == ViewIds.dropdown_content) {
                contentHeight = childHeight;
                // The bottom sits at the padded top edge, so the panel stays above the visible
                // area until it is translated down.
                child.layout(l, childHeight * -1 + getPaddingTop(), r, t + getPaddingTop());
            } else {
                // Every other child, including the dim view, fills the space from the padded top
                // to the bottom.
                child.layout(l, t + getPaddingTop(), r, b + getPaddingTop());
            }
        }
    }

    public void setOffset(int offset) {
        // Top padding shifts every child down in onLayout, which also moves the point the content
        // slides out from.
        setPadding(0, offset, 0, 0);
    }

    public void toggle(DropdownSelectionCallback callback) {
        if (animating) {
            return;
        }

        // Open: collapse with animation and dispatch the callback when it ends. Closed: dispatch
        // at once without opening.
        if (expanded) {
            animateToggle(callback);
        } else {
            if (null != callback) {
                ((DropdownActionListener)callback).dispatchAction();
            }
        }
    }

    /**
     * Selection callback
     */
    public interface DropdownSelectionCallback {
        void dispatchAction();
    }

    public DropdownToggleListener toggleListener;

    /**
     * Toggle animation listener.
     */
    public interface DropdownToggleListener {
        void onShowStart();

        void onShowEnd();

        void onHideStart();

        void onHideEnd();
    }

    public void setToggleListener(DropdownToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }
}
