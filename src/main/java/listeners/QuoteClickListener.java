/*
 * Handles the buttons of the quote screen, choosing the behaviour by kind. Kind 0 closes the
 * screen. Kind 1 flips the current quote's favourite flag in the database, in positionMap and on
 * the star. Any other kind shares the current text through a chooser.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import storage.QuoteDatabase;

import studio.zenroro.in.fall.frenchlifequotes.R;
import studio.zenroro.in.fall.frenchlifequotes.ThirdActivity;

/** The quote screen's controls: 0 the toolbar arrow closes it, 1 the star toggles the favourite, 2 shares the quote. */
public class QuoteClickListener implements View.OnClickListener {
    private final ThirdActivity activity;
    private final int kind;

    public QuoteClickListener(ThirdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            // Turns 1 into 0 and any other value into 1.
            int favorite = activity.favorite == 1 ? 0 : 1;
            // Opens the database at version 5, the same version the tests open, and closes the
            // helper right after the single update.
            QuoteDatabase database = new QuoteDatabase(activity, 5);
            database.setFavorite(activity.quote_id, favorite);
            database.helper.close();
            // The field and positionMap are updated after the write, so paging back to this quote
            // shows the new state.
            activity.favorite = favorite;
            activity.positionMap.put(activity.quote_id, favorite);
            activity.imageView.setImageResource(favorite == 1 ? R.drawable.ic_favorites_yellow : R.drawable.ic_unstar);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, activity.quote_text);
            // A null chooser title leaves the system's default heading.
            activity.startActivity(Intent.createChooser(send, null));
        }
    }
}
