package com.jalmero.televzr.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Durations and times as text.
 */
public class TimeUtil {

    /**
     * A duration in milliseconds as "H:MM:SS", or "MM:SS" under an hour: 3723000 gives "1:02:03",
     * 83000 gives "01:23".
     */
    public static String timeHMS(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The prefix of a log line: the local time of the moment, e.g. "14:05:09 ".
     */
    public static String timeHMS_LOG(long timeMillis) {
        return new SimpleDateFormat("HH:mm:ss ", Locale.US).format(new Date(timeMillis));
    }

    /**
     * An elapsed time in milliseconds as its largest whole unit: "5 minutes", "1 hour", "3 days";
     * under a minute gives "0 minutes".
     */
    public static String toRelative(long elapsedMillis) {
        long days = TimeUnit.MILLISECONDS.toDays(elapsedMillis);
        if (days > 0) {
            return days + (days == 1 ? " day" : " days");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis);
        if (hours > 0) {
            return hours + (hours == 1 ? " hour" : " hours");
        }
        long minutes = Math.max(0, TimeUnit.MILLISECONDS.toMinutes(elapsedMillis));
        return minutes + (minutes == 1 ? " minute" : " minutes");
    }

    /**
     * Words the span of toRelative as a time of the last sync: "5 minutes ago", or "just now" for
     * "0 minutes".
     */
    public static String timeSynchronization(String relative) {
        if (relative.startsWith("0 ")) {
            return "just now";
        }
        return relative + " ago";
    }

    /**
     * A duration written "HH:MM:SS", "MM:SS" or "SS" in milliseconds; text that is not such a
     * duration gives 0.
     */
    public static double getTimeMillis(String time) {
        if (time == null) {
            return 0;
        }
        double seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }
}
