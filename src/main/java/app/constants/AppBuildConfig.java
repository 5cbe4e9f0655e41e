/*
 * Compile-time build constants naming the application ID and a release, non-debug build.
 */
package app.constants;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.fenvetia.bedrock.magic";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
