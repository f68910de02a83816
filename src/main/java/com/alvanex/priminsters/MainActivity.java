/*
 * Home screen that shows four banner ads and, when an entry button is tapped, may show one
 * interstitial ad before opening SingleActivity for the chosen entry. Each show handler stores a
 * code from 1 to 13 in nbr and calls showInterstitial. That method either opens the page at once
 * or leaves it to the ad listener, which calls showpg when the ad closes or fails. showpg maps nbr
 * to the extras for the detail page, and the banners are paused, resumed and destroyed along with
 * the activity.
 */
package com.alvanex.priminsters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {



    /**
     * Four footer banners from the layout; initFooterAd loads each with its own request, and every
     * lifecycle callback below handles all four together.
     */
    private  AdView mAdView;
    private  AdView mAdview1;
    private  AdView mAdview2;
    private  AdView mAdview3;
    /**
     * Loaded once in onCreate; nothing in this class requests it again after it has been shown.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Code of the tapped entry, read later by showpg; it is -1 until a button is tapped, and any
     * value outside 1 to 13 makes showpg open nothing.
     */
    int nbr=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView=findViewById(R.id.footerAdView);
        mAdview1=findViewById(R.id.footerAdView1);
        mAdview2=findViewById(R.id.footerAdView2);
        mAdview3=findViewById(R.id.footerAdView3);
        // Both ad setups run after setContentView and the findViewById calls, because initFooterAd
        // calls loadAd on the banner fields without a null check.
        initFooterAd();
        initAndLoadInterstitialAds();
    }



    @Override
    protected void onPause() {




        super.onPause();

        // Banners are paused after the activity pauses; the null checks let this run even when the
        // layout did not provide a banner view.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdview1 != null) {
            mAdview1.pause();
        }
        if (mAdview2 != null) {
            mAdview2.pause();
        }
        if (mAdview3 != null) {
            mAdview3.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banners after super.onResume, the mirror of onPause.
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdview1 != null) {
            mAdview1.resume();
        }
        if (mAdview2 != null) {
            mAdview2.resume();
        }
        if (mAdview3 != null) {
            mAdview3.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy, so they are released before the activity's
        // own teardown.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdview1 != null) {
            mAdview1.destroy();
        }
        if (mAdview2 != null) {
            mAdview2.destroy();
        }
        if (mAdview3 != null) {
            mAdview3.destroy();
        }
        super.onDestroy();
    }

    /**
     * Opens SingleActivity for the entry in nbr. The extras are name (the title, which
     * ShowActivity later matches with spaces turned into underscores), desp (short line), img
     * (drawable resource id) and desplarge (lines separated by newlines). For example, showindia
     * sets nbr to 8, so the branch for 8 opens the page with the ind drawable.
     */
    public void showpg(){
        if (nbr==13){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Jacinda Ardern").
                    putExtra("desp","Pm New Zeeland").
                    putExtra("img",R.drawable.newzeeland).
                    putExtra("desplarge","Born: 26 July 1980\n" +
                            "Collage:  University of Waikato\n" +
                            "Partner: Clarke Gayford"));
        }
        else
        if (nbr==1){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Imran Khan").
                    putExtra("desp","Pm Pakistan 2018>").
                    putExtra("img",R.drawable.pak).
                    putExtra("desplarge","Born: 5 October 1952\n" +
                            "Collage: Aitchison College in Lahore\n" +
                            "Wives: Jemima Goldsmith,Reham Khan,Bushra Bibi"));
        }else if (nbr==2){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Donald Trump").
                    putExtra("desp","President  United States 2016>").
                    putExtra("img",R.drawable.us).
                    putExtra("desplarge","Born: 14 June 1946\n" +
                            " Collage: Wharton School\n" +
                            "Wives: Ivana Zelníčková,Marla Maples,Melania Knauss"));
        }else if (nbr==3){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Theresa May").
                    putExtra("desp","Pm United Kingdom 2016").
                    putExtra("img",R.drawable.bertnia).
                    putExtra("desplarge","1 October 1956\n" +
                            " Collage: VSt Hugh's College," +
                            " OxfordSt Hugh's College, Oxford\n" +
                            "Husband: Philip May"));
        }else if (nbr==4){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Dmitry Medvedev").
                    putExtra("desp","Pm Russia").
                    putExtra("img",R.drawable.russ).
                    putExtra("desplarge","Born: 14 September 1965\n" +
                            " Collage: Voronezh University\n" +
                            "Wives:Svetlana Vladimirovna Medvedeva"));
        }else if (nbr==5){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Xi Jinping").
                    putExtra("desp","Pm China").
                    putExtra("img",R.drawable.china).
                    putExtra("desplarge","Born: 15 June 1953\n" +
                            " Collage: Tsinghua University\n" +
                            "Wives: Lingling,Peng Liyuan"));
        }else if (nbr==6){
            startActivity(new Intent(MainActivity.this,
                    SingleActivity.class).
                    putExtra("name","Édouard Philippe").
                    putExtra("desp","Pm France 2017 ").
                    putExtra("img",R.drawable.frnce).
                    putExtra("desplarge","Born: 28 November 1970\n" +
                            " Collage: Sciences Po\n" +
                            "Wife: Edith Chabre"));
        }else if (nbr==7){
            startActivity(new Intent(MainActivity.this,
                    SingleActivity.class).
                    putExtra("name","Viktor Orbán").
                    putExtra("desp","Pm Hungry 2010").
                    putExtra("img",R.drawable.hungry).
                    putExtra("desplarge","Born: 31 May 1963\n" +
                            " Collage: Eötvös Loránd University\n" +
                            "Wife: jurist Anikó Lévai"));
        }else if (nbr==8){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Narendra Modi").
                    putExtra("desp","Pm India 2014>").
                    putExtra("img",R.drawable.ind).
                    putExtra("desplarge","Born: 17 September 1950\n" +
                            " Collage: Vadnagar School\n" +
                            "Wife: Jashodaben"));
        }else if (nbr==9){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Frank-Walter Steinmeier").
                    putExtra("desp","President Germany").
                    putExtra("img",R.drawable.germny).
                    putExtra("desplarge","Born:  5 January 1956\n" +
                            " Collage: Justus Liebig University Giessen\n" +
                            "Wife: Elke Büdenbender"));
        }else if (nbr==10){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Scott Morrison").
                    putExtra("desp","Pm Australia").
                    putExtra("img",R.drawable.aus).
                    putExtra("desplarge","Born: 13 May 1968\n" +
                            " Collage: University of New South Wales\n" +
                            "Wife: Jenny Warren"));
        }else if (nbr==11){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Giuseppe Conte").
                    putExtra("desp","Pm Italy").
                    putExtra("img",R.drawable.itly).
                    putExtra("desplarge","Born: 8 August 1964\n" +
                            " Collage: La Sapienza University of Rome\n" +
                            "Spouse: Valentina Fico ( div. )"));
        }else if (nbr==12){
            startActivity(new Intent(MainActivity.this,SingleActivity.class).
                    putExtra("name","Recep Tayyip Erdoğan").
                    putExtra("desp","President Turkey ").
                    putExtra("img",R.drawable.tyb).
                    putExtra("desplarge","Born: 26 February 1954\n" +
                            " Collage: Marmara University'\n" +
                            "Wife:  Emine Gülbaran"));
        }
    }

    /**
     * Four separate default requests, one per banner; each view field must already be assigned
     * when this runs.
     */
    private void initFooterAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdview1.loadAd(adRequest1);

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdview2.loadAd(adRequest2);

        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        mAdview3.loadAd(adRequest3);
    }


    public void shownew(View view) {

        // 13 is this button's code and only has to match its branch in showpg.
        nbr=13;
        showInterstitial();
    }

    /**
     * Each handler only records its code and leaves the choice between opening now and opening
     * after the ad to showInterstitial.
     */
    public void showimrankhan(View view) {
        nbr=1;
        showInterstitial();
    }

    public void showus(View view) {
        nbr=2;
        showInterstitial();
    }

    public void showuk(View view) {
        nbr=3;
        showInterstitial();
    }

    public void showruss(View view) {
        nbr=4;
        showInterstitial();
    }

    public void showchina(View view) {
        nbr=5;
        showInterstitial();
    }

    public void showfrnce(View view) {
        nbr=6;
        showInterstitial();
    }

    public void showhungry(View view) {
        nbr=7;
        showInterstitial();
    }

    public void showindia(View view) {
        nbr=8;
        showInterstitial();
    }

    public void showgermny(View view) {
        nbr=9;
        showInterstitial();
    }

    public void showaus(View view) {
        nbr=10;
        showInterstitial();
    }

    public void showitly(View view) {
        nbr=11;
        showInterstitial();
    }

    public void showturky(View view) {
        nbr=12;
        showInterstitial();
    }


    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the inter string resource, the same resource SingleActivity
        // uses for its first interstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.inter));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * showpg is reached in three ways: at once when no ad is loaded, or through the listener when
     * the shown ad is closed or reports a load failure.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached right after show; its callbacks fire later, when the ad
            // ends, so showpg still runs then.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);
                    // A failure report still leads to the chosen page, so the tap is not lost.
                    showpg();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    // The page opens only after the user dismisses the ad.
                    showpg();

                }


            });
        }
        else {
            // With no ad ready, the page opens without delay.
            showpg();
        }
    }



}
