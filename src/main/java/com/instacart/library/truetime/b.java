/*
 * Exposes a flag that starts false and two longs through package-private getters, two of which are
 * synchronized on the instance.
 */
package com.instacart.library.truetime;

public class b {
    private static final String a = b.class.getSimpleName();
    private long b;
    private long c;
    private boolean d = false;

    synchronized boolean a() {
        return this.d;
    }

    synchronized long b() {
        return this.c;
    }

    long c() {
        return this.b;
    }
}
