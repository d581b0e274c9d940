/*
 * Runs on each page selection and copies the selected quote's text, id and favourite state into
 * the fields of the quote screen that the share and star controls read.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import model.Quote;
import studio.zenroro.in.fall.frenchlifequotes.R;
import studio.zenroro.in.fall.frenchlifequotes.ThirdActivity;

/** Keeps the quote screen's current quote, favourite flag and star in step with the page shown. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ThirdActivity activity;

    public PageChangeListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Quote quote = (Quote) activity.items.get(position);
        activity.quote_text = quote.text;
        activity.quote_id = quote.id;
        // The favourite state is read from positionMap by quote id, not from the Quote, because
        // the star only updates the map. Every quote shown must have an entry, or unboxing null
        // throws.
        activity.favorite = (Integer) activity.positionMap.get(quote.id);
        activity.imageView.setImageResource(activity.favorite == 1 ? R.drawable.ic_favorites_yellow : R.drawable.ic_unstar);
    }
}
