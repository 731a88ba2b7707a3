/*
 * Stand-in for Google Mobile Ads (not available here): shared helper of the stand-ins. There is
 * no ad service, so every load is answered, on the main thread as a real answer would be, with
 * "no ad available".
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdService {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String NO_AD_MESSAGE = "No ad config.";
    public static final String DOMAIN = "com.google.android.gms.ads";

    private NoAdService() {
    }

    public static LoadAdError noAdError() {
        return new LoadAdError(ERROR_CODE_NO_FILL, NO_AD_MESSAGE, DOMAIN);
    }

    /** Posts the given answer to the main thread. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
