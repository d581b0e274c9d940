/*
 * Shows quotes one per page in a ViewPager, starting at a position passed in the intent's data
 * bundle, with buttons for back, favorite and share plus a banner and a full-screen ad. Depending
 * on is_favorite, the quotes come from the favorites list or from the category last stored in
 * SecondActivity's static fields. The fields quote_text, quote_id and favorite start with the
 * chosen quote's values, and the click and page-change listeners receive this activity.
 */
package studio.zenroro.in.fall.frenchlifequotes;

import common.Action;

import listeners.AdsInitListener;
import listeners.BackButtonListener;
import listeners.BannerAdListener;
import listeners.InterstitialLoadHandler;
import listeners.PageChangeListener;
import listeners.QuoteClickListener;

import adapter.QuotePagerAdapter;

import adrequest.LoadRequest;

import fullscreen.FullScreenAd;

import model.Quote;

import storage.QuoteDatabase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import base.BaseCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ThirdActivity extends BaseCompatActivity {


    public final static int initial_position = 0;

    /**
     * Maps each loaded quote's id to its favorite flag as read at creation; if an id repeats, the
     * later quote's flag wins.
     */
    public final HashMap positionMap = new HashMap();

    public ArrayList items;
    public ViewPager viewPager;
    public ImageView imageView;
    public AdView adView;
    public String quote_text;
    public int quote_id;
    public int favorite;
    public FullScreenAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(studio.zenroro.in.fall.frenchlifequotes.R.layout.activity_third);
        Toolbar toolbar = findViewById(R.id.toolbar_third);

        setToolbar(toolbar);


        TextView title = toolbar.findViewById(R.id.text_view_title);
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra("data");
        // A missing position defaults to 1, not 0. It must be below the list size, or items.get
        // throws IndexOutOfBoundsException, for example when there is only one favorite.
        int position_chosen = data.getInt("current_position", 1);
        boolean is_favorite = data.getBoolean("is_favorite", false);
        if (is_favorite)
            title.setText("Favorites");
        else
            title.setText(SecondActivity.category_name);

        setToolbar(toolbar);
        Objects.requireNonNull(getBarController()).setHomeAsUp(true);


        getBarController().applyHomeDisplay();
        toolbar.setNavigationOnClickListener(new QuoteClickListener(this,0));

        QuoteDatabase database = new QuoteDatabase(this, 5);
        // In category mode this relies on SecondActivity.category_id, which is 0 if that screen
        // never ran in this process.
        items = is_favorite ? database.favorites() : database.categoryQuotes(SecondActivity.category_id);

        for (Quote item : (ArrayList<Quote>) items) {
            positionMap.put(item.id, item.favorite);
        }
        database.helper.close();


        viewPager = findViewById(R.id.pager);
        QuotePagerAdapter pagerAdapter = new QuotePagerAdapter(getSupportFragmentManager(), items);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position_chosen);
        // Keeps up to six pages on each side of the current one alive, so nearby quotes are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(6);


        ImageView btnBack = findViewById(R.id.btn_back);
        imageView = findViewById(R.id.imageView);
        ImageView btnShare = findViewById(R.id.btn_share);


        Quote item = (Quote) items.get(position_chosen);
        quote_text = item.text;
        favorite = item.favorite;
        quote_id = item.id;

        // Only a flag of exactly 1 shows the yellow star; 0 or any other value shows the empty
        // one.
        int resource_id = favorite == 1 ? R.drawable.ic_favorites_yellow : R.drawable.ic_unstar;

        imageView.setImageResource(resource_id);

        btnBack.setOnClickListener(new BackButtonListener(this, 0));
        imageView.setOnClickListener(new QuoteClickListener(this,1));
        btnShare.setOnClickListener(new QuoteClickListener(this,2));


        PageChangeListener pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

        MobileAds.initialize(this, new AdsInitListener());

        LoadRequest adRequest = new LoadRequest(new Action(13));

        FullScreenAd.load(this, getResources().getString(R.string.ad_unit_native_id), adRequest, new InterstitialLoadHandler(this, 1));


        adView = findViewById(R.id.adView_third);

        LoadRequest bannerRequest = new LoadRequest(new Action(13));
        adView.loadAd(bannerRequest);

        adView.setVisibility(View.GONE);
        adView.setAdListener(new BannerAdListener(this, 2));
    }


}
