/*
 * Runs a single process-wide listener that takes GPS fixes and, on each one, stores a city string
 * that getCurrentCity returns. getInstance builds the object once; the constructor subscribes to
 * GPS updates only when both location permissions are granted and GPS is enabled. Each fix builds
 * a new Retrofit client and fires an asynchronous geocode request.
 */
package com.talvevex.util.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.readystatesoftware.chuck.ChuckInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ua.at.tsvetkov.util.Log;

/**
 * Singleton location provider that listens to GPS updates and
 *   queries the geocode API for the current location.
 */
public class LocationProviderImpl
    implements LocationProvider, LocationListener {

  private static final String GEOCODE_BASE_URL =
      "https://maps.googleapis.com";

  /**
   * Null until the first onLocationChanged call, so getCurrentCity returns null before any fix
   * arrives or when updates were never requested.
   */
  private String cityName;

  LocationManager locationManager;

  private Application app;

  /**
   * Volatile so an unlocked read outside the synchronized block sees a fully built object.
   */
  private static volatile LocationProviderImpl instance;
  private LocationProviderImpl() {
    throw new AssertionError("Use getInstance() method to get the single instance of this class.");
  }
  private LocationProviderImpl(Application app) {
    if (instance != null) {
      throw new AssertionError("Use getInstance() method to get the single instance of this class.");
    } else {
      this.app = app;

      this.locationManager =
          (LocationManager) app.getBaseContext().getSystemService(Context.LOCATION_SERVICE);

      // Both fine and coarse permission must be granted; if either is missing, no updates are
      // requested and nothing is logged.
      if (ActivityCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) ==
          PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                   PackageManager.PERMISSION_GRANTED) {

        if (this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
          // Asks for fixes at most every 5000 ms and only after at least 10 metres of movement,
          // delivered to this object.
          this.locationManager.requestLocationUpdates(
              LocationManager.GPS_PROVIDER, 5000, 10, this);
        } else {
          Log.w("GPS provider is disabled");
        }
      }
    }
  }
  /**
   * Double-checked locking: the inner test stops two racing threads from both constructing; after
   * the first call the app argument is ignored.
   */
  public static LocationProviderImpl getInstance(Application app) {
    if (instance == null) {
      // Concurrency support.
      synchronized (LocationProviderImpl.class) {
        if (instance == null) {
          instance = new LocationProviderImpl(app);
        }
      }
    }
    return (instance);
  }

  //------------------------------------------------------------------
  // From interface.
  //------------------------------------------------------------------
  public String getCurrentCity() {
    return (this.cityName);
  }

  @Override
  public void onLocationChanged(Location location) {
    // Overwrites cityName on every fix with whatever getStringFromLocation returns synchronously.
    cityName =
        getStringFromLocation(
            location.getLatitude(), location.getLongitude());
    String logStr = "Longitude: " + location.getLongitude();
    logStr += "\n";
    logStr += "Latitude: " + location.getLatitude();
    logStr += "\n";
    logStr += "City is: " + cityName;
    Log.d(logStr);
  }

  @Override
  public void onProviderDisabled(String provider) {
  }
  @Override
  public void onProviderEnabled(String provider) {
  }
  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  //------------------------------------------------------------------
  // Private helpers.
  //------------------------------------------------------------------
  private String getStringFromLocation(double lat, double lng) {
    GoecodeAPI geocodeAPI =
        new Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(GEOCODE_BASE_URL)
            .client(provideHttpClient(60))
            .build()
            .create(GoecodeAPI.class);

    // The query joins the coordinates with a comma, e.g. 50.45 and 30.52 give latlng=50.45,30.52;
    // the request runs on the io scheduler, callbacks run on the main thread, and the method
    // returns before the request completes.
    geocodeAPI.getCity(lat + "," + lng, "en")
              .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                response -> response.body(),
                error -> {
                  Log.e("Can't call to Geocoder", error);
                }
            );

    // The request result is not used; the city name stays empty.
    return ("");
  }
  /**
   * The single argument sets both connect and read timeouts in seconds; with 60, each phase may
   * wait up to a minute.
   */
  private OkHttpClient provideHttpClient(int readTimeout) {
    return new OkHttpClient.Builder()
        .addInterceptor(new ChuckInterceptor(app.getApplicationContext()))
        .connectTimeout(readTimeout, TimeUnit.SECONDS)
        .readTimeout(readTimeout, TimeUnit.SECONDS)
        .build();
  }
}
