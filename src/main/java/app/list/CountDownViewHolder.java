/*
 * Renders a promotion's remaining time and reacts when it runs out. bind() stores the promotion
 * and calls updateCountDown(), which also fulfils CountDownListener. updateCountDown() splits the
 * time left until the end date into days, hours, minutes and seconds, and asks CountDownViews for
 * a phase. Depending on the phase it shows the start–end date range, a finish dialog, or the set
 * of digit views that suits the phase.
 */
package app.list;

import com.torlanix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.promote.FinishActivityDialogListener;
import app.promote.PromoteAdapter;
import app.promote.PromoteAdapterListener;
import app.resources7.StringResourceIds;
import app.resources7.ViewIds;
import app.util3.TorlanixDateFormatter;
import app.viewtype.PromotionItemData;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;
import com.torlanix.module.promotion.ui.v2.CountDownViews;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CountDownViewHolder extends PromotionViewHolder implements CountDownListener {

    public final TextView timeBetweenText;
    public final View countDownRoot;
    public final CountDownViews countDownView;
    /**
     * Set by bind(); updateCountDown() dereferences it, so it must not run before the first bind.
     */
    public PromotionV2Data promotion;
    public PromoteAdapter.PromoteItemListener listener;

    public CountDownViewHolder(View view, PromoteAdapter.PromoteItemListener listener) {
        super(view);
        timeBetweenText = view.findViewById(ViewIds.promote_time_between);
        countDownRoot = view.findViewById(ViewIds.promote_count_down_root);
        countDownView = new CountDownViews(view);
        this.listener = listener;
    }

    @Override
    public void updateCountDown() {
        Calendar calendar = Calendar.getInstance();
        // Milliseconds left until the promotion ends, measured against the device clock; negative
        // once the end time has passed.
        long diffMillis = promotion.getEndDateTime().getTimeLong() - calendar.getTimeInMillis();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Each unit is peeled off in turn: take the whole count, subtract it in milliseconds, and
        // continue with the remainder. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute
        // and 1 second.
        long days = unit.toDays(diffMillis);
        diffMillis -= TimeUnit.DAYS.toMillis(days);
        long hours = unit.toHours(diffMillis);
        diffMillis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = unit.toMinutes(diffMillis);
        diffMillis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = unit.toSeconds(diffMillis);

        CountDownTime time = new CountDownTime(days, hours, minutes, seconds);
        CountDownViews.CountDownPhase phase = countDownView.calculatePhase(time);
        // More than a day left: hide the digit views and show the formatted start–end range
        // instead.
        if (phase == CountDownViews.CountDownPhase.OVER_24_HOUR) {
            TorlanixDateFormatter formatter = new TorlanixDateFormatter(promotion.getStartDateTime().getTimeLong(), promotion.getEndDateTime().getTimeLong());
            formatter.format();
            timeBetweenText.setText(formatter.toString());
            timeBetweenText.setVisibility(View.VISIBLE);
            countDownRoot.setVisibility(View.GONE);
        } else if (phase == CountDownViews.CountDownPhase.FINISH) {
            // Finished: the fragment's countDownTimer is cancelled and a non-cancelable dialog
            // appears, so the user can only leave through the OK button's
            // FinishActivityDialogListener.
            PromoteAdapterListener adapterListener = (PromoteAdapterListener) listener;
            adapterListener.holderListener.fragment.countDownTimer.cancel();
            new AlertDialog.Builder(adapterListener.holderListener.fragment.getActivity())
                    .setTitle(adapterListener.holderListener.fragment.getString(StringResourceIds.strings_promotion_discount_is_end)).setCancelable(false)
                    .setMessage(adapterListener.holderListener.fragment.getString(StringResourceIds.strings_promotion_discount_click_back_to_previous_page))
                    .setPositiveButton(adapterListener.holderListener.fragment.getString(R.string.ok), new FinishActivityDialogListener(adapterListener)).show();
            countDownRoot.setVisibility(View.GONE);
        } else {
            // Under a day: every digit group is first reset to visible, because the holder is
            // reused and an earlier phase may have hidden some. Each case below then hides what it
            // does not need.
            timeBetweenText.setVisibility(View.GONE);
            countDownRoot.setVisibility(View.VISIBLE);
            CountDownViews.CountDownPhase currentPhase = countDownView.calculatePhase(time);
            countDownView.setHourVisibility(View.VISIBLE);
            countDownView.setMinuteVisibility(View.VISIBLE);
            countDownView.secondTensText.setVisibility(View.VISIBLE);
            countDownView.secondUnitsText.setVisibility(View.VISIBLE);
            countDownView.secondLabel.setVisibility(View.VISIBLE);
            // Height is forced back to wrap content; the cast assumes itemRoot's layout params
            // belong to a RecyclerView.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) countDownView.itemRoot.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            countDownView.itemRoot.setLayoutParams(layoutParams);
            switch (currentPhase) {
                // Between 24 and 3 hours only the hour digits show. For example, 13 hours gives
                // the units digit 3 from 13 % 10.
                case FROM_24_HOUR_TO_3_HOUR:
                    countDownView.setTensDigit(countDownView.hourTensText, hours);
                    countDownView.hourUnitsText.setText("" + hours % 10L);
                    countDownView.setMinuteVisibility(View.GONE);
                    countDownView.secondTensText.setVisibility(View.GONE);
                    countDownView.secondUnitsText.setVisibility(View.GONE);
                    countDownView.secondLabel.setVisibility(View.GONE);
                    break;
                // Between 3 hours and 60 minutes, hours, minutes and seconds all show.
                case FROM_3_HOUR_TO_60_MIN:
                    countDownView.setTensDigit(countDownView.hourTensText, hours);
                    countDownView.hourUnitsText.setText("" + hours % 10L);
                    countDownView.setTensDigit(countDownView.minuteTensText, minutes);
                    countDownView.minuteUnitsText.setText("" + minutes % 10L);
                    countDownView.setTensDigit(countDownView.secondTensText, seconds);
                    countDownView.secondUnitsText.setText("" + seconds % 10L);
                    break;
                // Last hour: hours are hidden, while minutes and seconds are shown.
                case FROM_60_MIN_TO_60_SEC:
                    countDownView.setHourVisibility(View.GONE);
                    countDownView.setTensDigit(countDownView.minuteTensText, minutes);
                    countDownView.minuteUnitsText.setText("" + minutes % 10L);
                    countDownView.setTensDigit(countDownView.secondTensText, seconds);
                    countDownView.secondUnitsText.setText("" + seconds % 10L);
                    break;
                // Last minute: only the seconds remain visible.
                case FROM_60_SEC_TO_FINISH:
                    countDownView.setHourVisibility(View.GONE);
                    countDownView.setMinuteVisibility(View.GONE);
                    countDownView.setTensDigit(countDownView.secondTensText, seconds);
                    countDownView.secondUnitsText.setText("" + seconds % 10L);
                    break;
                // Any other phase leaves the digits as they were reset above.
                default:
                    break;
            }
        }
    }

    @Override
    public void bind(Object data, int position) {
        // Unwraps the promotion from the item, which must be PromotionItemData, then renders it at
        // once.
        promotion = ((PromotionItemData) data).promotion.getData();
        updateCountDown();
    }

    /**
     * Holds the split remaining time that CountDownViews.calculatePhase uses to choose a phase.
     */
    public static class CountDownTime {
        public CountDownTime(long days, long hours, long minutes, long seconds) {
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        public long days;
        public long hours;
        public long minutes;
        public long seconds;
    }
}
