/*
 * Second screen with four buttons, banners from both ad SDKs and full-screen ads. onCreate sets
 * the layout and requests the Google Mobile Ads banner. It also builds a com.facebook.ads banner
 * and starts a com.facebook.ads interstitial that shows itself as soon as it loads. Buttons 1 and
 * 3 first request a Google Mobile Ads interstitial, then open gaysdHuongdan1 or gaysdHuongdan3
 * once that ad is closed or fails to load. Buttons 2 and 4 open gaysdHuongdan2 and gaysdHuongdan4
 * directly. The ad fields hold the most recently created ad objects, which the callbacks and
 * onDestroy act on.
 */
package gay.GuideSonicDash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class MainActivity2 extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID"; // Full screen
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID"; // Banner Ads
    /**
     * Latest com.facebook.ads interstitial; its listener reads this field to show or destroy the
     * ad.
     */
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Shared by the button 1 and button 3 flows, and each tap replaces it with a new interstitial.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    Button Nut1,Nut2,Nut3,Nut4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giaodienchinh2);
        // gayloadQCAdMob finds its view immediately, so it must follow setContentView.
        gayloadQCAdMob();
        gayloadQCFAN();
        // Starts loading a full-screen ad as the screen opens, and its listener shows it the
        // moment it loads.
        gayloadQCFullAdFAN();
        Nut1 = findViewById(R.id.button1);
        Nut1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation to gaysdHuongdan1 happens inside the ad callbacks, not here.
                gayloadQCFullAdMob1();
            }
        });

        Nut2 = findViewById(R.id.button2);
        Nut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buttons 2 and 4 open their screens at once, with no full-screen ad first.
                startActivity(new Intent(MainActivity2.this, gaysdHuongdan2.class));
            }
        });

        Nut3 = findViewById(R.id.button3);
        Nut3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like button 1, but the ad callbacks lead to gaysdHuongdan3.
                gayloadQCFullAdMob3();
            }
        });
        Nut4 = findViewById(R.id.button4);
        Nut4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity2.this, gaysdHuongdan4.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Releases the current interstitial, if one exists, before the field is overwritten by the
        // new request below.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Load another interstitial ads
        gayloadQCFullAdFAN();
        gayloadQCFAN();
    }

    protected void gayloadQCFAN(){

        // Each call replaces adView with a new 50dp-high banner, and onDestroy releases only the
        // one held last.
        adView = new AdView(this, adPlacementId , AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adView.destroy();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Runs only after a successful load, so a failed banner never enters the
                // container.
                LinearLayout adContainer = findViewById(R.id.ad_container);
                adContainer.addView(adView);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        AdSettings.addTestDevice("9442d9ce-3523-446a-a5f1-d16624ee9490");
        adView.loadAd();
    }

    public void gayloadQCFullAdFAN() {
        // Uses adPlacementIdFull, the full-screen placement, rather than the banner placement
        // adPlacementId.
        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the interstitial straight from the load callback, so it appears as soon as
                // loading finishes.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed request is released here and not retried.
                interstitialAd.destroy();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }
        });
        AdSettings.addTestDevice("9442d9ce-3523-446a-a5f1-d16624ee9490");
        interstitialAd.loadAd();
    }

    protected void gayloadQCAdMob(){
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("0F0025C3ABEEB16096D5134BC551CF86").build();
        mAdMobAdView.loadAd(adRequestBanner);
    }

    public void gayloadQCFullAdMob1() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id comes from the interstitial_full_screen_ad string resource.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        AdRequest adRequestInterstitial = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("0F0025C3ABEEB16096D5134BC551CF86").build();
        mAdMobInterstitialAd.loadAd(adRequestInterstitial);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad only when the SDK reports it as ready.
                if (mAdMobInterstitialAd.isLoaded()) mAdMobInterstitialAd.show();
            }
            @Override
            public void onAdClosed() {
                // Opening gaysdHuongdan1 here means the user reaches it right after dismissing the
                // ad.
                startActivity(new Intent(MainActivity2.this, gaysdHuongdan1.class));

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Forwarding a failed load to onAdClosed keeps navigation working. For example,
                // with no network the request fails, onAdClosed runs, and gaysdHuongdan1 still
                // opens.
                onAdClosed();
            }
        });
    }
    /**
     * Same flow as gayloadQCFullAdMob1, but the close or failure path opens gaysdHuongdan3.
     */
    public void gayloadQCFullAdMob3() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        AdRequest adRequestInterstitial = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("0F0025C3ABEEB16096D5134BC551CF86").build();
        mAdMobInterstitialAd.loadAd(adRequestInterstitial);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) mAdMobInterstitialAd.show();
            }
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity2.this, gaysdHuongdan3.class));
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();
            }
        });
    }

    /**
     * Ends this activity directly instead of calling the superclass handler, removing it from the
     * back stack.
     */
    public void onBackPressed() {
        finish();
    }
}
