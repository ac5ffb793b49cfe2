/*
 * Feeds hand-built FCM bundles straight into AppFirebaseMessagingService.onMessageReceived under
 * Robolectric and inspects the one notification it posts through the shadow NotificationManager.
 * The tests cover the channel, and the title and text taken from the notification payload or
 * overridden by data. They also cover the big-picture and big-text styles, the extras copied onto
 * the tap intent, and the logging of a new token.
 */
package com.norvara.firebase.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.norvara.kids.abc.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Messages handed to the service as Play services hands them. NotificationPoster creates its
 * channel once, when first used, so the channel is checked by the test that runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PushMessageTest {

    /**
     * Template names the platform stores under EXTRA_TEMPLATE for the two styles, compared as
     * strings.
     */
    private static final String BIG_PICTURE = "android.app.Notification$BigPictureStyle";
    private static final String BIG_TEXT = "android.app.Notification$BigTextStyle";

    /** Pairs of keys and values; keys of the notification payload start with "gcm.n.". */
    private Notification receive(String... entries) {
        Bundle bundle = new Bundle();
        // "from" names the sender, and "gcm.n.e" set to "1" makes RemoteMessage read the gcm.n.
        // keys as a notification payload.
        bundle.putString("from", "1234567890");
        bundle.putString("gcm.n.e", "1");
        // Steps through the pairs; an odd number of entries throws on the missing value.
        for (int i = 0; i < entries.length; i += 2) {
            bundle.putString(entries[i], entries[i + 1]);
        }
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf(manager()).getAllNotifications();
        // Exactly one notification must be posted, so a second receive in the same test needs the
        // earlier one cancelled first.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String extra(Notification notification, String key) {
        // String.valueOf turns a missing extra into "null", so an absent title fails the
        // comparison instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void a_notificationPayloadPostsOneBigTextNotificationOnTheDefaultChannel() {
        Notification notification = receive("gcm.n.title", "New lesson", "gcm.n.body", "Learn the colours");
        // The default channel is looked up by its ID after the first post.
        NotificationChannel channel = manager().getNotificationChannel("kids_abc_default");
        assertEquals("General", channel.getName().toString());
        assertEquals("News and new lessons from KidsABC", channel.getDescription());
        assertEquals("kids_abc_default", notification.getChannelId());
        assertEquals("New lesson", extra(notification, Notification.EXTRA_TITLE));
        assertEquals("Learn the colours", extra(notification, Notification.EXTRA_TEXT));
        // Without an image, the body also appears as big text.
        assertEquals(BIG_TEXT, notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Learn the colours", extra(notification, Notification.EXTRA_BIG_TEXT));
    }

    @Test
    public void nonEmptyDataValuesOverrideTheNotificationPayload() {
        // Data entries without the prefix override the payload only when non-empty: the data title
        // wins, while the empty data body leaves the payload body in place.
        Notification notification = receive("gcm.n.title", "Payload title", "gcm.n.body", "Payload body",
                "title", "Data title", "body", "");
        assertEquals("Data title", extra(notification, Notification.EXTRA_TITLE));
        assertEquals("Payload body", extra(notification, Notification.EXTRA_TEXT));
    }

    @Test
    public void imageUrlGivesABigPictureFetchedFromThatUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 7 by 5 PNG, so the decoded picture's size proves it came from this server.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port on the loopback interface; the port is read back
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/star.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/star.png";
            Notification notification = receive("gcm.n.title", "Stars", "imageUrl", url);
            assertEquals(BIG_PICTURE, notification.extras.getString(Notification.EXTRA_TEMPLATE));
            Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
            assertNotNull(picture);
            assertEquals(7, picture.getWidth());
            assertEquals(5, picture.getHeight());
        } finally {
            // Stopped with no grace period, whether or not the checks pass.
            server.stop(0);
        }
    }

    @Test
    public void anInvalidImageUrlGivesBigText() {
        // "star.png" has no scheme, so new URL in ImageLoader throws, the loader returns null and
        // the notification is expected in big-text style.
        Notification notification = receive("gcm.n.body", "No picture", "imageUrl", "star.png");
        assertEquals(BIG_TEXT, notification.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void everyDataEntryRidesOnTheTapIntentSoADeeplinkOpensInMainActivity() {
        Notification notification = receive("gcm.n.title", "Quiz", "deeplink", "https://norvara.example/quiz",
                "level", "2");
        // getSavedIntent gives the Intent wrapped by the PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("2", tap.getStringExtra("level"));
        // SINGLE_TOP reuses a MainActivity already at the top of the task instead of creating
        // another.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Starting MainActivity with the tap intent makes it start a view of the deeplink URL.
        assertEquals(Uri.parse("https://norvara.example/quiz"), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void eachNotificationsTapIntentKeepsItsOwnMessagesData() {
        PendingIntent quiz = receive("deeplink", "https://norvara.example/quiz").contentIntent;
        manager().cancelAll(); // receive counts one posted notification; the first tap intent lives on
        PendingIntent numbers = receive("deeplink", "https://norvara.example/numbers").contentIntent;
        // Each saved intent still holds its own deeplink, so the second message did not overwrite
        // the first one's extras.
        assertEquals("https://norvara.example/quiz", shadowOf(quiz).getSavedIntent().getStringExtra("deeplink"));
        assertEquals("https://norvara.example/numbers", shadowOf(numbers).getSavedIntent().getStringExtra("deeplink"));
    }

    @Test
    public void aRefreshedTokenIsLogged() {
        Robolectric.setupService(AppFirebaseMessagingService.class).onNewToken("t0k3n");
        // The service logs under its class name, with the token appended to "Refreshed token: ".
        assertTrue(ShadowLog.getLogsForTag("AppFirebaseMessagingService").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: t0k3n")));
    }
}
