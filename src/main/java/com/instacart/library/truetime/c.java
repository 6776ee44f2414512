/*
 * Passes a tag and message to Android Log at info or warning level, but only while the static flag
 * is true.
 */
package com.instacart.library.truetime;

import android.util.Log;

class c {
    private static boolean a;

    static void a(String str, String str2) {
        if (a) {
            Log.i(str, str2);
        }
    }

    static void b(String str, String str2) {
        if (a) {
            Log.w(str, str2);
        }
    }
}
