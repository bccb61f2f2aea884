package com.talvevex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app from its launcher on a fresh backend: the splash asks for permissions, then shows Login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherTest {

    @Test
    public void launcherReachesLogin() throws Exception {
        Activity shown = Launcher.launch("", "", 10);
        System.out.println(Launcher.describe(shown));
        assertEquals("com.talvevex.ui.auth.login.LoginActivity", shown.getClass().getName());
    }
}
