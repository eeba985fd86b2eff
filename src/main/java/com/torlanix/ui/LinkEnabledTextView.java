/*
 * Text view whose clickable link spans report taps through the default EventBus instead of opening
 * the link themselves. LinkMovementHandler maps each touch to a text offset, toggles the pressed
 * highlight on the LinkSpan under it and fires its click on release. It also sets linkClicked on
 * the view, which onTouchEvent reads to decide what to return. Each LinkSpan keeps the paint from
 * its last updateDrawState, so the handler can repaint it while pressed.
 */
package com.torlanix.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import fanpage.FanpageLinkClickListener;

import com.torlanix.fanpage.event.FanpageTextLinkClickEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TextView that supports HTML links
 */
public class LinkEnabledTextView extends TextView {

    /**
     * Flag to allow link listeners.
     */
    public boolean linkEnabled = true; // you can set this if you don't want to support links

    /**
     * Callback handler of contained links
     */
    public OnTextLinkClickListener listener;

    /**
     * List of link spans in the widget
     */
    public ArrayList<LinkSpanInfo> linkSpans;

    /**
     * Set when the last touch event hit a link span
     */
    public boolean linkClicked;

    /**
     * Declares no methods; LinkSpan.onClick only checks that the listener is a non-null
     * FanpageLinkClickListener.
     */
    public interface OnTextLinkClickListener {
    }

    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Intercept clicks. Returns whether a link was hit when links are enabled
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset before super.onTouchEvent because a LinkMovementHandler set as the movement method
        // runs inside that call and sets the flag again when a link is hit.
        linkClicked = false;
        boolean onTouchEvent = super.onTouchEvent(event);

        if (linkEnabled) {
            // With links enabled, a touch outside a link is reported as unhandled, so the parent
            // can take it.
            return linkClicked;
        }
        return onTouchEvent;
    }

    /**
     * Add a listener for open link events
     */
    public void setOnTextLinkClickListener(OnTextLinkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Prevent the user to steal focus
     */
    @Override
    public boolean hasFocusable() {
        return false;
    }

    /**
     * Handles touches on link spans and keeps track of pressed spans
     */
    public static class LinkMovementHandler extends LinkMovementMethod {
        public static LinkMovementHandler instance;
        /**
         * Static, so pressed spans are shared by every widget using this handler; ACTION_CANCEL
         * clears them all.
         */
        public static List<LinkSpan> pressedSpans = new ArrayList<>();

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Removing the padding and adding the scroll turns view coordinates into layout
                // coordinates before the line and character offset are looked up.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length range returns the spans covering that offset, and only the first
                // one found is handled.
                LinkSpan[] links = buffer.getSpans(off, off, LinkSpan.class);

                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The pressed highlight is cleared before the click fires. The span is
                        // also removed from pressedSpans.
                        links[0].pressed = false;
                        pressedSpans.remove(links[0]);
                        links[0].updateDrawState(links[0].paint);
                        widget.invalidate();
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        links[0].pressed = true;
                        links[0].updateDrawState(links[0].paint);
                        widget.invalidate();
                        pressedSpans.add(links[0]);
                    }

                    // Tells the owning view that this touch hit a link, which its onTouchEvent
                    // then returns.
                    if (widget instanceof LinkEnabledTextView) {
                        ((LinkEnabledTextView) widget).linkClicked = true;
                    }
                    return true;
                } else {
                    // Outside a link, the touch goes to the default scrolling handler and is
                    // reported as unhandled.
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // Cancel clears the highlight on every pressed span before the default handler
                // sees the event.
                for (LinkSpan span : pressedSpans) {
                    span.pressed = false;
                    span.updateDrawState(span.paint);
                    widget.invalidate();
                }
                pressedSpans.clear();
            }
            // Other actions, such as ACTION_MOVE, go only to the default scrolling handler.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * Holds the data of one link span
     */
    public class LinkSpanInfo {
        /**
         * Character range, span and text of one link.
         */
        public int start;
        public int end;
        public LinkSpan span;
        public CharSequence text;
    }

    public class LinkSpan extends ClickableSpan {
        public boolean underlined = false;
        public boolean pressed = false;
        public String url;
        /**
         * Last paint passed to updateDrawState; the handler reuses it to restyle the span on press
         * and release, so it is null until the span is first drawn.
         */
        public TextPaint paint;

        public LinkSpan(String url, boolean isUnderline) {
            super();

            this.url = url;
            this.underlined = isUnderline;
        }

        @Override
        public void onClick(View widget) {
            // Throws NullPointerException when no listener is set and ClassCastException when the
            // listener is of another type, both before anything is posted; the listener itself is
            // never called here.
            Objects.requireNonNull((FanpageLinkClickListener) LinkEnabledTextView.this.listener);
            // The URL travels in the event, so subscribers to FanpageTextLinkClickEvent handle the
            // tap.
            EventBus.getDefault().post(new FanpageTextLinkClickEvent(url));
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // Hyperlink
            this.paint = paint;
            paint.setColor(paint.linkColor);
            if (pressed) {
                // Light grey background while pressed; 0 is transparent, so releasing removes the
                // highlight.
                this.paint.bgColor = Color.rgb(218, 218, 218);
            } else {
                this.paint.bgColor = 0;
            }
            paint.setUnderlineText(underlined);
        }

    }
}
