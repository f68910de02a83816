/*
 * Shows the name and picture from the starting intent above a WebView that loads either the
 * English Wikipedia article or a fixed Twitter page for that name. onCreate reads the extras, sets
 * up one banner and one interstitial, then chooses the page. The iswiki extra picks the article;
 * otherwise the name, with spaces turned into underscores, is compared against a fixed list. Links
 * opened inside the page stay in the same WebView, and pressing back shows the interstitial if it
 * is loaded before the activity finishes.
 */
package com.alvanex.priminsters;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShowActivity extends Activity {
    WebView webView;
    InterstitialAd mInterstitialAd;InterstitialAd mInterstitialAd1;
    TextView textView;
    CircleImageView circleImageView;
    int imageId;
    String searchName;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);


        // 0 is the default when no img extra is sent.
        imageId = getIntent().getIntExtra("img", 0);
        searchName = getIntent().getStringExtra("name");

        textView = findViewById(R.id.name);
        // Set before the spaces are replaced, so the title keeps the original spelling.
        textView.setText(searchName);
        // Example: a name "A B" becomes "A_B", which is appended to the article path and compared
        // with the names below.
        searchName = searchName.replace(" ", "_");
        circleImageView = findViewById(R.id.img);
        webView = findViewById(R.id.webview);
        mAdView = findViewById(R.id.footerAdView);

        initFooterAd();
        initAndLoadInterstitialAds();
        // The custom client keeps navigation inside this WebView, and JavaScript is turned on for
        // the pages it loads.
        webView.setWebViewClient(new ShowActivity.myCustomWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        circleImageView.setImageResource(imageId);
        // iswiki defaults to false, so an intent without it goes to the fixed-page branches.
        if (getIntent().getBooleanExtra("iswiki", false)) {
            webView.loadUrl("https://en.wikipedia.org/wiki/" + searchName);
        }

        else if (searchName.equals("Imran_Khan")){

     // Each branch compares the exact underscored name, accents and hyphens included, so it must
     // match the name extra sent by MainActivity; a name that matches no branch loads nothing.
     webView.loadUrl("https://twitter.com/ImranKhanPTI");
        }

        else if (searchName.equals("Donald_Trump")){
            webView.loadUrl("https://twitter.com/realDonaldTrump");
        }
        else if (searchName.equals("Theresa_May")){
            webView.loadUrl("https://twitter.com/theresa_may");
        }
        else if (searchName.equals("Dmitry_Medvedev")){
            webView.loadUrl("https://twitter.com/MedvedevRussiaE");
        }
        else if (searchName.equals("Xi_Jinping")){
            webView.loadUrl("https://twitter.com/xijingpingreal");
        }
        else if (searchName.equals("Édouard_Philippe")){
            webView.loadUrl("https://twitter.com/ephilippepm");
        }
        else if (searchName.equals("Viktor_Orbán")){
            webView.loadUrl("https://twitter.com/viktor_orban");
        }
        else if (searchName.equals("Narendra_Modi")){
            webView.loadUrl("https://twitter.com/narendramodi");
        }
        else if (searchName.equals("Frank-Walter_Steinmeier")){
            webView.loadUrl("https://twitter.com/hashtag/steinmeier");
        }
        else if (searchName.equals("Scott_Morrison")){
            webView.loadUrl("https://twitter.com/ScottMorrisonMP");
        }
        else if (searchName.equals("Recep_Tayyip_Erdoğan")){

            webView.loadUrl("https://twitter.com/RT_Erdogan");
            }
        else if (searchName.equals("Giuseppe_Conte")){
                webView.loadUrl("https://twitter.com/giuseppeconteit");
            }
        else if (searchName.equals("Jacinda_Ardern")){
            webView.loadUrl("https://twitter.com/jacindaardern");
        }
        }

    @Override
    protected void onPause() {




        super.onPause();

        // The single banner is paused, resumed and destroyed with the activity, the same pattern
        // as on the home screen.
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
    private void initAndLoadInterstitialAds1() {
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.video));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd1.loadAd(adRequest);
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                showInterstitial1();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                showInterstitial1();
            }

        });
    }
    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();

        }
        }
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from the video string resource; this ad is loaded once in onCreate and
        // used on back press.
        mInterstitialAd.setAdUnitId(getString(R.string.video));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen is left only through finish in
        // showInterstitial.
        showInterstitial();
    }
    /**
     * finish runs in three cases: at once when no ad is loaded, when the shown ad is closed, or
     * when the listener reports a load failure.
     */
    private void showInterstitial() {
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

    private class myCustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps clicked links in this WebView instead
            // of handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }


}
