/*
 * Robolectric tests of the category, quote and favourites screens, driven the way a user would.
 * Helpers tap list rows with synthetic touch events, take the intent that the tap started and
 * build that activity from it. Each test then compares what the screens show with rows read back
 * through QuoteDatabase. Within a test, database writes carry over between steps, so favourite
 * counts are measured from a starting value.
 */
package studio.zenroro.in.fall.frenchlifequotes;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static studio.zenroro.in.fall.frenchlifequotes.MainScreenTest.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import storage.QuoteDatabase;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import model.Quote;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {

    /**
     * Idles the main looper first so the list has laid out its rows. It then sends DOWN and UP at
     * the same instant, 10 pixels in from the left at the row's vertical centre, which the gesture
     * detector counts as a single tap. position indexes the rows on screen, so that row must be
     * visible.
     */
    static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }

    static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        // Checks that the next started intent targets the expected class, then builds that
        // activity from the same intent so its extras arrive as they would in the app.
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return buildActivity(screen, intent).setup();
    }

    /**
     * Builds the quote list of a category with only category_id in the data bundle; category_name
     * is left out.
     */
    static SecondActivity second(int categoryId) {
        Bundle data = new Bundle();
        data.putInt("category_id", categoryId);
        return buildActivity(SecondActivity.class, new Intent().putExtra("data", data)).setup().get();
    }

    /**
     * Goes through a real row tap, so ThirdActivity receives the extras that Action builds:
     * current_position, and is_favorite set to false.
     */
    static ThirdActivity quoteScreen(int categoryId, int position) {
        tap(second(categoryId).recyclerView, position);
        return started(ThirdActivity.class).get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads which drawable resource the star currently shows.
     */
    static int icon(ThirdActivity quotes) {
        return shadowOf(quotes.imageView.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks every ImageButton child of the toolbar, where the navigation arrow sits, then checks
     * that the screen is finishing.
     */
    static void clickArrow(Activity screen, int toolbar) {
        Toolbar bar = screen.findViewById(toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void categoryTapListsItsQuotesUnderItsName() {
        // Row 1 is the second category by id. It is expected to be id 2, named Amour, so the title
        // and the quotes of category 2 are compared.
        tap(buildActivity(MainActivity.class).setup().get().recyclerView, 1);
        SecondActivity second = started(SecondActivity.class).get();
        assertEquals("Amour", ((CollapsingToolbarLayout) second.findViewById(R.id.collapsing_layout)).getTitle());
        List<Quote> quotes = new QuoteDatabase(second, 5).categoryQuotes(2);
        assertEquals(quotes.size(), second.recyclerView.getChildCount());
        assertEquals(quotes.get(1).text, text(second.recyclerView.getChildAt(1)));
    }

    @Test
    public void quoteTapOpensPagerOnItAndSwipingFollows() {
        ThirdActivity quotes = quoteScreen(1, 1);
        List<Quote> items = new QuoteDatabase(quotes, 5).categoryQuotes(1);
        assertEquals(items.get(1).text, quotes.quote_text);
        // In the shipped data, the second quote of category 1 is expected to be a favourite and
        // the third not.
        assertEquals(R.drawable.ic_favorites_yellow, icon(quotes));
        // instantiateItem creates the fragment for page 1. Its view is the text view that Page
        // fills from its arguments.
        Fragment page = (Fragment) quotes.viewPager.getAdapter().instantiateItem(quotes.viewPager, 1);
        assertEquals(items.get(1).text, text(page.getView()));
        // setCurrentItem triggers onPageSelected, which updates quote_text, quote_id and the star.
        quotes.viewPager.setCurrentItem(2);
        assertEquals(items.get(2).text, quotes.quote_text);
        assertEquals(items.get(2).id, quotes.quote_id);
        assertEquals(R.drawable.ic_unstar, icon(quotes));
    }

    @Test
    public void starTogglesFavouriteAndFavouritesReloadOnResume() {
        ActivityController<FavoriteActivity> favorites = buildActivity(FavoriteActivity.class).setup();
        // Comparing against the count taken here keeps the test independent of how many favourites
        // the data starts with.
        int before = favorites.get().favorites.size();
        ThirdActivity quotes = quoteScreen(1, 0);
        // The first quote of category 1 starts unstarred, so one click marks it as a favourite.
        quotes.imageView.performClick();
        assertEquals(1, quotes.positionMap.get(quotes.quote_id));
        assertEquals(R.drawable.ic_favorites_yellow, icon(quotes));
        // Pausing and resuming makes FavoriteActivity reload its list from the database.
        favorites.pause().resume();
        assertEquals(before + 1, favorites.get().recyclerView.getAdapter().getItemCount());
        quotes.imageView.performClick();
        assertEquals(before, new QuoteDatabase(quotes, 5).favorites().size());
        assertEquals(R.drawable.ic_unstar, icon(quotes));
    }

    @Test
    public void shareSendsQuoteText() {
        ThirdActivity quotes = quoteScreen(2, 0);
        quotes.findViewById(R.id.btn_share).performClick();
        // createChooser wraps the send intent, so the real intent is read from EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(quotes.quote_text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backControlsCloseTheirScreen() {
        ThirdActivity quotes = quoteScreen(1, 0);
        quotes.findViewById(R.id.btn_back).performClick();
        assertTrue(quotes.isFinishing());
        clickArrow(quoteScreen(1, 0), R.id.toolbar_third);
        clickArrow(second(1), R.id.toolbar);
        clickArrow(buildActivity(FavoriteActivity.class).setup().get(), R.id.toolbar_favorite);
    }

    @Test
    public void favouritesMenuOpensListAndOneTapOpensOneQuoteScreen() {
        shadowOf(buildActivity(MainActivity.class).setup().get()).clickMenuItem(R.id.action_view_favorite);
        // Repeated pause and resume cycles must not add extra tap handlers; the later null check
        // proves a single tap starts exactly one screen.
        ActivityController<FavoriteActivity> favorites = started(FavoriteActivity.class).pause().resume().pause().resume();
        tap(favorites.get().recyclerView, 0);
        ThirdActivity quotes = started(ThirdActivity.class).get();
        assertNull(nextStarted());
        // Opening from favourites shows the heading Favorites instead of a category name.
        assertEquals("Favorites", text(quotes.findViewById(R.id.text_view_title)));
        assertEquals(new QuoteDatabase(quotes, 5).favorites().get(0).text, quotes.quote_text);
    }
}
