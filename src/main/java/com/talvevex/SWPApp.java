/*
 * Sets up the application when the process starts: it installs multidex support, sets the logger
 * level from the build's debug flag, initializes Parse with the application ID, server URL and
 * client key from BuildConfig, then builds the Dagger data component and injects the model field.
 * The component is held in a static field so other classes can reach it through getDataComponent.
 * Crash reporting is registered last, with its core disabled when DEBUG is true.
 */
package com.talvevex;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.parse.Parse;
import com.talvevex.model.DataProvider;
import com.talvevex.util.di.DaggerDataComponent;
import com.talvevex.util.di.DataComponent;
import com.talvevex.util.di.DataModule;
import com.talvevex.util.di.UtilModule;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;

import ua.at.tsvetkov.application.AppConfig;
import ua.at.tsvetkov.util.Log;

public class SWPApp extends MultiDexApplication {

    /**
     * Assigned once in onCreate and shared process-wide; reads before onCreate runs see null.
     */
    private static DataComponent dataComponent;

    @Inject
    public DataProvider model;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // for all later startup code.
        MultiDex.install(this);
    }

    @Override public void onCreate() {
        super.onCreate();
        logSetup();

        HttpLoggingInterceptor.Logger httpLog = s -> Log.e("NETWORKING", s);
        HttpLoggingInterceptor mInterceptor = new HttpLoggingInterceptor(httpLog);
        mInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Parse.Configuration.Builder b = new Parse.Configuration.Builder(this);
        b.applicationId(BuildConfig.PARSE_APP_ID);
        b.server(BuildConfig.PARSE_SERVER_URL);
        b.clientKey(BuildConfig.PARSE_CLIENT_KEY);
        // Parse is initialized before the component is built and before inject runs, so providers
        // created during injection run after Parse is configured.
        Parse.initialize(b.build());

        dataComponent = DaggerDataComponent
                .builder()
                .dataModule(new DataModule(this))
                .utilModule(new UtilModule(getApplicationContext()))
                .build();
        // Fills the public model field through the generated members injector; model stays null
        // until this line has run.
        dataComponent.inject(this);

        // Set up Crashlytics, disabled for debug builds
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(BuildConfig.DEBUG).build())
                .build();

        // Initialize Fabric with the debug-disabled crashlytics.
        Fabric.with(this, crashlyticsKit);
    }

    public static DataComponent getDataComponent() {
        return dataComponent;
    }

    private void logSetup() {
        // Initialize and compose logger using AppConfig
        AppConfig.init(this);
        // With DEBUG false, as in this build's BuildConfig, logging is turned off entirely.
        if (BuildConfig.DEBUG) {
            Log.setDebug();
        } else {
            Log.setDisabled();
        }
    }

    /**
     * Hard-coded to false, so any branch on it takes the false case.
     */
    public static boolean isTravelWorld() {
        return false;
    }
}
