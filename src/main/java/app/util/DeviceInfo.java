/*
 * Reads the app's label through the activity's package manager, and formats the device's maker,
 * model, Android release and API level into one line.
 */
package app.util;

import android.app.Activity;
import android.os.Build;

/**
 * Describes the app and the device for feedback mails.
 */
public final class DeviceInfo {

  private DeviceInfo() {
  }

  public static String getAppName(Activity activity) {
    return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
  }

  public static String getDeviceInfo() {
    return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
            + " (API " + Build.VERSION.SDK_INT + ")";
  }
}
