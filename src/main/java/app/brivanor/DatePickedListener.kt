/*
 * Interface for a listener that is given the date picker once a date is picked.
 */
package app.brivanor

import com.torlanix.event.BrivanorSettingDatePicker

interface DatePickedListener {
    fun onDatePicked(datePicker: BrivanorSettingDatePicker)
}
