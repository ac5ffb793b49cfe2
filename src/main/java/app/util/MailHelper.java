/*
 * Builds view and send intents and starts them from the given activity, logging instead of
 * throwing when no installed app can handle one. The store page is first opened with a market:
 * link and, only if that fails, on the web. Both are named by the package read from the
 * application.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.AppContext;

/**
 * Hands e-mails, store pages and links to the apps that handle them.
 */
public final class MailHelper {

  private static final String TAG = "MailHelper";
  /**
   * This app's store page on the web lies at this address followed by its package name.
   */
  public static final String STORE_WEB_PAGE = "https://play.google.com/store/apps/details?id=";

  /**
   * This app's package, which names its store page. Set by initialize(), or on first use.
   */
  private static String packageName;

  private MailHelper() {
  }

  public static void initialize() {
    packageName = AppContext.getContext().getPackageName();
  }

  public static void sendEmail(Activity activity, String to, String subject, String body) {
    // ACTION_SENDTO with a bare mailto: link limits the choice to mail apps; address, subject and
    // body travel as extras.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, body);
    start(activity, intent);
  }

  /**
   * Opens this app's page in the Play Store app, or on the web where that app is missing.
   */
  public static void openPlayStore(Activity activity) {
    if (packageName == null) {
      initialize();
    }
    try {
      // This is started directly rather than through start(), so ActivityNotFoundException reaches
      // the catch below and the web page is tried.
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException ex) {
      start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_PAGE + packageName)));
    }
  }

  public static void openDeeplink(Activity activity, String url) {
    start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  private static void start(Activity activity, Intent intent) {
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException ex) {
      Logger.error(TAG, "No app can open " + intent.getData(), ex);
    }
  }
}
