/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard banner (320 x 50 dp in the real SDK). */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
