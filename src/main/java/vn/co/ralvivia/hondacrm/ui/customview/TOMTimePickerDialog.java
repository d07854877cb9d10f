package vn.co.ralvivia.hondacrm.ui.customview;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Picks the hour of a text shown on the meter. A one-time text dated today cannot be set to a time
 * already past: the picker goes back to the current time. Repeating texts take any time.
 */
public class TOMTimePickerDialog extends TimePickerDialog {
    private final boolean isToday;
    private final boolean isRepeat;

    /**
     * @param date     the text's date, "yyyy-MM-dd"
     * @param isRepeat whether the text is shown again (frequency other than once)
     */
    public TOMTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute,
                               boolean is24HourView, String date, boolean isRepeat) {
        super(context, listener, hourOfDay, minute, is24HourView);
        this.isToday = LocalDate.now().toString().equals(date);
        this.isRepeat = isRepeat;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        LocalTime now = LocalTime.now();
        if (!isRepeat && isToday && LocalTime.of(hourOfDay, minute).isBefore(now.withSecond(0).withNano(0))) {
            updateTime(now.getHour(), now.getMinute());
            return;
        }
        super.onTimeChanged(view, hourOfDay, minute);
    }
}
