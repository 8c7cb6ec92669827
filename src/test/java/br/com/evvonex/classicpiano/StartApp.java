/*
 * Walks the app's screens in a Robolectric run. It resolves the launcher activity from the
 * manifest, builds each activity through setup with the intent that started it, and follows the
 * intent each one starts until a screen starts none.
 */
package br.com.evvonex.classicpiano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: plays the Android host's part. It starts the launcher activity the
 * manifest names, lets the app run, starts each activity the app asks for and prints which screen
 * shows. It asserts nothing; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, PackageManager.MATCH_ALL).get(0);
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        while (next != null) {
            // The class named by the intent is loaded by reflection, and asSubclass throws if it
            // is not an Activity.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("Showing: " + activity.getClass().getSimpleName());
            // Splash starts its next screen only after its delay and loading, so runSplash drives
            // it; for other screens the started intent is read right after setup, so a screen that
            // starts nothing ends the loop.
            next = activity instanceof Splash ? SplashTest.runSplash((Splash) activity)
                    : shadowOf(activity).getNextStartedActivity();
        }
    }
}
