// Stand-in for the Android Support Library's AppCompatActivity, which no reachable registry serves:
// the app calls only what android.app.Activity already has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the support library's FragmentActivity subclass.
 */
public class AppCompatActivity extends Activity {
}
