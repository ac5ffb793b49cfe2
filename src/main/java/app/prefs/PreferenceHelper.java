/*
 * Reads and writes ints and booleans in one private SharedPreferences file, which is opened on
 * first use and cached in a static field. Each public accessor catches any exception and prints
 * its stack trace, so a failed read returns the default and a failed write is dropped. NpsFragment
 * sets the clicked flag, and RatingPrompt reads both keys.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * A helper Class to handle all the Shared Preferences of the App
 */
public final class PreferenceHelper {

  public static final String KEY_RATE_US_CLICKED = "key_rate_us_clicked";
  public static final String KEY_APP_LAUNCH_COUNT = "key_app_launch_count";

  private static SharedPreferences preferences;

  public static int getInt(String key) {
    // An absent key reads as 0.
    return getInt(key, 0);
  }

  public static int getInt(String key, int defaultValue) {
    int value = defaultValue;
    try {
      value = getPreferences().getInt(key, value);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return value;
  }

  private static SharedPreferences.Editor editor() {
    return getPreferences().edit();
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    boolean result = defaultValue;
    try {
      result = getPreferences().getBoolean(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  private static SharedPreferences getPreferences() {
    // The lock makes concurrent first calls create the instance only once.
    synchronized (SharedPreferences.class) {
      if (preferences == null) {
        preferences = AppContext.getContext()
                                .getSharedPreferences(
                                        "pref_nl_app",
                                        Context.MODE_PRIVATE);
      }
    }
    return preferences;
  }

  public static void putInt(String key, int value) {
    try {
      // apply updates the in-memory copy at once and writes to disk in the background, so a read
      // right after this call already sees the new value.
      editor().putInt(key, value).apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void putBoolean(String key, boolean value) {
    try {
      editor().putBoolean(key, value).apply();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
