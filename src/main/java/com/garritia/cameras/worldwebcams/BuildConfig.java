package com.garritia.cameras.worldwebcams;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garritia.cameras.ireland";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_ireland";
  public static final int VERSION_CODE = 10862;
  public static final String VERSION_NAME = "8.6.2";
}
