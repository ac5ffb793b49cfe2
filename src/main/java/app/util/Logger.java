/*
 * Sends messages to the Android log at info, debug or error level under the caller's tag.
 */
package app.util;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public final class Logger {

  private Logger() {
  }

  public static void log(String tag, String message) {
    Log.i(tag, message);
  }

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }

  public static void error(String tag, String message, Throwable ex) {
    Log.e(tag, message, ex);
  }

  public static void error(String tag, Throwable ex) {
    // String.valueOf logs a throwable that has no message with the text "null".
    Log.e(tag, String.valueOf(ex.getMessage()), ex);
  }
}
