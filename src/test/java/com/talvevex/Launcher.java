/*
 * Drives an app start under Robolectric and reports the screen it ends on. start reads system
 * properties, may log in, calls launch, then prints describe's text dump and may write savePng's
 * image. launch builds the intent, then loops: each pass advances the main looper, takes the next
 * intent the top activity or the application started, grants permission requests and builds each
 * new activity onto a stack. It stops at the time limit or after five seconds with no new intent.
 * main runs the class through JUnitCore so the Robolectric runner sets up the environment first.
 */
package com.talvevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseUser;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: runs the app under Robolectric (the app is built from the manifest and resource apk,
 * SWPApp.onCreate runs first). Starts the manifest's launcher activity, or -Dstart.activity=CLASS with
 * -Dstart.extras=key=value,key:int=1,key:bool=true (-Dstart.user=NAME -Dstart.password=P: logged in before, as a
 * cached session leaves it), answers permission requests as a user tapping Allow,
 * follows the activities the app starts, prints the screen that shows and saves it as a PNG
 * (-Dstart.out=FILE). Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    public static void main(String[] args) {
        // Going through JUnitCore rather than calling start lets RobolectricTestRunner build the
        // app environment; the exit code is 0 only when the run passed.
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            // Logging in before launch means the app starts with a session already present.
            ParseUser.logIn(user, System.getProperty("start.password", ""));
        }
        // The 20 is the limit in seconds for following the app after it starts.
        Activity shown = launch(System.getProperty("start.activity", ""), System.getProperty("start.extras", ""), 20);
        System.out.println(describe(shown));
        String out = System.getProperty("start.out", "");
        if (!out.isEmpty()) {
            savePng(shown, out);
            System.out.println("screen saved to " + out);
        }
    }

    /**
     * Starts the activity (empty: the manifest's launcher) and follows it for up to seconds, or until
     * nothing has happened for 5 s; returns the activity shown last.
     */
    public static Activity launch(String activityClass, String extras, int seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (activityClass.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, activityClass);
        }
        // Pairs are comma-separated and split at the first '='; a typed suffix is cut off the key,
        // e.g. count:int=3 puts the int 3 under count, and a pair without a suffix is put as a
        // String.
        for (String pair : extras.split(",")) {
            if (pair.isEmpty()) {
                continue;
            }
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            if (key.endsWith(":int")) {
                // 4 is the length of :int, and 5 below is the length of :long or :bool.
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        List<Activity> stack = new ArrayList<>();
        stack.add(start(intent));
        List<Intent> handled = new ArrayList<>();
        // The loop ends at whichever comes first, the overall deadline or five seconds with no new
        // intent; each newly handled intent pushes the quiet deadline out again.
        long end = System.currentTimeMillis() + seconds * 1000L;
        long quiet = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            // Advances the main looper's clock by 100 ms so posted and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Activity top = stack.get(stack.size() - 1);
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            // A start-for-result from the top activity is checked first; otherwise the next intent
            // the application started is taken.
            Intent next = forResult != null ? forResult.intent : shadowOf(app).getNextStartedActivity();
            if (next == null) {
                // With nothing new, finishing activities are popped from the top, but the first
                // stays, so the stack is never empty.
                while (stack.size() > 1 && stack.get(stack.size() - 1).isFinishing()) {
                    stack.remove(stack.size() - 1);
                }
                Thread.sleep(50);
                continue;
            }
            // Compared by identity, so the same Intent object returned again is skipped without
            // resetting the quiet deadline.
            if (handled.stream().anyMatch(done -> done == next)) {
                continue;
            }
            handled.add(next);
            quiet = System.currentTimeMillis() + 5000;
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The user taps Allow.
                String[] names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
                // The request code comes from the for-result start if there was one, else from the
                // last permission request recorded on the activity, else 0.
                int code = forResult != null ? forResult.requestCode : request != null ? request.requestCode : 0;
                shadowOf(app).grantPermissions(names);
                int[] grants = new int[names.length];
                Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
                // Every requested permission is granted in the shadow application and reported
                // back to the activity as granted.
                top.onRequestPermissionsResult(code, names, grants);
            } else if (next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                stack.add(start(next));
            }
        }
        // The result is the topmost activity that is not finishing; if all are finishing, the top
        // one is returned.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isFinishing()) {
                return stack.get(i);
            }
        }
        return stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name and built with setup, which takes it through
        // create, start and resume to a visible state.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity class and the texts visible on it. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("screen: " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            out.append("  [").append(((TextInputLayout) view).getHint()).append("]\n");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText shows its hint in brackets instead of text; non-empty texts are
            // indented, one per line, in depth-first order.
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append("  [").append(((EditText) view).getHint()).append("]\n");
            } else if (text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void savePng(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 because Bitmap.createBitmap rejects a zero width or height,
        // which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
