/*
 * Shows when a measurement was taken (date and time, as DateFormatProvider gives it) in a
 * TextView.
 */
package binder;

import android.content.Context;
import android.widget.TextView;

import java.util.Date;

import dateformat.DateFormatProvider;
import util.DateUtils2;

public class DateTextBinder {

    public static void bind(Context context, TextView textView, Date date) {
        textView.setText(DateUtils2.format(date, DateFormatProvider.getDateFormat(context)));
    }

    public static void bindDate(Context context, TextView textView, Date date) {
        bind(context, textView, date);
    }

    public static void setDateText(Context context, TextView textView, Date date) {
        bind(context, textView, date);
    }
}
