package com.braretix.fangyou.agent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braretix.fangyou.agent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final int VERSION_CODE = 1331;
  public static final String VERSION_NAME = "1.33.1";
  public static final boolean IS_DEBUG = false;
}
