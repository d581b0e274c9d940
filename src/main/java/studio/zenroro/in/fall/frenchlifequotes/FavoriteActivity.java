/*
 * Shows the user's favorite quotes in a vertical list under a collapsing title bar. onCreate sets
 * up the window, toolbar, title fonts and an empty RecyclerView once. onResume then opens the
 * quote database, takes its favorites into the favorites field, closes the helper and installs a
 * fresh ItemAdapter over that list. Because the list is reloaded on every resume, favorites
 * changed while another screen was in front show up on return.
 */
package studio.zenroro.in.fall.frenchlifequotes;

import common.Action;

import adapter.ItemAdapter;

import storage.QuoteDatabase;

import touch.RecyclerItemClickListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import base.BaseCompatActivity;

import decoration.DividerDecoration;

import listeners.ToolbarNavigationListener;

import java.util.ArrayList;

public class FavoriteActivity extends BaseCompatActivity {

    /**
     * Replaced by a new list on each resume; no code here adds to it in place.
     */
    public ArrayList favorites = new ArrayList<>();
    public RecyclerView recyclerView;
    public QuoteDatabase database;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw under the status bar while keeping insets stable, so the collapsing
        // header can reach the top edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(studio.zenroro.in.fall.frenchlifequotes.R.layout.activity_favorite);

        Toolbar toolbar = findViewById(studio.zenroro.in.fall.frenchlifequotes.R.id.toolbar_favorite);
        setToolbar(toolbar);
        getBarController().setHomeAsUp(true);
        getBarController().applyHomeDisplay();
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this,0));
        getBarController().applyTitleDisplay();

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(studio.zenroro.in.fall.frenchlifequotes.R.id.collapsing_layout_favorite);
        collapsingToolbarLayout.setTitle("Favorites");

        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "qilla_slant.otf");
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(studio.zenroro.in.fall.frenchlifequotes.R.style.MyCollapsedTitle);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(studio.zenroro.in.fall.frenchlifequotes.R.style.MyExpandedTitle);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);


        recyclerView = findViewById(studio.zenroro.in.fall.frenchlifequotes.R.id.recycle_view_favorite);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,new Action(this,3)));


    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new database object is made on each resume and its helper is closed right after the
        // read, so no connection stays open while the list is on screen; the adapter only holds
        // the returned list.
        database = new QuoteDatabase(this, 5);
        favorites = database.favorites();
        database.helper.close();
        ItemAdapter adapter = new ItemAdapter(favorites);
        recyclerView.setAdapter(adapter);
    }
}
