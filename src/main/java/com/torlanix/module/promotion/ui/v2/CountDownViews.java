package com.torlanix.module.promotion.ui.v2;

import android.view.View;
import android.widget.TextView;

import app.list.CountDownViewHolder;
import app.resources7.ViewIds;

/**
 * The digit views of the promotion countdown row (two digits and a label each for hours, minutes
 * and seconds) and the phase the remaining time falls in.
 */
public class CountDownViews {

    /** How much time is left: the phase decides which of the hour, minute and second parts show. */
    public enum CountDownPhase {
        OVER_24_HOUR,
        FROM_24_HOUR_TO_3_HOUR,
        FROM_3_HOUR_TO_60_MIN,
        FROM_60_MIN_TO_60_SEC,
        FROM_60_SEC_TO_FINISH,
        FINISH
    }

    public final View itemRoot;
    public final TextView hourTensText;
    public final TextView hourUnitsText;
    public final TextView hourLabel;
    public final TextView minuteTensText;
    public final TextView minuteUnitsText;
    public final TextView minuteLabel;
    public final TextView secondTensText;
    public final TextView secondUnitsText;
    public final TextView secondLabel;

    public CountDownViews(View view) {
        itemRoot = view;
        hourTensText = view.findViewById(ViewIds.promote_count_down_hour_digit_0);
        hourUnitsText = view.findViewById(ViewIds.promote_count_down_hour_digit_1);
        hourLabel = view.findViewById(ViewIds.promote_count_down_hour_name);
        minuteTensText = view.findViewById(ViewIds.promote_count_down_min_digit_0);
        minuteUnitsText = view.findViewById(ViewIds.promote_count_down_min_digit_1);
        minuteLabel = view.findViewById(ViewIds.promote_count_down_min_name);
        secondTensText = view.findViewById(ViewIds.promote_count_down_sec_digit_0);
        secondUnitsText = view.findViewById(ViewIds.promote_count_down_sec_digit_1);
        secondLabel = view.findViewById(ViewIds.promote_count_down_sec_name);
    }

    /**
     * A day or more: OVER_24_HOUR; 3 hours or more: hours only; 1 hour or more: hours, minutes
     * and seconds; under an hour: minutes and seconds; under a minute: seconds; nothing left
     * (or past the end): FINISH.
     */
    public CountDownPhase calculatePhase(CountDownViewHolder.CountDownTime time) {
        if (time.days >= 1) {
            return CountDownPhase.OVER_24_HOUR;
        } else if (time.days < 0 || time.hours < 0 || time.minutes < 0 || time.seconds < 0
                || (time.hours == 0 && time.minutes == 0 && time.seconds == 0)) {
            return CountDownPhase.FINISH;
        } else if (time.hours >= 3) {
            return CountDownPhase.FROM_24_HOUR_TO_3_HOUR;
        } else if (time.hours >= 1) {
            return CountDownPhase.FROM_3_HOUR_TO_60_MIN;
        } else if (time.minutes >= 1) {
            return CountDownPhase.FROM_60_MIN_TO_60_SEC;
        }
        return CountDownPhase.FROM_60_SEC_TO_FINISH;
    }

    public void setHourVisibility(int visibility) {
        hourTensText.setVisibility(visibility);
        hourUnitsText.setVisibility(visibility);
        hourLabel.setVisibility(visibility);
    }

    public void setMinuteVisibility(int visibility) {
        minuteTensText.setVisibility(visibility);
        minuteUnitsText.setVisibility(visibility);
        minuteLabel.setVisibility(visibility);
    }

    /** Writes the tens digit of value (7 -> "0", 42 -> "4"). */
    public void setTensDigit(TextView textView, long value) {
        textView.setText(String.valueOf(value / 10L));
    }
}
