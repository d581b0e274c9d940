/*
 * Keeps each loaded full-screen ad on the screen that requested it, replacing any ad kept before.
 */
package listeners;

import android.app.Activity;

import fullscreen.FullScreenAd;
import studio.zenroro.in.fall.frenchlifequotes.SecondActivity;
import studio.zenroro.in.fall.frenchlifequotes.ThirdActivity;

/** Keeps a loaded full-screen ad in the nativeAd of SecondActivity (0) or ThirdActivity (1). */
public class InterstitialLoadHandler implements FullScreenAd.LoadHandler {
    private final Activity activity;
    private final int kind;

    public InterstitialLoadHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        // Any kind other than 0 is treated as ThirdActivity, so the activity must match its kind
        // or the cast fails.
        if (kind == 0) {
            ((SecondActivity) activity).nativeAd = ad;
        } else {
            ((ThirdActivity) activity).nativeAd = ad;
        }
    }
}
