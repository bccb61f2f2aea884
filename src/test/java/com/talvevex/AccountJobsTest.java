/*
 * Robolectric tests that drive the app's real activities through the start and account jobs while
 * the local backend holds the data. Each test first writes the rows it needs through Backend,
 * under names from Backend.unique so that no two tests share a username or email. It then acts on
 * views by id or by visible text, and finally reads back through Backend what the app stored.
 * Permission prompts, the photo picker and the cropper are answered through Robolectric's shadows
 * rather than shown, and the @After hook clears the Parse current user between tests.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.auth.signup.SignupActivity;
import com.talvevex.ui.auth.splash.SplashActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.invite.InviteActivity;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.setting.SettingActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-6 (start and account), run from the launcher through the app's screens against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @After
    public void logOut() {
        // Clears the cached Parse current user, which logIn and signUp assert on, so no test
        // begins with a user left current by another.
        ParseUser.logOut();
    }

    /** Job 1: permissions denied → toast, closed; Config.android_version newer → update dialog; no row → Feed. */
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Builds SplashActivity with the same main/launcher intent a launcher tap would deliver.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Splash asks for its permissions at start; Robolectric records that request as an intent
        // with the request-permissions action, whose extra lists the permission names to answer.
        ShadowActivity.IntentForResult request = startedForResult(splash, PackageManager.ACTION_REQUEST_PERMISSIONS);
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One PERMISSION_DENIED per requested name, handed back with the original request code, as
        // the system would after the user refused every prompt.
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, names, denied);
        assertEquals("Need permissions to go further", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());

        // A Config row only this user can read, so other tests' starts see no row.
        String name = Backend.unique("start");
        String userId = Backend.verifiedUser(name);
        JsonObject config = new JsonObject();
        // 5.039 is above the app's own 5.038, so the version check fails and the splash shows the
        // update dialog instead of moving on.
        config.addProperty("android_version", "5.039");
        config.add("ACL", new com.google.gson.JsonParser().parse("{\"" + userId + "\":{\"read\":true}}"));
        String configId = Backend.create("Config", config);
        Activity shown = Ui.startLoggedIn(name);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Passes only if the splash is still in front with the dialog showing;
        // Launcher.describe(shown) serves as the failure message.
        assertTrue(Launcher.describe(shown), shown instanceof SplashActivity && dialog != null && dialog.isShowing());
        assertEquals("A new version of the app is available. Please update.", shadowOf(dialog).getMessage().toString());
        // Tapping the negative button must finish the splash, which the wait below checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Ui.waitFor("splash closed", 5, shown::isFinishing);

        // Removes the row with the master key; Backend.call throws on any status of 400 or above,
        // so a failed delete fails here instead of leaving the next start on the dialog.
        Backend.call("DELETE", "parse/classes/Config/" + configId, null);
        assertTrue(Ui.startLoggedIn(name) instanceof FeedActivity);
    }

    /** Job 2: email stage (taken email), profile stage (country, taken username, photo), complete → Login. */
    @Test
    public void signUp() throws Exception {
        String taken = Backend.unique("taken");
        String takenId = Backend.verifiedUser(taken);
        String name = Backend.unique("signup");
        String email = name + "@test.example";
        // A pending Refferal for the address about to sign up, with the taken user as referrer and
        // status false; sign-up is later expected to flip it to true and point refferedUser at the
        // new user.
        JsonObject invited = new JsonObject();
        invited.addProperty("email", email);
        invited.add("refferingUser", Backend.pointer("_User", takenId));
        invited.addProperty("status", false);
        String refferalId = Backend.create("Refferal", invited);

        Activity login = Launcher.launch("", "", 10);
        Ui.click(login, R.id.sign_up_btn);
        SignupActivity signup = Ui.next(SignupActivity.class, 10);
        // The taken user's email, in the form Backend.verifiedUser gives it, must be refused on
        // the email stage before any profile details are asked for.
        Ui.type(signup, R.id.email_edt, taken + "@test.example");
        Ui.type(signup, R.id.password_edt, Backend.PASSWORD);
        Ui.click(signup, R.id.next_btn);
        waitForError(signup, R.id.email_back, "This email is already taken");
        Ui.type(signup, R.id.email_edt, email);
        Ui.click(signup, R.id.next_btn);
        // Only after a free email does the form move to the profile stage, seen as profile_view
        // being shown.
        Ui.waitFor("profile stage", 10, () -> signup.findViewById(R.id.profile_view).isShown());

        Ui.type(signup, R.id.first_name_edt, "Ada");
        Ui.type(signup, R.id.last_name_edt, "Lovelace");
        Ui.type(signup, R.id.username_edt, taken);
        // Atlantis is not in the app's country list, and its error is the one awaited here even
        // though the username is also taken at this point.
        Ui.type(signup, R.id.country_auto_copmlete, "Atlantis");
        Ui.click(signup, R.id.sign_up_btn);
        waitForError(signup, R.id.country_input, "Invalid country");
        // Lower case is accepted, so this submit gets as far as the username check.
        Ui.type(signup, R.id.country_auto_copmlete, "germany");
        Ui.click(signup, R.id.sign_up_btn);
        waitForError(signup, R.id.username_back, "This username is already taken");
        // The field now holds the list's spelling, so the typed entry was replaced by the matched
        // country rather than kept as typed.
        assertEquals("Germany", ((TextView) signup.findViewById(R.id.country_auto_copmlete)).getText().toString());
        // The photo is chosen before the final submit, which is why the stored user is expected to
        // carry userAvatar.
        pickAndCropPhoto(signup);
        Ui.type(signup, R.id.username_edt, name);
        Ui.click(signup, R.id.sign_up_btn);
        Ui.waitFor("complete stage", 15, () -> signup.findViewById(R.id.complete_view).isShown());

        // The row must carry the email from the email stage and the country as the field showed
        // it.
        JsonObject user = Backend.first("_User", "{\"username\":\"" + name + "\"}");
        assertEquals(email, user.get("email").getAsString());
        assertEquals("Ada", user.get("firstName").getAsString());
        assertEquals("Germany", user.get("Country").getAsString());
        assertTrue(user.toString(), user.has("userAvatar"));
        // The Refferal update is waited for rather than read once; the where clause needs the same
        // objectId, status true and a pointer to the new user.
        Ui.waitFor("refferal matched", 10, () -> Backend.first("Refferal", "{\"objectId\":\"" + refferalId
                + "\",\"status\":true,\"refferedUser\":" + Backend.pointer("_User", user.get("objectId").getAsString()) + "}") != null);

        // Finishing sign-up sends the user to Login with nobody logged in, and a Mail row
        // addressed to the new email must exist by then.
        Ui.click(signup, R.id.btnCompleteSingUp);
        Ui.next(LoginActivity.class, 10);
        assertTrue(signup.isFinishing());
        assertNull(ParseUser.getCurrentUser());
        assertNotNull(Backend.first("Mail", "{\"toEmail\":\"" + email + "\"}"));
    }

    /** Job 3: wrong password, unknown email and unverified email each show their error; then Feed. */
    @Test
    public void logIn() throws Exception {
        String name = Backend.unique("login");
        String userId = Backend.verifiedUser(name);
        // Created through the users endpoint without the emailVerified update that
        // Backend.verifiedUser makes, so this account stays unverified.
        JsonObject unverified = new JsonObject();
        unverified.addProperty("username", name + "u");
        unverified.addProperty("password", Backend.PASSWORD);
        unverified.addProperty("email", name + "u@test.example");
        Backend.create("_User", unverified);

        Activity login = Launcher.launch("", "", 10);
        assertTrue(login instanceof LoginActivity);

        // Right email, wrong password: the error goes on the password field, not on the email
        // field.
        logIn(login, name + "@test.example", "wrong-password");
        waitForError(login, R.id.password_back, "Incorrect password");

        // An address no user has; the x suffix keeps it apart from the real one.
        logIn(login, name + "x@test.example", Backend.PASSWORD);
        waitForError(login, R.id.email_back, "No user with this email");

        logIn(login, name + "u@test.example", Backend.PASSWORD);
        waitForError(login, R.id.email_back, "Email is not verified");
        // The unverified case also offers resending the verification mail.
        assertEquals(View.VISIBLE, login.findViewById(R.id.resend_email_btn).getVisibility());
        // The app is expected to log the unverified user out again after the check, so the next
        // attempt starts with no current user.
        Ui.waitFor("unverified user logged out", 10, () -> ParseUser.getCurrentUser() == null);

        logIn(login, name + "@test.example", Backend.PASSWORD);
        Ui.next(FeedActivity.class, 10);
        assertTrue(login.isFinishing());
        assertEquals(userId, ParseUser.getCurrentUser().getObjectId());
        // Exactly one session row for this user, so the earlier wrong-password attempt on the same
        // account left none behind.
        assertEquals(1, Backend.find("_Session", "{\"user\":" + Backend.pointer("_User", userId) + "}").size());
    }

    /**
     * Fills both fields and taps log in; callers wait for the outcome themselves.
     */
    private static void logIn(Activity login, String email, String password) {
        Ui.type(login, R.id.email_edt, email);
        Ui.type(login, R.id.password_edt, password);
        Ui.click(login, R.id.log_in_btn);
    }

    /** Job 4: own Profile → More → Log out → Login, the session is gone on the backend. */
    @Test
    public void logOutFromProfile() throws Exception {
        String name = Backend.unique("logout");
        // userId is kept so that _Session rows can be queried by pointer afterwards.
        String userId = Backend.verifiedUser(name);
        ProfileActivity profile = Ui.openOwnProfile(name);

        Ui.click(profile, R.id.my_profile_more_layout);
        android.support.v7.widget.RecyclerView menu = profile.findViewById(R.id.my_profile_more_menu_list);
        // Scrolls to the last row, where the test expects Log out, so that its view is laid out
        // and shown; findText skips anything not shown.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        clickText(profile, "Log out");
        Ui.next(LoginActivity.class, 10);
        assertTrue(profile.isFinishing());
        assertNull(ParseUser.getCurrentUser());
        // Logging out must also delete the session on the backend, not only the local user, so the
        // test waits until no _Session row points at the user.
        Ui.waitFor("session removed", 10, () ->
                Backend.find("_Session", "{\"user\":" + Backend.pointer("_User", userId) + "}").size() == 0);
    }

    /** Job 5: Profile → More → Edit profile: taken username / email (in capitals) → field errors, then saved to _User. */
    @Test
    public void editProfile() throws Exception {
        String other = Backend.unique("other");
        // A second verified user whose username and email the edit must be refused.
        Backend.verifiedUser(other);
        String name = Backend.unique("edit");
        String userId = Backend.verifiedUser(name);
        ProfileActivity profile = Ui.openOwnProfile(name);
        Ui.click(profile, R.id.my_profile_more_layout);
        clickText(profile, "Edit profile");
        SettingActivity setting = Ui.next(SettingActivity.class, 10);
        // The settings screen opens prefilled with the current email.
        assertEquals(name + "@test.example", ((TextView) setting.findViewById(R.id.email_edt)).getText().toString());

        Ui.type(setting, R.id.username_edt, other);
        Ui.click(setting, R.id.btn_save);
        waitForError(setting, R.id.username_back, "Username exists");
        Ui.type(setting, R.id.username_edt, name + "n");
        // The other user's address in capitals still clashes, so the email check ignores case.
        Ui.type(setting, R.id.email_edt, other.toUpperCase() + "@test.example");
        Ui.click(setting, R.id.btn_save);
        waitForError(setting, R.id.email_back, "Email exists");

        Ui.type(setting, R.id.email_edt, name + "n@test.example");
        Ui.type(setting, R.id.first_name_edt, "Grace");
        Ui.type(setting, R.id.last_name_edt, "Hopper");
        Ui.type(setting, R.id.description_edt, "Runs marathons");
        Ui.type(setting, R.id.country_auto_copmlete, "france");
        pickAndCropPhoto(setting);
        Ui.click(setting, R.id.btn_save);
        // The screen closes first; the row is then polled until every edited field matches, with
        // no assumption that it was written before the close.
        Ui.waitFor("settings closed", 10, setting::isFinishing);
        Ui.waitFor("profile saved", 15, () -> {
            JsonObject user = Backend.first("_User", "{\"objectId\":\"" + userId + "\"}");
            // Country was typed as france and must be stored as France, the spelling from the
            // country list.
            return user.get("username").getAsString().equals(name + "n") && user.has("userAvatar")
                    && user.get("email").getAsString().equals(name + "n@test.example")
                    && user.get("firstName").getAsString().equals("Grace") && user.get("lastName").getAsString().equals("Hopper")
                    && user.get("description").getAsString().equals("Runs marathons") && user.get("Country").getAsString().equals("France");
        });
    }

    /** Job 6: Profile → More → Invite friends: field errors, mails + Refferal rows, SMS, share and copy link. */
    @Test
    public void inviteFriends() throws Exception {
        String registered = Backend.unique("member");
        String registeredId = Backend.verifiedUser(registered);
        String invitedElsewhere = Backend.unique("invited") + "@test.example";
        // A Refferal from the other member for this address makes it count as already invited,
        // although the inviter under test never invited it.
        JsonObject row = new JsonObject();
        row.addProperty("email", invitedElsewhere);
        row.add("refferingUser", Backend.pointer("_User", registeredId));
        row.addProperty("status", false);
        Backend.create("Refferal", row);
        String name = Backend.unique("inviter");
        String userId = Backend.verifiedUser(name);
        ProfileActivity profile = Ui.openOwnProfile(name);
        Ui.click(profile, R.id.my_profile_more_layout);
        clickText(profile, "Invite friends");
        InviteActivity invite = Ui.next(InviteActivity.class, 10);
        // Each child of mails is a TextInputLayout holding one address field, as the casts below
        // rely on; the screen starts with one.
        ViewGroup mails = invite.findViewById(R.id.mails);

        String[][] cases = {{"not-an-email", "Invalid email"}, {registered + "@test.example", "This user already exists"},
                {invitedElsewhere, "Already invited"}};
        // Each bad value replaces the previous one in the first field, and its error is read from
        // that field's own layout.
        for (String[] c : cases) {
            ((TextView) mails.getChildAt(0).findViewById(R.id.field)).setText(c[0]);
            Ui.click(invite, R.id.invite_mail_btn);
            waitForError((TextInputLayout) mails.getChildAt(0), c[1]);
        }
        String first = Backend.unique("friend") + "@test.example";
        String second = Backend.unique("friend") + "@test.example";
        ((TextView) mails.getChildAt(0).findViewById(R.id.field)).setText(first);
        // Adds a second mail field, which becomes child 1.
        Ui.click(invite, R.id.add_mail_btn);
        ((TextView) mails.getChildAt(1).findViewById(R.id.field)).setText(second);
        Ui.click(invite, R.id.invite_mail_btn);
        Ui.waitFor("invitations sent", 15, () -> "Invitations sent".equals(ShadowToast.getTextOfLatestToast()));
        for (String friend : new String[]{first, second}) {
            // Each address needs both a Mail row and a Refferal row whose refferingUser points at
            // the inviter; both are waited for together rather than checked right after the toast.
            Ui.waitFor("mail and Refferal row for " + friend, 15, () ->
                    Backend.first("Mail", "{\"toEmail\":\"" + friend + "\"}") != null
                    && Backend.first("Refferal", "{\"email\":\"" + friend + "\",\"refferingUser\":"
                            + Backend.pointer("_User", userId) + "}") != null);
        }

        ((TextView) ((ViewGroup) invite.findViewById(R.id.phones)).getChildAt(0).findViewById(R.id.field)).setText("+4915112345678");
        // Phone invites leave as an SMS intent, so the started intent is checked instead of
        // backend rows.
        Ui.click(invite, R.id.invite_phone_btn);
        // getNextStartedActivity takes the intent off Robolectric's queue, so the share check
        // below sees only the chooser.
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:+4915112345678", sms.getDataString());

        shadowOf(invite).clickMenuItem(R.id.invite_act_share);
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and its text carries the
        // install message.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Please install"));

        Ui.click(invite, R.id.copy_link_btn);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must end in the inviter's objectId.
        assertEquals("https://momentsapp.example/invite/" + userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Taps the avatar, allows the camera, picks a PNG in the gallery picker and accepts the crop
     * (the cropper writes its output over its input, as CropUtils starts it).
     */
    private static void pickAndCropPhoto(Activity activity) throws Exception {
        Ui.click(activity, R.id.profile_img);
        ShadowActivity.IntentForResult request = startedForResult(activity, PackageManager.ACTION_REQUEST_PERMISSIONS);
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Grants on the shadow application, so later permission checks pass, then reports the
        // result; the zero-filled array is PERMISSION_GRANTED for every name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        activity.onRequestPermissionsResult(request.requestCode, names, new int[names.length]);
        // After the grant the app is expected to open the Matisse picker for result; only its
        // intent is needed to answer it.
        Intent picker = startedForResult(activity, com.zhihu.matisse.ui.MatisseActivity.class.getName()).intent;
        // A real 64 by 64 blue PNG in the cache, so the picked Uri points at a readable image
        // file.
        java.io.File png = new java.io.File(activity.getCacheDir(), "avatar.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The selection extra must be an ArrayList of Uris, the type putParcelableArrayListExtra
        // takes.
        java.util.ArrayList<android.net.Uri> picked = new java.util.ArrayList<>(Arrays.asList(android.net.Uri.fromFile(png)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(com.zhihu.matisse.ui.MatisseActivity.EXTRA_RESULT_SELECTION, picked));
        // Picking is expected to start the uCrop activity next.
        Intent crop = startedForResult(activity, com.yalantis.ucrop.UCropActivity.class.getName()).intent;
        android.net.Uri output = crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        // Returns the cropper's own output Uri as its result, the form a successful crop reports.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, output));
    }

    /** The activity started for result whose action or class is the given one (older ones are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, String actionOrClass) {
        // A one-element array lets the lambda hand the match out.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Ui.waitFor(actionOrClass, 5, () -> {
            // Takes the next start-for-result off Robolectric's queue; a non-matching one is
            // dropped, not put back.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // Matches either an action, as for the permission request, or an explicit component's
            // class name, as for the picker and cropper; the null check skips implicit intents
            // when comparing class names.
            if (next != null && (actionOrClass.equals(next.intent.getAction()) || next.intent.getComponent() != null
                    && actionOrClass.equals(next.intent.getComponent().getClassName()))) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The id must belong to a TextInputLayout, or the cast throws.
     */
    private static void waitForError(Activity activity, int layoutId, String error) {
        waitForError((TextInputLayout) activity.findViewById(layoutId), error);
    }

    private static void waitForError(TextInputLayout layout, String error) {
        // Needs the exact error text; a null error, or a different message shown first, does not
        // satisfy the condition.
        Ui.waitFor("error " + error, 10, () -> layout.getError() != null && error.equals(layout.getError().toString()));
    }



    /** Clicks the shown view (or its nearest clickable parent) whose text is the given one. */
    private static void clickText(Activity activity, String text) {
        Ui.settle(300);
        // Searches from this window's decor view, so views in other windows are not searched.
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no text " + text + " in " + Launcher.describe(activity), view);
        // Rows often put the listener on a container rather than on the text; climbing stops at
        // the first view with a listener or at the top of the tree, which is then clicked even
        // without one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Ui.settle(100);
    }

    private static View findText(View view, String text) {
        // isShown is false for every view under a hidden ancestor, so a hidden subtree is skipped
        // as a whole.
        if (!view.isShown()) {
            return null;
        }
        // Exact, case-sensitive match on the whole text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, and the first match wins, so a duplicate label later in
            // the tree is never reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
