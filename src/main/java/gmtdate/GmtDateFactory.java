/*
 * Converts an optional epoch-millisecond timestamp into a GmtDate by reading each field from a GMT
 * Calendar with the root locale.
 */
package gmtdate;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import java.time.DayOfWeek;
import java.time.Month;

import runtime.Intrinsics;

public abstract class GmtDateFactory {
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    public static final GmtDate fromTimestamp(Long timestamp) {
        Calendar calendar = Calendar.getInstance(gmtZone, Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        // A null timestamp leaves the calendar at the current time, so the result describes now.
        if (timestamp != null) calendar.setTimeInMillis(timestamp.longValue());
        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Calendar counts Sunday as 1; shift so that Monday maps to index 0
        DayOfWeek dayOfWeek = DayOfWeek.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 7 - 2) % 7];
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Calendar months start at 0 for January, matching the order of Month.values().
        Month month = Month.values()[calendar.get(Calendar.MONTH)];
        int year = calendar.get(Calendar.YEAR);
        long timestamp2 = calendar.getTimeInMillis();
        return new GmtDate(second, minute, hour, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp2);
    }
}
