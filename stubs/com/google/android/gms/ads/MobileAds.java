package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's entry point, which is not served: it starts nothing and reports ready on the main thread. */
public class MobileAds {
    public static void initialize(Context context, Runnable initListener) {
        new Handler(Looper.getMainLooper()).post(initListener);
    }
}
