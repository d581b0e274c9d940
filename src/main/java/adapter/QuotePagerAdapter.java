/*
 * Feeds a ViewPager one fragment per Quote. getItem packs the quote's text into the fragment's
 * arguments under "text", and Page reads it back once its view exists. Arguments carry the text
 * because FragmentStatePagerAdapter can rebuild pages from saved state, and that rebuild goes
 * through the no-argument constructor.
 */
package adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import model.Quote;
import studio.zenroro.in.fall.frenchlifequotes.R;

import java.util.List;

/** One page per quote, showing its text. */
public class QuotePagerAdapter extends FragmentStatePagerAdapter {
    private final List items;

    public QuotePagerAdapter(FragmentManager manager, List items) {
        // Only the page on screen is moved to the resumed state; its neighbours stay started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("text", ((Quote) items.get(position)).text);
        Page page = new Page();
        page.setArguments(args);
        return page;
    }

    public static class Page extends Fragment {
        public Page() {
            super(R.layout.page_quote);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            ((TextView) view).setText(requireArguments().getString("text"));
        }
    }
}
