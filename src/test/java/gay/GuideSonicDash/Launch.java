/*
 * Drives the app from one test run. A deque of ActivityControllers serves as the back stack, with
 * the visible screen on top. Each step clicks, then settles. Settling alternates draining the main
 * looper with either opening the next started Intent or popping a finishing screen, until neither
 * applies. That way chains of starts and finishes caused by one click complete before the screen
 * is printed.
 */
package gay.GuideSonicDash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The start: plays the Android host. It launches the manifest's launcher activity, performs each click
// named in -Dclicks (a view id's name, or back for the Back key), follows each Intent the app starts,
// goes back when an activity finishes, and after each step prints the activity on screen and its views.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Pushed by open and popped by settle. The bottom entry is never popped, so something is
     * always on screen to print.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("gay.GuideSonicDash"));
        settle("start");
        // With no property, splitting "" yields one empty step. That step clicks nothing but still
        // settles and prints "after : ...". With -Dclicks=button1,back there are two steps.
        for (String click : System.getProperty("clicks", "").split(",")) {
            Activity screen = screens.peek().get();
            if (click.equals("back")) {
                screen.onBackPressed();
            } else if (!click.isEmpty()) {
                // The name must exist in the app's ids: an unknown name resolves to 0 and finds no
                // view to click.
                screen.findViewById(screen.getResources().getIdentifier(click, "id", screen.getPackageName())).performClick();
            }
            settle(click);
        }
    }

    private void open(Intent intent) throws Exception {
        if (!screens.isEmpty()) {
            // The screen being covered is paused and stopped before the new one is built, as a
            // host does when moving it to the background.
            screens.peek().pause().stop();
        }
        // Only explicit Intents can be followed, because the class is loaded from the component
        // name.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
    }

    private void settle(String step) throws Exception {
        while (true) {
            // Idle first, so clicks that start activities from posted work have their Intent
            // recorded before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                open(started);
            } else if (screens.size() > 1 && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                // The covered screen goes through restart and resume, coming back as it would
                // after the top one closes.
                screens.peek().restart().resume();
            } else {
                break;
            }
        }
        Activity screen = screens.peek().get();
        System.out.println("after " + step + ": " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Ids of 0 or below (no id) print nothing. Other ids print their resource entry name, so
        // the content frame prints as " #content".
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
