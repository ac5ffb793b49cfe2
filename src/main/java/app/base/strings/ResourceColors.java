/*
 * Holds the generated resource ID of the notification accent colour.
 */
package app.base.strings;

import com.norvara.kids.abc.R;

/**
 * Android resource IDs for colours.
 */
public final class ResourceColors {

  public static final int colorAccentNotification = R.color.colorAccentNotification;
}
