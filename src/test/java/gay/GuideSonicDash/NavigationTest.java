/*
 * Provides the navigation helpers that AdsTest imports, and tests moving between screens. Helpers
 * open each activity that a click started with Robolectric's full setup. Tests then walk from
 * launch to the start screen, the menu and each guide, checking banner child counts and
 * interstitial state. Screens are not stacked: each opened activity stands alone, and the screen
 * that clicked stays usable for further clicks.
 */
package gay.GuideSonicDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so onCreate's ad requests are
        // made before the activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity launch() throws Exception {
        // The launch Intent is looked up by package, so the launcher activity comes from the
        // manifest rather than a named class.
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("gay.GuideSonicDash"));
    }

    static Activity menu() throws Exception {
        // The start screen's button1 is what opens the menu.
        return click(launch(), R.id.button1);
    }

    // Clicks, lets the posted ad work run, and opens the screen that the click started.
    static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // Guides 1 and 3 start only from work posted to the main looper, so the Intent exists only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the Intent, so a later click on the same screen reads
        // its own Intent.
        return open(shadowOf(screen).getNextStartedActivity());
    }

    static int shown(Activity screen, int id) {
        // The child count of a container, here the number of banners it holds.
        return ((ViewGroup) screen.findViewById(id)).getChildCount();
    }

    static InterstitialAd interstitial(Activity screen) {
        // Reads the private interstitialAd field by reflection, so it works for any screen
        // declaring that field name.
        return ReflectionHelpers.getField(screen, "interstitialAd");
    }

    @Test
    public void launchShowsStartScreenWithBothBanners() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof MainActivity);
        assertEquals(1, shown(start, R.id.ad_container));
        assertEquals(1, shown(start, R.id.admob_adview));
    }

    @Test
    public void startLoadsAnotherBannerAndOpensMenuWithItsAds() throws Exception {
        Activity start = launch();
        Activity menu = click(start, R.id.button1);
        // Clicking the start screen requests another banner, so its container grows from 1 to 2.
        assertEquals(2, shown(start, R.id.ad_container));
        assertTrue(menu instanceof MainActivity2);
        assertEquals(1, shown(menu, R.id.ad_container));
        assertEquals(1, shown(menu, R.id.admob_adview));
        assertTrue(interstitial(menu).isAdLoaded());
    }

    @Test
    public void guidesOneAndThreeOpenOnlyOnceTheirInterstitialCloses() throws Exception {
        Activity menu = menu();
        menu.findViewById(R.id.button1).performClick();
        // Right after the click no activity has started yet: guide 1 waits for posted work on the
        // main looper.
        assertNull(shadowOf(menu).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Activity guide1 = open(shadowOf(menu).getNextStartedActivity());
        assertTrue(guide1 instanceof gaysdHuongdan1);
        assertEquals(1, shown(guide1, R.id.ad_container));
        Activity guide3 = click(menu, R.id.button3);
        assertTrue(guide3 instanceof gaysdHuongdan3);
        // Guide 3 also gets its Audience Network banner even though it opened only after the
        // menu's interstitial work.
        assertEquals(1, shown(guide3, R.id.ad_container));
    }

    @Test
    public void guidesTwoAndFourOpenAtOnceWithTheirAds() throws Exception {
        Activity menu = menu();
        Activity guide2 = click(menu, R.id.button2);
        Activity guide4 = click(menu, R.id.button4);
        assertTrue(guide2 instanceof gaysdHuongdan2);
        assertTrue(guide4 instanceof gaysdHuongdan4);
        for (Activity guide : new Activity[] {guide2, guide4}) {
            assertEquals(1, shown(guide, R.id.ad_container));
            assertEquals(1, shown(guide, R.id.admob_adview));
            // Guides 2 and 4 open immediately, yet their own interstitial has loaded by the time
            // setup returns.
            assertTrue(interstitial(guide).isAdLoaded());
        }
    }

    @Test
    public void backFinishesMenuAndGuides() throws Exception {
        Activity menu = menu();
        Activity guide = click(menu, R.id.button4);
        guide.onBackPressed();
        // Back only marks the guide as finishing here. No host pops it, so the menu is checked
        // separately.
        assertTrue(guide.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
