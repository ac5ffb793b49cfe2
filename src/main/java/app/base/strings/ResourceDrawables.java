/*
 * Holds the generated resource ID of the ic_stat_ic_notification drawable.
 */
package app.base.strings;

import com.norvara.kids.abc.R;

/**
 * Android resource IDs for drawables.
 */
public final class ResourceDrawables {

  public static final int ic_stat_ic_notification = R.drawable.ic_stat_ic_notification;
}
