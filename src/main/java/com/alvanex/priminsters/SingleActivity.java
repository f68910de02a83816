/*
 * Detail page for one entry: it shows the name, short description, picture and long description
 * sent by MainActivity, with two buttons that open ShowActivity for the Wikipedia article or the
 * fixed Twitter page. Each button sets iswiki and calls showInterstitial1, which opens
 * ShowActivity at once or after its ad closes or fails. A second interstitial is shown on back
 * press, and the activity finishes afterwards. Both interstitials and the banner are loaded once
 * in onCreate.
 */
package com.alvanex.priminsters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleActivity extends Activity {
    int imageId;
    /**
     * Set by the last button tap and read when the ShowActivity intent is built, which can happen
     * later, inside the ad listener.
     */
    boolean iswiki = false;
    TextView nameView, country, largeDescView;
    /**
     * name is forwarded unchanged as the name extra, and ShowActivity matches it against its fixed
     * list.
     */
    String name, description;
    CircleImageView circleImageView;
    InterstitialAd mInterstitialAd;
    InterstitialAd mInterstitialAd1;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);

        mAdView=findViewById(R.id.footerAdView);
        // The banner field is assigned just before this call because initFooterAd uses it without
        // a null check.
        initFooterAd();
        initAndLoadInterstitialAds1();
        initAndLoadInterstitialAds();
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("desp");

        imageId = getIntent().getIntExtra("img", 0);

        nameView = findViewById(R.id.name);
        country = findViewById(R.id.country);
        largeDescView = findViewById(R.id.txtlargedesp);

        circleImageView = findViewById(R.id.img);



        nameView.setText(name);


        largeDescView.setText(getIntent().getStringExtra("desplarge"));

        // The desp extra goes into the view with id country.
        country.setText(description);
        circleImageView.setImageResource(imageId);

    }

    /**
     * Both button handlers only choose the target page; the ad step decides when ShowActivity
     * opens.
     */
    public void showtwitr(View view) {
        iswiki = false;
        showInterstitial1();
    }

    public void showwiki(View view) {
        iswiki = true;
        showInterstitial1();
    }
    @Override
    protected void onPause() {




        super.onPause();

        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }




    private void initFooterAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);




    }


    // initialize and load interstitial ads
    private void initAndLoadInterstitialAds1() {
        mInterstitialAd1 = new InterstitialAd(this);
        // Uses the inter resource, the same unit id as the home screen's interstitial, while the
        // back-press ad uses video.
        mInterstitialAd1.setAdUnitId(getString(R.string.inter));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd1.loadAd(adRequest);
    }

    /*
    //show interstitial ads
     */
    private void showInterstitial1() {
        // Every path ends in the same intent carrying name, img and iswiki: at once when no ad is
        // loaded, or from the listener when the ad closes or fails.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
            mInterstitialAd1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);
                    // A load failure still opens the page, so the tap is not lost.
                    startActivity(new Intent(SingleActivity.this,ShowActivity.class).
                            putExtra("name", name).
                            putExtra("img", imageId).
                            putExtra("iswiki", iswiki));
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    startActivity(new Intent(SingleActivity.this,ShowActivity.class).
                            putExtra("name", name).
                            putExtra("img", imageId).
                            putExtra("iswiki", iswiki));
                }


            });
        }
        else {
            startActivity(new Intent(this,ShowActivity.class).
                    putExtra("name", name).
                    putExtra("img", imageId).
                    putExtra("iswiki", iswiki));
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes only through finish in
        // showInterstitial.
        showInterstitial();
    }
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.video));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    private void showInterstitial() {
        // finish runs at once when no ad is loaded, otherwise when the shown ad is closed or
        // reports a failure.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);
                    finish();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    finish();
                }


            });
        }
        else {
            finish();
        }
    }

    
    /*
    end interstitials ads
     */
}
