package com.torroria.employeeid.AppHelpers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

public class AppDialogs {

    /**
     * A date picker that opens on today and hands the picked date, as day/month/year, to the
     * activity that made it.
     */
    public static class DateDialog {

        public interface DateSelectionListener {
            void onDateSelected(String date, boolean isExpireDate);
        }

        private Context context;
        private DateSelectionListener listener;
        private boolean isExpireDate = false;

        /**
         * The context is the activity, which must also be the DateSelectionListener.
         */
        public DateDialog(Context context) {
            this.context = context;
            this.listener = (DateSelectionListener) context;
        }

        public void setExpireDateIs(boolean isExpireDate) {
            this.isExpireDate = isExpireDate;
        }

        public void show() {
            // The flag is taken now, so the picked date goes to the field that asked for it.
            final boolean expireDate = isExpireDate;
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String date = String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year);
                    listener.onDateSelected(date, expireDate);
                }
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
