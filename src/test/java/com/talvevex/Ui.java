package com.talvevex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.parse.ParseUser;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.profile.ProfileActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: drives the app as a user does, on Robolectric's paused main looper, while the
 * backend answers on background threads.
 */
public final class Ui {

    private Ui() {
    }

    /** Runs the main looper until the condition holds; fails after seconds. */
    public static void waitFor(String what, int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets queued work and backend answers run for a while. */
    public static void settle(int millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Logs the user in the way a cached session leaves it, then starts the app from its launcher. */
    public static Activity startLoggedIn(String username) throws Exception {
        ParseUser.logIn(username, Backend.PASSWORD);
        return Launcher.launch("", "", 15);
    }

    /** Waits for the activity the app starts next and creates it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type, int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to start", seconds, () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getClassName().equals(type.getName()))) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Starts the app with the user's cached session, then Feed's bottom tab "Profile". */
    public static ProfileActivity openOwnProfile(String username) throws Exception {
        Activity feed = Ui.startLoggedIn(username);
        assertTrue(Launcher.describe(feed), feed instanceof FeedActivity);
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) feed.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        ProfileActivity profile = Ui.next(ProfileActivity.class, 10);
        Ui.waitFor("profile loaded", 10, () -> Launcher.describe(profile).contains(username));
        return profile;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts of the screen, one a line. */
    public static String screen(Activity activity) {
        return Launcher.describe(activity);
    }
}
