// Stand-in for Android-PickerView's TimePickerView: a date picker (Android's DatePickerDialog) handing the chosen date to its listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener,
                          Calendar startDate, Calendar endDate, Calendar date) {
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (startDate != null && initial.before(startDate)) initial = (Calendar) startDate.clone();
        if (endDate != null && initial.after(endDate)) initial = (Calendar) endDate.clone();
        dialog = new DatePickerDialog(context, null, initial.get(Calendar.YEAR),
                initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            // v is the DatePicker and the date always falls at midnight, while the library passes
            // the view given to show(View) and its wheels can also pick a time of day.
            if (listener != null) listener.onTimeSelect(chosen.getTime(), picker);
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, which) -> d.dismiss());
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
