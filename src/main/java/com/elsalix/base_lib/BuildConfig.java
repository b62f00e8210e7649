package com.elsalix.base_lib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elsalix.base_lib";
  public static final String BUILD_TYPE = "release";
  public static final String H5_URL = "https://app.example/";
  public static final String STAGE = "PROD";
}
