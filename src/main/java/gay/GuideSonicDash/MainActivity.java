/*
 * Shows the start screen with two banner ads and a button that leads to MainActivity2. onCreate
 * sets the layout, then requests the Google Mobile Ads banner that is already in the layout. It
 * also builds a com.facebook.ads banner, which joins the ad container only after it loads. The
 * button requests a fresh com.facebook.ads banner before starting the next screen. onDestroy
 * releases whichever banner the adView field last held.
 */
package gay.GuideSonicDash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {
    private AdView adView;
    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID"; // Full screen
    /**
     * Placement passed to every com.facebook.ads banner built in gayloadQCFAN.
     */
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID"; // Banner Ads
    private com.google.android.gms.ads.AdView mAdMobAdView;
    ImageButton imgBtnStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giaodienchinh1);
        // gayloadQCAdMob looks up its banner view at once, so setContentView has to run before it.
        gayloadQCAdMob();
        gayloadQCFAN();
        Button btn1 = findViewById(R.id.button1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds and requests another banner before the next screen opens.
                gayloadQCFAN();
                startActivity(new Intent(MainActivity.this, MainActivity2.class));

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


    protected void gayloadQCFAN(){
        // Each call builds a new 50dp-high banner and stores it in adView, replacing any earlier
        // reference.
        adView = new AdView(this, adPlacementId , AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adView.destroy();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is attached only after a successful load, so the container stays
                // empty while a request is pending or after it fails.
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

    protected void gayloadQCAdMob(){
        // The banner view comes from the inflated layout, so the layout must declare admob_adview.
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("0F0025C3ABEEB16096D5134BC551CF86").build();
        mAdMobAdView.loadAd(adRequestBanner);
    }
}
