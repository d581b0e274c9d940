/*
 * Handles the buttons of the rate dialog. Only kind 0 stores that rating is done and opens the
 * app's store listing through the market scheme. Every kind dismisses the dialog.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import studio.zenroro.in.fall.frenchlifequotes.MainActivity;

/** The rate dialog's buttons: 0 rates the app on its store page, 1 declines. */
public class RateClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int kind;

    public RateClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // apply() writes the flag in the background. Once it is set, later back presses finish
            // the screen instead of showing the dialog.
            activity.prefsEditor.putBoolean("is_show_rate", true).apply();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        activity.rateDialog.dismiss();
    }
}
