/*
 * Supplies the NotificationCompat builder from which a notification is posted.
 */
package app.notify.builder;

import androidx.core.app.NotificationCompat;

/**
 * A notification ready to be built and posted by NotificationPoster.
 */
public interface NotificationBuilder {

  NotificationCompat.Builder getBuilder();
}
