/*
 * Wraps a NotificationCompat builder given by the caller and returns that same builder whenever it
 * is asked.
 */
package app.base.notify.content;

import androidx.core.app.NotificationCompat;

import app.notify.builder.NotificationBuilder;

/**
 * Hands a filled-in NotificationCompat builder to NotificationPoster.
 */
public class NotificationContent implements NotificationBuilder {

  private final NotificationCompat.Builder builder;

  public NotificationContent(NotificationCompat.Builder builder) {
    this.builder = builder;
  }

  @Override
  public NotificationCompat.Builder getBuilder() {
    return builder;
  }
}
