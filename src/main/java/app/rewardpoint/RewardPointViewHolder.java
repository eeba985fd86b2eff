/*
 * Holds the three row kinds of the reward point list: a pair of time texts, a styled sentence
 * showing the point count, and a numbered circle whose colors follow its available and acquired
 * flags. The base class stores the item view's context, which every subclass uses for colors,
 * strings and display metrics, and it styles the circle through applyCircleStyle. Each bindItem
 * casts the item to the class that fits its holder, so the adapter's mapping from type to holder
 * must agree with the item classes. Point circles pass clicks on to the item's clickListener.
 */
package app.rewardpoint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.ContextResourceProvider;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

import rewardpointdata.BottomTextItem;
import rewardpointdata.PointItem;
import rewardpointdata.RewardPointItem;
import rewardpointdata.TimeItem;

import display.DisplayUtils;

public abstract class RewardPointViewHolder<T extends RewardPointItem> extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view once, so colors and strings resolve with that view's theme and
     * configuration.
     */
    public Context context;

    public RewardPointViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    /**
     * Sets the fill color, then draws a ring whose width is 3 dp run through DisplayUtils.dpToPx
     * with this context's display metrics.
     */
    public void applyCircleStyle(GradientDrawable gradientDrawable,
                                 int strokeColor, int fillColor) {

        gradientDrawable.setColor(fillColor);
        gradientDrawable.setStroke(DisplayUtils.dpToPx(3.0F, context.getResources().getDisplayMetrics()), strokeColor);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so an implementation must set
     * again every view state it changes.
     */
    public abstract void bindItem(T item, int index);

    public static class TimeViewHolder extends RewardPointViewHolder {

        public TextView activityTime;
        public TextView exchangeTime;

        public TimeViewHolder(View view) {
            super(view);

            // The views are looked up once per holder and reused on every bind.
            this.activityTime = view.findViewById(ViewIds.activity_time);
            this.exchangeTime = view.findViewById(ViewIds.exchange_time);
        }

        @Override
        public void bindItem(RewardPointItem item, int index) {
            TimeItem timeitem =(TimeItem) item;
            this.activityTime.setText(timeitem.activityTime);
            this.exchangeTime.setText(timeitem.exchangeTime);
        }
    }

    public static class BottomTextViewHolder extends RewardPointViewHolder {

        public RelativeLayout layout;
        public TextView textView;

        public BottomTextViewHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(ViewIds.bottom_text_layout);
            this.textView = (TextView) view.findViewById(ViewIds.activity_time_name);
        }

        @Override
        public void bindItem(RewardPointItem item, int index) {
            BottomTextItem bottomTextItem = (BottomTextItem) item;

            // A count of 50 or less hides the whole layout: 50 hides it and 51 shows it. Both
            // branches set visibility, so a recycled holder that was hidden becomes visible again.
            if (bottomTextItem.points <= 50) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();

                // Points number: colored, sized and bold.
                SpannableString coloredPoints = new SpannableString(String.valueOf(bottomTextItem.points));
                // Each step copies the previous SpannableString together with its spans, so the
                // final text carries color, size and bold over the whole number.
                coloredPoints.setSpan(new ForegroundColorSpan(context.getColor(R.color.product_red)), 0,
                        coloredPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString sizedPoints = new SpannableString(coloredPoints);
                // Runs 20 sp through spToPx and then pxToDp, and passes the result with the dip
                // flag true so the span reads it as dp.
                sizedPoints.setSpan(new AbsoluteSizeSpan(DisplayUtils.pxToDp(DisplayUtils.spToPx(20.0F, metrics), metrics), true), 0,
                        sizedPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString boldPoints = new SpannableString(sizedPoints);
                boldPoints.setSpan(new StyleSpan(Typeface.BOLD), 0,
                        boldPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Joins the leading string resource, the styled number and the trailing string
                // resource; concat keeps the spans of its parts.
                this.textView.setText(TextUtils.concat(
                    TextUtils.concat(
                            new SpannableString(context.getString(StringResourceIds.rewardpoint_bottom_text)),
                            boldPoints),
                    context.getString(StringResourceIds.rewardpoint_bottom_pointtext)
            ));
            }
        }
    }

    public static class PointViewHolder extends RewardPointViewHolder implements View.OnClickListener {

        public TextView numberText;
        public GradientDrawable background;
        /**
         * Holds the last bound item, so a click acts on the row the holder shows now.
         */
        public PointItem item;

        public PointViewHolder(View view) {
            super(view);
            this.numberText = (TextView) view.findViewById(ViewIds.rewardpoint_number);

            // mutate gives this holder its own drawable state, so recoloring one circle leaves
            // other circles that share the resource unchanged. getCurrent must return a
            // GradientDrawable, or the cast throws.
            this.background = (GradientDrawable) numberText.getBackground().mutate().getCurrent();

            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            // Fixes the circle at 44 by 44 dp before any bind.
            this.background.setSize(DisplayUtils.dpToPx(44.0F, metrics),
                    DisplayUtils.dpToPx(44.0F, metrics));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindItem(RewardPointItem item, int index) {
            PointItem pointitem = (PointItem) item;

            this.item = (PointItem) item;

            // The two flags give four states. Available and acquired is 0, available only is 1,
            // acquired only is 2, and neither is 3. For example, available true and acquired false
            // gives 1.
            int type;
            if (pointitem.isAvailable()) {   // 可點
                if (pointitem.isAcquired()) {    // 已完成
                    type = 0; //FINISHED;
                } else { // 未完成
                    type = 1; //AVAILABLE;
                }
            } else {                        // 不可點
                if (pointitem.isAcquired()) {    // 異常情形
                    type = 2; //IRREGULAR;
                } else {  // 未完成
                    type = 3; //UNAVAILABLE;
                }
            }

            // States 0 and 1 register this holder for clicks, while 2 and 3 do not touch the
            // view's click listener.
            switch (type) {
                case 0: // FINISHED
                    numberText.setTextColor(context.getColor(R.color.white));
                    // This ring color is resolved through the context held by
                    // ContextResourceProvider instead of the view's own context.
                    applyCircleStyle(background, ContextResourceProvider.getInstance().getContext().getColor(R.color.outline_point_finished),
                            context.getColor(
                                    R.color.bg_point_finished));
                    this.numberText.setOnClickListener(this);
                    break;
                case 1: // AVAILABLE
                    numberText.setTextColor(context.getColor(R.color.reward_point_number));
                    applyCircleStyle(background, context.getColor(R.color.line_gray),
                            context.getColor(
                                    R.color.cart_bg));
                    this.numberText.setOnClickListener(this);
                    break;
                case 2: // IRREGULAR
                    numberText.setTextColor(context.getColor(R.color.white));
                    applyCircleStyle(background, context.getColor(R.color.torlanix_bg),
                            context.getColor(
                                    R.color.bg_point_finished));
                    break;
                case 3: // UNAVAILABLE
                    numberText.setTextColor(context.getColor(R.color.white));
                    applyCircleStyle(background, context.getColor(R.color.torlanix_bg),
                            context.getColor(
                                    R.color.cart_bg));
                    break;
                default:
                    // There shouldn't be other point status.
                    break;
            }

            // Bind text.
            this.numberText.setText(Integer.toString(pointitem.number));
        }

        @Override
        public void onClick(View view) {
            getPosition();

            final PointItem item = this.item;

            // Covers a click that arrives while no item has been bound.
            if (item == null) {
                return;
            }

            Runnable clickListener = item.clickListener;

            // A point with no clickListener ignores the click.
            if (clickListener != null) {
                clickListener.run();
            }
        }
    }
}
