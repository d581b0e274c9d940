/*
 * Home screen that lists quote categories from the database, shows a banner ad, and offers a menu
 * for rating, a store page and favorites. onCreate reads every row of the categories table into
 * Category objects, closes the database helper, and hands the list to an ItemAdapter whose rows
 * respond through a touch listener. A shared-preferences flag decides whether pressing back opens
 * the rate dialog or leaves. showRateDialog rebuilds the dialog each time it is needed, and it
 * must run before show is called.
 */
package studio.zenroro.in.fall.frenchlifequotes;

import common.Action;

import listeners.AdsInitListener;
import listeners.BannerAdListener;
import listeners.RateClickListener;
import listeners.RatingChangeListener;

import adapter.ItemAdapter;

import touch.RecyclerItemClickListener;

import model.Category;

import adrequest.LoadRequest;

import storage.QuoteDatabase;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import base.BaseCompatActivity;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class MainActivity extends BaseCompatActivity {

    public ArrayList categories = new ArrayList<>();
    public RecyclerView recyclerView;

    public AdView adView;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public QuoteDatabase database;
    /**
     * Null until showRateDialog first runs, and each call replaces it with a new dialog, which is
     * why every caller runs showRateDialog right before show.
     */
    public AlertDialog rateDialog = null;

    /**
     * Builds the dialog without showing it. Both buttons get a RateClickListener with codes 0 and
     * 1, the rating bar gets a RatingChangeListener, and the result is stored in rateDialog.
     */
    public final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(studio.zenroro.in.fall.frenchlifequotes.R.layout.dialog_rate, null);
        builder.setView(view);

        TextView btnRate = view.findViewById(R.id.btn_rate);
        TextView btnNo = view.findViewById(R.id.btn_no);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);

        btnRate.setOnClickListener(new RateClickListener(this,0));
        btnNo.setOnClickListener(new RateClickListener(this,1));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        rateDialog = builder.create();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(studio.zenroro.in.fall.frenchlifequotes.R.layout.activity_main);

        // The is_show_rate flag in this private file reads as false when missing, and it decides
        // what onBackPressed does.
        prefs = getSharedPreferences("my_data", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        boolean is_rated = prefs.getBoolean("is_show_rate", false);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);


        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_layout);
        collapsingToolbarLayout.setTitle(getResources().getString(R.string.app_name));

        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "qilla_slant.otf");
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.MyCollapsedTitle);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.MyExpandedTitle);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);

        recyclerView = findViewById(R.id.recycle_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(this));


        database = new QuoteDatabase(this, 5);
        ArrayList list = new ArrayList<>();
        // Queries every column of every row. The loop reads column 0 as the id and column 1 as the
        // name, so it depends on the table's column order. A null cursor leaves the list empty.
        Cursor cursor = database.db.query("categories", null, null, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                Category category = new Category();
                category.id = id;
                category.name = name;
                list.add(category);
            }
            // The cursor is closed before the helper, so the whole read happens on an open
            // connection.
            cursor.close();
        }
        categories = list;
        database.helper.close();

        ItemAdapter recycleViewAdapter = new ItemAdapter();
        // The adapter gets the categories field's current list, so assigning a new list to the
        // field later would not change what the adapter shows.
        recycleViewAdapter.items = categories;
        recyclerView.setAdapter(recycleViewAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,new Action(this, 4)));

        MobileAds.initialize(this, new AdsInitListener());

        adView = findViewById(studio.zenroro.in.fall.frenchlifequotes.R.id.adView);


        LoadRequest adRequest = new LoadRequest(new Action(13));

        adView.loadAd(adRequest);

        // The banner starts hidden and the list has no bottom padding; load outcomes go to the
        // BannerAdListener set on the next line.
        adView.setVisibility(View.GONE);
        recyclerView.setPadding(0, 0, 0, 0);
        adView.setAdListener(new BannerAdListener(this, 0));


    }

    @Override
    public final void onBackPressed() {
        // The flag is read again on each press, so a value written while the screen is open counts
        // at the next back press. While it is false or missing, back shows the rate dialog instead
        // of leaving.
        boolean is_rated = prefs.getBoolean("is_show_rate", false);
        if (!is_rated) {
            showRateDialog();
            rateDialog.show();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(studio.zenroro.in.fall.frenchlifequotes.R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_rate_and_review) {
            showRateDialog();
            rateDialog.show();

            return true;

        } else if (id == R.id.action_more_apps) {
            // Opens the developer's store page in whatever app handles ACTION_VIEW for that link.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher"));
            startActivity(browserIntent);

            return true;
        } else if (id == R.id.action_view_favorite) {

            // Starts FavoriteActivity with a data bundle of category id 1 and name Favorite. This
            // branch then falls through to the superclass call below instead of returning true.
            Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
            Bundle data = new Bundle();
            int category_id = 1;
            data.putInt("category_id", category_id);
            data.putString("category_name", "Favorite");
            intent.putExtra("data", data);
            startActivity(intent);

        }


        return super.onOptionsItemSelected(item);
    }


}
