package com.talvevex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvevex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sportWorld";
  public static final int VERSION_CODE = 65;
  public static final String VERSION_NAME = "5.038";
  public static final String GIT_SHA = "8d2d1e8";
  public static final String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";
  public static final String PARSE_CLIENT_KEY_DEV = "YOUR_PARSE_CLIENT_KEY_DEV";
  public static final String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
  public static final String PARSE_APP_ID_DEV = "YOUR_PARSE_APP_ID_DEV";
  public static final String PARSE_SERVER_URL = System.getProperty("talvevex.parseServerUrl", "https://parseapi.back4app.com/");
  public static final String PARSE_SERVER_URL_DEV = "https://parseapi.back4app.com/";
  public static final String GOOGLE_CLOUD_BUCKET = "twp-swp-bucket";
  public static final String GOOGLE_CLOUD_BUCKET_DEV = "twp-swp-bucket";
  public static final String STRIPE_API_KEY = "YOUR_STRIPE_API_KEY";
  public static final String STRIPE_API_KEY_DEV = "YOUR_STRIPE_API_KEY_DEV";
}
