/*
 * Posts notifications through the system NotificationManager from one shared instance that is
 * built when the class loads. Building that instance creates the default notification channel on
 * Android O and later, taking its id, name and description from string resources. Callers call
 * post with an id and a NotificationBuilder. post turns the builder into a Notification and hands
 * it to notify, returning true on success and false after logging any exception.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import app.AppContext;
import app.notify.builder.NotificationBuilder;
import app.strings.ResourceStrings;
import app.util.Logger;

public class NotificationPoster {

  /**
   * Created eagerly when the class initialises. The manager field and createChannel both call
   * AppContext.getContext(), so the context must be ready before anything touches this class.
   */
  private static NotificationPoster instance = new NotificationPoster();
  private final NotificationManager notificationManager =
          (NotificationManager) AppContext.getContext()
                  .getSystemService(Context.NOTIFICATION_SERVICE);

  private NotificationPoster() {
    createChannel();
  }

  private Notification buildNotification(NotificationBuilder builder) {
    return builder.getBuilder().build();
  }

  public static NotificationPoster getInstance() {
    return instance;
  }

  private void createChannel() {
    // Notification channels are only needed from Android O on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Resources resources = AppContext.getContext()
                                      .getResources();
      String channelId = resources.getString(ResourceStrings.default_notification_channel_id);
      NotificationChannel channel = new NotificationChannel(channelId,
              resources.getString(ResourceStrings.default_notification_channel_name),
              NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription(
              resources.getString(ResourceStrings.default_notification_channel_description));
      notificationManager.createNotificationChannel(channel);
    }
  }

  public boolean post(int id, NotificationBuilder builder) {
    try {
      Notification notification = buildNotification(builder);

      // Posting again with the same id replaces the notification already shown under that id.
      notificationManager.notify(id, notification);

      return true;
    } catch (Exception ex) {
      Logger.error("NotificationPoster", "error while posting notification to notification manager ", ex);
    }
    return false;
  }

}
