package listeners;

import android.widget.RatingBar;

import studio.zenroro.in.fall.frenchlifequotes.MainActivity;

/** A user's rating closes the dialog for good; four stars or more also opens the store page. */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made in code, not by the user, are ignored.
        if (!fromUser) {
            return;
        }
        // At 4 stars or more the rate button's path runs, so the preference and store launch live
        // in one place.
        if (rating >= 4) {
            new RateClickListener(activity, 0).onClick(ratingBar);
        } else {
            activity.prefsEditor.putBoolean("is_show_rate", true).apply();
            activity.rateDialog.dismiss();
        }
    }
}
