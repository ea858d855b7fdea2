package com.sytebex.topview;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "attractionPass";

  public static final int VERSION_CODE = 184;

  public static final String VERSION_NAME = "2.0.184-release";

  public static final String APPLICATION_ID = "com.sytebex.attractionpass";

  public static final String AppName = "Attraction Pass";
}
