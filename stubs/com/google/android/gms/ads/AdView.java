package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import adrequest.LoadRequest;

/** Stand-in for the ads SDK's banner, which is not served: an empty view that reports each load on the main thread. */
public class AdView extends View {
    private Runnable adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always reports a load; the SDK's banner can fail to load.
     */
    public void loadAd(LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.run();
            }
        });
    }

    public void setAdListener(Runnable adListener) {
        this.adListener = adListener;
    }
}
