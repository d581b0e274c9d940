/*
 * Lists the quotes of one category, chosen by the data bundle of the launching intent, and loads a
 * banner and a full-screen ad. onCreate stores the category id and name in static fields, reads
 * that category's quotes from the database, and shows them through an ItemAdapter with a touch
 * listener. ThirdActivity reads those static fields in category mode, so this screen's onCreate
 * must have run first for them to hold a real category.
 */
package studio.zenroro.in.fall.frenchlifequotes;

import common.Action;

import listeners.AdsInitListener;
import listeners.BannerAdListener;
import listeners.InterstitialLoadHandler;
import listeners.ToolbarNavigationListener;

import adapter.ItemAdapter;

import adrequest.LoadRequest;

import fullscreen.FullScreenAd;

import storage.QuoteDatabase;

import touch.RecyclerItemClickListener;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import base.BaseCompatActivity;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class SecondActivity extends BaseCompatActivity {
    /**
     * These fields are static, so each new SecondActivity overwrites the values every other class
     * sees. Before any run they are 0 and null.
     */
    public static int category_id;
    public static String category_name;
    public ArrayList content_List = new ArrayList<>();
    public RecyclerView recyclerView;
    public QuoteDatabase database;
    public AdView adView;
    public FullScreenAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Reuses the home screen's layout, so the toolbar, collapsing layout, list and ad view are
        // found by the same ids as in MainActivity.
        setContentView(studio.zenroro.in.fall.frenchlifequotes.R.layout.activity_main);

        Intent intent = getIntent();
        // The intent must carry this bundle, because getBundleExtra returns null when it is
        // missing and the next line would then throw. Missing keys fall back to id 1 and the
        // default name below.
        Bundle data = intent.getBundleExtra("data");
        category_id = data.getInt("category_id", 1);
        category_name = data.getString("category_name", "Caption and Status");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        getBarController().setHomeAsUp(true);
        getBarController().applyHomeDisplay();
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this,1));


        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_layout);
        collapsingToolbarLayout.setTitle(category_name);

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
        content_List = database.categoryQuotes(category_id);
        Log.d("appdebug", "category_id = " + category_id);
        Log.d("appdebug", "content_List = " + content_List.size());

        // The quotes are already in content_List, so the helper can be closed before the adapter
        // is built.
        database.helper.close();

        ItemAdapter recycleViewAdapter = new ItemAdapter(content_List);
        recyclerView.setAdapter(recycleViewAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,new Action(this, 5)));

        MobileAds.initialize(this, new AdsInitListener());

        LoadRequest adRequest = new LoadRequest(new Action(13));
        // The full-screen ad is requested with the string resource named for a native unit, and
        // its result goes to InterstitialLoadHandler with code 0. The banner below uses its own
        // separate LoadRequest.
        FullScreenAd.load(SecondActivity.this, getResources().getString(R.string.ad_unit_native_id), adRequest, new InterstitialLoadHandler(this,0));

        adView = findViewById(studio.zenroro.in.fall.frenchlifequotes.R.id.adView);

        LoadRequest bannerRequest = new LoadRequest(new Action(13));

        adView.loadAd(bannerRequest);
        adView.setVisibility(View.GONE);
        adView.setAdListener(new BannerAdListener(this, 1));
    }
}
