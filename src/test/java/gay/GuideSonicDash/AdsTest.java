/*
 * Checks how screens react to ad results. It covers a tap that replaces an interstitial and adds a
 * banner, the fallback to AdMob when Audience Network loads fail, guides that open without an
 * interstitial, and a banner dropped because its screen was destroyed first. Screens are opened
 * with the NavigationTest helpers. Network loss is simulated by clearing the shadow
 * ConnectivityManager's active network, because ad loads check it only when their posted work runs
 * on the main looper.
 */
package gay.GuideSonicDash;

import static gay.GuideSonicDash.NavigationTest.click;
import static gay.GuideSonicDash.NavigationTest.interstitial;
import static gay.GuideSonicDash.NavigationTest.menu;
import static gay.GuideSonicDash.NavigationTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static void tap(Activity screen) {
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Draining the main looper lets the posted ad results land before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConnectivityManager network() {
        // The app's ConnectivityManager, whose shadow lets a test set the active network to null.
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void tapOnMenuReplacesShownInterstitialAndLoadsAnotherBanner() throws Exception {
        Activity menu = menu();
        InterstitialAd shown = interstitial(menu);
        assertTrue(shown.isAdLoaded());
        tap(menu);
        assertFalse(shown.isAdLoaded());
        assertTrue(interstitial(menu).isAdLoaded());
        // One banner comes from creation and one from the tap, so the container has 2 children.
        assertEquals(2, shown(menu, R.id.ad_container));
    }

    @Test
    public void tapOnGuideWithoutInterstitialLoadsOneAndAnotherBanner() throws Exception {
        Activity guide = click(menu(), R.id.button3);
        tap(guide);
        assertTrue(interstitial(guide).isAdLoaded());
        assertEquals(2, shown(guide, R.id.ad_container));
    }

    @Test
    public void failedFacebookLoadsFallBackToAdMob() throws Exception {
        Activity menu = menu();
        NetworkInfo connected = network().getActiveNetworkInfo();
        shadowOf(network()).setActiveNetworkInfo(null);
        gaysdHuongdan1 guide = (gaysdHuongdan1) click(menu, R.id.button1);
        // With no network the Audience Network banner reports an error and adds nothing, while the
        // AdMob banner fills its own view.
        assertEquals(0, shown(guide, R.id.ad_container));
        assertEquals(1, shown(guide, R.id.admob_adview));
        ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the FAN interstitial fails, and AdMob's is requested
        // The network comes back before the remaining work runs, because the AdMob interstitial
        // reads the network state only when its posted load executes.
        shadowOf(network()).setActiveNetworkInfo(connected);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.mAdMobInterstitialAd.isLoaded());
    }

    @Test
    public void guidesOneAndThreeOpenWhenTheirInterstitialCannotLoad() throws Exception {
        Activity menu = menu();
        shadowOf(network()).setActiveNetworkInfo(null);
        // The interstitial failure must not block navigation: both guides still open.
        assertTrue(click(menu, R.id.button1) instanceof gaysdHuongdan1);
        assertTrue(click(menu, R.id.button3) instanceof gaysdHuongdan3);
    }

    @Test
    public void screenDestroyedBeforeItsBannerLoadsNeverGetsIt() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(0, shown(start.get(), R.id.ad_container));
        // The activity is destroyed before the looper runs its posted banner load, so that load is
        // dropped.
        start.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown(start.get(), R.id.ad_container));
    }
}
