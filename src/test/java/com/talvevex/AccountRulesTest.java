/*
 * Robolectric tests that pin the checks the account jobs depend on, calling the app's code
 * directly rather than through screens. The form rules and the version compare are plain calls,
 * while the country checks read the app's assets. Login failure types go through ParseUserManager
 * against the local backend, with rows written by Backend. The last test inflates the signup
 * layout through data binding and compares the included bindings with the views found by id.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.talvevex.custom.LoginException;
import com.talvevex.databinding.ActivitySignupBinding;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.parse.ParseUserManager;
import com.talvevex.util.FileExtentionsKt;
import com.talvevex.util.ValidationUtil;
import com.talvevex.util.VersionUtilsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules the account jobs rest on: form checks, login failure types, the version check, signup's binding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountRulesTest {

    @After
    public void logOut() {
        // Clears the user that the successful login in logInFailureTypes leaves current.
        ParseUser.logOut();
    }

    @Test
    public void formFieldRules() {
        // Surrounding spaces are allowed, while an address with no dot after the at sign, an empty
        // string or null fails.
        assertTrue(ValidationUtil.isEmailValid(" ada@test.example "));
        assertFalse(ValidationUtil.isEmailValid("ada@test"));
        assertFalse(ValidationUtil.isEmailValid(""));
        assertFalse(ValidationUtil.isEmailValid(null));
        // Six characters is the shortest password that passes.
        assertTrue(ValidationUtil.isPasswordValid("123456"));
        assertFalse(ValidationUtil.isPasswordValid("12345"));
        // Names take letters beyond ASCII, inner hyphens and apostrophes, but not digits, a
        // leading hyphen or only spaces.
        assertTrue(ValidationUtil.isNameValid("Mary-Ann O'Neil"));
        assertTrue(ValidationUtil.isNameValid("\u00dcnal"));
        assertFalse(ValidationUtil.isNameValid("Ann3"));
        assertFalse(ValidationUtil.isNameValid("-Ann"));
        assertFalse(ValidationUtil.isNameValid("  "));
        // Usernames allow underscore, dot and digits; two characters or an inner space fail.
        assertTrue(ValidationUtil.isUserNameValid("ada_l.1"));
        assertFalse(ValidationUtil.isUserNameValid("ad"));
        assertFalse(ValidationUtil.isUserNameValid("ada l"));
        assertTrue(ValidationUtil.isMobilePhoneValid("+4915112345678"));
        assertFalse(ValidationUtil.isMobilePhoneValid("call me"));

        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // The country check ignores case and surrounding spaces, and findCountry returns the
        // list's own spelling, the form the signup and edit jobs see stored.
        assertTrue(ValidationUtil.isCountryValid(assets, " germany "));
        assertFalse(ValidationUtil.isCountryValid(assets, "Atlantis"));
        assertFalse(ValidationUtil.isCountryValid(assets, ""));
        assertEquals("France", FileExtentionsKt.findCountry(assets, "FRANCE"));
    }

    /** Beyond the login job's errors: a banned user counts as no user; the email is matched in lower case. */
    @Test
    public void logInFailureTypes() {
        String banned = Backend.unique("banned");
        String bannedId = Backend.verifiedUser(banned);
        JsonObject ban = new JsonObject();
        ban.addProperty("banned", true);
        // Sets banned on the row with the master key, so the account is otherwise a normal
        // verified user.
        Backend.update("_User", bannedId, ban);
        String name = Backend.unique("Mixed");
        // Stored in lower case, while the login below uses the mixed-case name and domain.
        Backend.verifiedUser(name.toLowerCase());

        // A banned user fails with the same type as an unknown email.
        assertEquals(LoginException.ERROR_EMAIL, ((LoginException) logIn(banned + "@test.example")).getType());
        Object user = logIn(name + "@Test.Example");
        assertTrue(String.valueOf(user), user instanceof UserProfile);
        // The returned profile carries the stored, lower-case username.
        assertEquals(name.toLowerCase(), ((UserProfile) user).getUsername());
    }

    private static Object logIn(String email) {
        Object[] result = new Object[1];
        // Either callback fills the single slot, so the result is a UserProfile or the Throwable,
        // and callers cast it.
        ParseUserManager.getInstance().logIn(email, Backend.PASSWORD)
                .subscribe(user -> result[0] = user, e -> result[0] = e);
        Ui.waitFor("logIn " + email, 15, () -> result[0] != null);
        return result[0];
    }

    /** Only the first two parts count; the Config value is the minimum; unreadable values pass. */
    @Test
    public void versionCheck() {
        // The app's own version, which the start job's Config value 5.039 sits just above.
        assertEquals("5.038", VersionUtilsKt.getApplicationVersion(RuntimeEnvironment.getApplication()));
        assertTrue(VersionUtilsKt.checkVersion("5.038", "5.038"));
        assertTrue(VersionUtilsKt.checkVersion("5.037", "5.038"));
        assertTrue(VersionUtilsKt.checkVersion("4.999", "5.038"));
        assertFalse(VersionUtilsKt.checkVersion("5.039", "5.038"));
        assertFalse(VersionUtilsKt.checkVersion("6.0", "5.038"));
        // 5.038.9 passes against 5.038.1 only because the parts after the second are ignored.
        assertTrue(VersionUtilsKt.checkVersion("5.038.9", "5.038.1"));
        assertTrue(VersionUtilsKt.checkVersion("latest", "5.038"));
    }

    /** Issue 4: a screen with includes inflated through DataBindingUtil has its included bindings and views bound. */
    @Test
    public void signupLayoutBinds() {
        // Inflates with AppTheme applied and no parent, so the binding's root is the layout's own
        // top view.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivitySignupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_signup, null, false);
        // Each assertion compares the view found by id in the inflated tree with the binding's
        // field; the same object means the include's binding is attached to the real view.
        assertSame(binding.getRoot().findViewById(R.id.email_view), binding.emailView.getRoot());
        assertSame(binding.emailView.getRoot().findViewById(R.id.next_btn), binding.emailView.nextBtn);
        assertSame(binding.profileView.getRoot().findViewById(R.id.country_auto_copmlete), binding.profileView.countryAutoCopmlete);
        assertSame(binding.completeView.getRoot().findViewById(R.id.btnCompleteSingUp), binding.completeView.btnCompleteSingUp);
        assertSame(binding.getRoot().findViewById(R.id.toolbar), binding.toolbar);
    }
}
