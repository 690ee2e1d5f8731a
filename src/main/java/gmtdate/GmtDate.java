/*
 * Holds one instant as broken-down GMT calendar fields plus its millisecond timestamp, as built by
 * GmtDateFactory.fromTimestamp. Ordering uses the timestamp alone, while equality and hashing use
 * all nine fields; since the factory reads every field from one Calendar, dates it builds with
 * equal timestamps also have equal fields.
 */
package gmtdate;

import java.time.DayOfWeek;
import java.time.Month;

import runtime.Intrinsics;

public final class GmtDate implements Comparable {
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final DayOfWeek dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final Month month;
    public final int year;
    /**
     * Milliseconds since the epoch, the only field compareTo reads.
     */
    public final long timestamp;

    static {
        // Forces GmtDateFactory and its GMT zone to load when GmtDate is first initialized; the
        // epoch date it returns is discarded.
        GmtDateFactory.fromTimestamp(0L);
    }

    public GmtDate(int seconds, int minutes, int hours, DayOfWeek dayOfWeek, int dayOfMonth,
                   int dayOfYear, Month month, int year, long timestamp) {
        Intrinsics.checkNotNullParameter("dayOfWeek", dayOfWeek);
        Intrinsics.checkNotNullParameter("month", month);
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-GmtDate argument fails this cast with ClassCastException before the null check
        // runs.
        GmtDate that = (GmtDate) obj;
        Intrinsics.checkNotNullParameter("other", that);
        long timestamp1 = this.timestamp;
        long timestamp2 = that.timestamp;
        // Explicit comparisons avoid the overflow that subtracting two longs and narrowing to int
        // could cause; for example 1000 against 2000 gives -1.
        if (timestamp1 < timestamp2) return -1;
        return timestamp1 == timestamp2 ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GmtDate)) return false;
        GmtDate that = (GmtDate) obj;
        return this.seconds == that.seconds &&
                this.minutes == that.minutes &&
                this.hours == that.hours &&
                this.dayOfWeek == that.dayOfWeek &&
                this.dayOfMonth == that.dayOfMonth &&
                this.dayOfYear == that.dayOfYear &&
                this.month == that.month &&
                this.year == that.year &&
                this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year and
        // timestamp with multiplier 31, matching the fields equals compares; enum hash codes are
        // identity-based, so the value can differ between JVM runs.
        return Long.hashCode(this.timestamp) + (((this.month.hashCode() + ((this.dayOfYear + ((this.dayOfMonth + ((this.dayOfWeek.hashCode() + (((this.seconds * 31 + this.minutes) * 31 + this.hours) * 31)) * 31)) * 31)) * 31)) * 31 + this.year) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GMTDate(seconds=")
                .append(this.seconds)
                .append(", minutes=")
                .append(this.minutes)
                .append(", hours=")
                .append(this.hours)
                .append(", dayOfWeek=")
                .append(this.dayOfWeek)
                .append(", dayOfMonth=")
                .append(this.dayOfMonth)
                .append(", dayOfYear=")
                .append(this.dayOfYear)
                .append(", month=")
                .append(this.month)
                .append(", year=")
                .append(this.year)
                .append(", timestamp=")
                .append(this.timestamp)
                .append(")")
                .toString();
    }
}
