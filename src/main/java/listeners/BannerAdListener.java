/*
 * Runs once a banner has loaded and makes the banner of the screen chosen by kind visible.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import studio.zenroro.in.fall.frenchlifequotes.MainActivity;
import studio.zenroro.in.fall.frenchlifequotes.SecondActivity;
import studio.zenroro.in.fall.frenchlifequotes.ThirdActivity;

/** Shows the banner of MainActivity (0), SecondActivity (1) or ThirdActivity (2) once loaded. */
public class BannerAdListener implements Runnable {
    private final Activity activity;
    private final int kind;

    public BannerAdListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1 is treated as ThirdActivity, so the activity passed in must
        // match its kind or the cast throws.
        if (kind == 0) {
            MainActivity main = (MainActivity) activity;
            main.adView.setVisibility(View.VISIBLE);
            // Pads the bottom of the list by the banner's layout height so the last rows can
            // scroll clear of the banner.
            main.recyclerView.setPadding(0, 0, 0, main.adView.getLayoutParams().height);
        } else if (kind == 1) {
            ((SecondActivity) activity).adView.setVisibility(View.VISIBLE);
        } else {
            ((ThirdActivity) activity).adView.setVisibility(View.VISIBLE);
        }
    }
}
