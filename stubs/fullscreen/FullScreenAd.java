package fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.LoadRequest;

/** Stand-in for the ads SDK's full-screen ad, which is not served: each load hands a new, empty ad to its handler on the main thread. */
public class FullScreenAd {
    public interface LoadHandler {
        void onAdLoaded(FullScreenAd ad);
    }

    public static void load(Activity activity, String adUnitId, LoadRequest request, LoadHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onAdLoaded(new FullScreenAd()));
    }
}
