package com.jq.gzdzyxwgame.vivo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jq.gzdzyxwgame.vivo";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1000.100.11";
  public static final int VERSION_CODE = 101;
}
