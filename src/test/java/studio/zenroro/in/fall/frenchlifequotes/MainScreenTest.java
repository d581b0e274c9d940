/*
 * Robolectric tests of the category screen. They check the category list against the database, the
 * rate dialog on back presses and on ratings, the menu entries that open store pages, banner and
 * full-screen ad loading, and the choice of action bar controller by API level.
 */
package studio.zenroro.in.fall.frenchlifequotes;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import storage.QuoteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.ApiLevel;
import app.compat.VersionAwareFactory;
import core.LegacyDelegate;
import modern.ModernDelegate;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own fully set-up
     * MainActivity.
     */
    private final MainActivity main = buildActivity(MainActivity.class).setup().get();

    /**
     * Removes and returns the oldest intent the application recorded as started, or null when none
     * is left. QuoteScreensTest uses it too.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private boolean rated() {
        return main.prefs.getBoolean("is_show_rate", false);
    }

    /**
     * Opens the dialog through the rate menu item and calls the rating listener as if the user
     * chose the stars, then checks that the dialog closed whatever the rating.
     */
    private void rate(float stars) {
        shadowOf(main).clickMenuItem(R.id.action_rate_and_review);
        RatingBar bar = main.rateDialog.findViewById(R.id.ratingBar);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        assertFalse(main.rateDialog.isShowing());
    }

    @Test
    public void listsEveryCategoryInOrder() {
        // Reads the names straight from table categories in id order and compares each laid-out
        // row against them. This assumes every category fits on screen, so that the list lays out
        // all its rows.
        Cursor rows = new QuoteDatabase(main, 5).db.rawQuery("SELECT name FROM categories ORDER BY id", null);
        assertEquals(rows.getCount(), main.recyclerView.getChildCount());
        while (rows.moveToNext()) {
            assertEquals(rows.getString(0), ((TextView) main.recyclerView.getChildAt(rows.getPosition())).getText().toString());
        }
    }

    @Test
    public void backShowsRateDialogUntilRateIsTapped() {
        // The first back press shows the dialog instead of finishing. After rate is tapped, the
        // stored flag lets the next back press finish.
        main.onBackPressed();
        assertTrue(main.rateDialog.isShowing());
        assertFalse(main.isFinishing());
        main.rateDialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(main.rateDialog.isShowing());
        assertTrue(rated());
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noThanksOnlyDismisses() {
        main.onBackPressed();
        main.rateDialog.findViewById(R.id.btn_no).performClick();
        assertFalse(main.rateDialog.isShowing());
        assertFalse(rated());
        assertNull(nextStarted());
    }

    @Test
    public void lowRatingOnlyClosesForGoodAndHighRatingAlsoOpensStore() {
        // A two-star rating only sets the flag. A later five-star rating takes the rate button
        // path and starts the store view.
        rate(2);
        assertTrue(rated());
        assertNull(nextStarted());
        rate(5);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void moreAppsOpensStoreAddress() {
        shadowOf(main).clickMenuItem(R.id.action_more_apps);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher", intent.getDataString());
    }

    @Test
    public void bannersShowOnceLoadedAndFullScreenAdIsKept() {
        // Building a SecondActivity queues its ad loads too. Idling the main looper then runs the
        // posted callbacks for both screens at once.
        SecondActivity second = QuoteScreensTest.second(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        assertEquals(main.adView.getLayoutParams().height, main.recyclerView.getPaddingBottom());
        assertEquals(View.VISIBLE, second.adView.getVisibility());
        assertNotNull(second.nativeAd);
    }

    @Test
    public void delegateFollowsLevel() {
        // Levels below 34 give LegacyDelegate, while 34 and an unknown (null) level both give
        // ModernDelegate.
        ApiLevel.value = 33;
        assertTrue(new VersionAwareFactory().createDelegate() instanceof LegacyDelegate);
        ApiLevel.value = 34;
        assertTrue(new VersionAwareFactory().createDelegate() instanceof ModernDelegate);
        ApiLevel.value = null;
        assertTrue(new VersionAwareFactory().createDelegate() instanceof ModernDelegate);
    }

    @Test
    public void barControllerDrivesActionBar() {
        FavoriteActivity favorites = buildActivity(FavoriteActivity.class).setup().get();
        // Expects the level recorded from Build.VERSION.SDK_INT under this test runner to be 34 or
        // higher.
        assertTrue(favorites.getBarController() instanceof ModernDelegate);
        int shown = ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME;
        // Masks the three display flags and expects home-as-up and show-home to be set and
        // show-title to be cleared.
        assertEquals(shown, favorites.getSupportActionBar().getDisplayOptions() & (shown | ActionBar.DISPLAY_SHOW_TITLE));
    }
}
