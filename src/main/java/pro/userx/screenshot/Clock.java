/*
 * Returns current epoch milliseconds, taken from TrueTime once it is initialized and from the
 * device clock otherwise.
 */
package pro.userx.screenshot;

import com.instacart.library.truetime.TrueTime;

import java.util.Date;

public class Clock {
    public static long now() {
        if (TrueTime.isInitialized()) {
            Date now = TrueTime.now();        // NTP-corrected time once TrueTime is initialized
            return now.getTime();
        }
        return System.currentTimeMillis();
    }
}
