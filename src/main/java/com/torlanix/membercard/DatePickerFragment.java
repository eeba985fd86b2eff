/*
 * Shows a spinner-style date picker dialog and writes the chosen date into an attached EditText as
 * a zero-padded year-month-day string. newInstance stores an optional starting date, with a
 * 1-based month, and a max flag in the arguments bundle. onCreateDialog reads them back, converts
 * the month to Calendar's 0-based form, and bounds the picker between 1900 and either 2100 or
 * yesterday. The caller must set dateEditText before a date is picked, or the result is dropped.
 */
package com.torlanix.membercard;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Dialog fragment that shows a spinner date picker.
 */
public class DatePickerFragment extends DialogFragment implements
    com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener {

    private static final String BUNDLE_YEAR = "datepickerfragment.bundle.year";
    private static final String BUNDLE_MONTH = "datepickerfragment.bundle.month";
    private static final String BUNDLE_DAY = "datepickerfragment.bundle.day";
    private static final String BUNDLE_HAS_MAX = "datepickerfragment.bundle.has.max";

    /**
     * Set by the caller after newInstance; it is not kept in the arguments bundle, so a recreated
     * fragment starts with it null.
     */
    public EditText dateEditText;


    public static DatePickerFragment newInstance(int year, int month, int day, boolean hasMax) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle b = new Bundle();
        // A zero in any part means no starting date: none of the three keys is stored and
        // onCreateDialog falls back to its defaults for all of them.
        if (year != 0 && month != 0 && day != 0) {
            b.putInt(BUNDLE_YEAR, year);
            b.putInt(BUNDLE_MONTH, month);
            b.putInt(BUNDLE_DAY, day);
        }
        b.putBoolean(BUNDLE_HAS_MAX, hasMax);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Defaults for any key that is absent: today's month and day, 25 years back.
        Calendar cal = Calendar.getInstance();
        int tYear = cal.get(Calendar.YEAR) - 25;
        int tMonth = cal.get(Calendar.MONTH);
        int tDay = cal.get(Calendar.DAY_OF_MONTH);

        if (getArguments() != null && getArguments().containsKey(BUNDLE_YEAR)) {
            tYear = getArguments().getInt(BUNDLE_YEAR);
        }

        if (getArguments() != null && getArguments().containsKey(BUNDLE_MONTH)) {
            // The stored month is 1-based and Calendar's is 0-based, so a stored 5 becomes 4.
            tMonth = getArguments().getInt(BUNDLE_MONTH) - 1;
        }

        if (getArguments() != null && getArguments().containsKey(BUNDLE_DAY)) {
            tDay = getArguments().getInt(BUNDLE_DAY);
        }

        // date picker dialog
        FragmentActivity activity = this.getActivity();
        Calendar defaultDate = new GregorianCalendar(1980, 0, 1);
        Calendar minDate = new GregorianCalendar(1900, 0, 1);
        Calendar maxDate = new GregorianCalendar(2100, 0, 1);
        final Calendar c = new GregorianCalendar(tYear, tMonth, tDay);
        // Reuses cal for yesterday's date. When hasMax is true, yesterday becomes the latest
        // pickable date, which excludes today and future dates.
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        if (getArguments() != null && getArguments().containsKey(BUNDLE_HAS_MAX)) {
            if (getArguments().getBoolean(BUNDLE_HAS_MAX)) {
                int tYear2 = cal.get(Calendar.YEAR);
                int tMonth2 = cal.get(Calendar.MONTH);
                int tDay2 = cal.get(Calendar.DAY_OF_MONTH);

                maxDate = new GregorianCalendar(tYear2, tMonth2, tDay2);
            }
        }

        if (activity == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        // The bounds must be strictly increasing. With the fixed 1900 minimum, this can only fail
        // if the device clock puts yesterday at or before that year.
        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        return new com.tsongkha.spinnerdatepicker.DatePickerDialog(activity, -1, -1, this, c, minDate,
            maxDate);

    }

    /**
     * Writes the picked date into the field as year-month-day (month 1-based), the form the field
     * is read back in.
     */
    @Override
    public void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (dateEditText != null) {
            dateEditText.setText(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
        }
    }
}
