/*
 * Runs the options menu's commands on the given activity: a share chooser, the store page through
 * MailHelper, an about dialog and the privacy page.
 */
package com.norvara.kids.abc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.util.DeviceInfo;
import app.util.MailHelper;
import app.util.Logger;

/**
 * The actions of the main screen's options menu.
 */
public final class MenuActions {

    public static final String PRIVACY_POLICY_URL = "https://norvara.example/kids-abc/privacy";

    private MenuActions() {
    }

    public static void shareApp(Activity activity) {
        String appName = DeviceInfo.getAppName(activity);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, appName);
        // The shared text ends with the store's web address followed by this package, the same
        // page MailHelper falls back to.
        share.putExtra(Intent.EXTRA_TEXT, "Learn ABC, numbers and more with " + appName + ": "
                + MailHelper.STORE_WEB_PAGE + activity.getPackageName());
        // The chooser lists every app that accepts plain text.
        activity.startActivity(Intent.createChooser(share, "Share " + appName));
    }

    public static void rateApp(Activity activity) {
        MailHelper.openPlayStore(activity);
    }

    public static void showAboutUs(Activity activity) {
        // Stays empty when the package lookup fails, so the dialog then reads "Version " with
        // nothing after it.
        String version = "";
        try {
            // Flags 0 asks for the basic package info, which includes versionName.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.error("MenuActions", ex);
        }
        new AlertDialog.Builder(activity)
                .setTitle(DeviceInfo.getAppName(activity))
                .setMessage("Version " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void openPrivacyPolicy(Activity activity) {
        MailHelper.openDeeplink(activity, PRIVACY_POLICY_URL);
    }
}
