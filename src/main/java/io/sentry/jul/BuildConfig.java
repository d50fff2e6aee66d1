package io.sentry.jul;

public final class BuildConfig {

  private BuildConfig() {
    // Prevent construction
  }

  public static final String VERSION_NAME = "8.4.0";
  public static final String SENTRY_JUL_SDK_NAME = "sentry.java.jul";
}
