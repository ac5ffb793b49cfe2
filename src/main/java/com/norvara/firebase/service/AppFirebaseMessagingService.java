/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification.
 * onMessageReceived merges the notification block and the data map into a NotificationPayload,
 * with non-empty data values replacing notification values. showNotification then builds a tap
 * intent that carries every data entry as an extra, picks a big-picture or big-text style, and
 * hands the builder to NotificationPoster. On a token refresh, the token is logged and passed to
 * sendRegistrationToServer.
 */
package com.norvara.firebase.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.notify.NotificationPoster;
import app.base.notify.content.NotificationContent;
import app.base.strings.ResourceColors;
import app.base.strings.ResourceDrawables;
import app.strings.ResourceStrings;
import app.base.util.ImageLoader;
import app.util.Logger;

import java.util.Map;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private final static String TAG = "AppFirebaseMessagingService";

    /**
     * Called when the messaging token is refreshed.
     */
    @Override
    public void onNewToken(final String token) {
        Logger.log(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Intentionally left empty.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Logger.log(TAG, "From: " + remoteMessage.getFrom());
        // The payload starts with all fields null, and later steps only fill them, so a message
        // with neither block posts a notification with a null title and body.
        NotificationPayload np = new NotificationPayload();
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Logger.log(TAG, "Message Notification Body: " + remoteMessage.getNotification().toString());
            np.title = remoteMessage.getNotification().getTitle();
            np.body = remoteMessage.getNotification().getBody();
            // getImageUrl returns a Uri, so it is turned into a string here to match the data-map
            // path; a null Uri stays null.
            np.imageUrl = remoteMessage.getNotification().getImageUrl()!=null ? remoteMessage.getNotification().getImageUrl().toString() : null;
            np.tag = remoteMessage.getNotification().getTag();
        }

        // Values from the data payload override the notification payload.
        final Map<String, String> data = remoteMessage.getData();
        // Missing or empty data values are skipped, so a data entry such as title="" does not
        // erase a title from the notification block. Example: a notification title "Sale" and a
        // data title "Flash sale" produce "Flash sale".
        if (data.size() > 0) {
            Logger.log(TAG, "Message data payload: " + data);
            String title = data.get("title");
            if ((title != null) && (!title.isEmpty()))
                np.title = title;
            String body = data.get("body");
            if ((body != null) && (!body.isEmpty()))
                np.body = body;
            String imageUrl = data.get("imageUrl");
            if ((imageUrl != null) && (!imageUrl.isEmpty()))
                np.imageUrl = imageUrl.trim();
            String tag = data.get("tag");
            if ((tag != null) && (!tag.isEmpty()))
                np.tag = tag;
        }

        // The whole data map is passed on, including the keys already read above, because every
        // entry becomes an intent extra.
        showNotification(np, data);
    }

    /**
     * This holder does not override equals or hashCode. showNotification relies on that for the
     * notification ID and the tap intent's request code.
     */
    private static class NotificationPayload {
        private String title;
        private String body;
        private String imageUrl;
        private String tag;

    }

    private void showNotification(final NotificationPayload np, final Map<String, String> data) {
        final Intent intent;
        // The app's own launch activity is preferred; a bare ACTION_VIEW intent is used only when
        // the package has no launch intent.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            intent = launchIntent;
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
        }
        for (String key : data.keySet()) {
            intent.putExtra(key, data.get(key));
        }
        // setFlags replaces any flags the launch intent already had. If the target activity is
        // already on top, the intent is delivered to it rather than creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The payload's identity hash serves as the request code, so separate messages normally
        // get separate PendingIntents instead of overwriting each other's extras. FLAG_ONE_SHOT
        // allows each PendingIntent to be sent once.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, np.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);

        final String channelId = getString(ResourceStrings.default_notification_channel_id);
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(ResourceDrawables.ic_stat_ic_notification)
                        .setColor(ContextCompat.getColor(this, ResourceColors.colorAccentNotification))
                        .setContentTitle(np.title)
                        .setContentText(np.body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        // A null, empty or malformed URL fails this check and falls through to the big-text
        // branch.
        if (URLUtil.isValidUrl(np.imageUrl)) {
            final Bitmap imageBitmap = ImageLoader.loadBitmap(np.imageUrl);
            notificationBuilder.setLargeIcon(imageBitmap);
            final NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            pictureStyle
                    .bigPicture(imageBitmap)
                    .bigLargeIcon((Bitmap)null);
            notificationBuilder.setStyle(pictureStyle);
        } else {
            final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle
                    .bigText(np.body);
            notificationBuilder.setStyle(bigTextStyle);
        }

        // The notification ID is the same identity hash as the request code, so each message
        // normally posts a new notification instead of replacing an earlier one.
        NotificationPoster.getInstance().post(np.hashCode(), new NotificationContent(notificationBuilder));
    }
}
