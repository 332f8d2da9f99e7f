/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ralvino.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvino.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 32522;
  public static final String VERSION_NAME = "3.25.22.3169367c6";
  // Field from build type: release
  public static final boolean IS_WORK_BRANCH = false;
}
