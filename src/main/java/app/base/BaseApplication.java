/*
 * Each time the application is created, it counts this launch in the preferences and then starts
 * the rating prompt.
 */
package app.base;

import app.AppContext;
import app.prefs.PreferenceHelper;
import app.prompt.Prompt;
import app.prompt.rating.DelayedRating;

/**
 * Sets the app up: stores the number of launches before this one (0 on a fresh install, unchanged
 * while this launch runs) and schedules the rating prompt, which shows on every
 * RATING_LAUNCH_INTERVAL-th launch, RATING_DELAY_MILLIS after the first activity resumes.
 */
public class BaseApplication extends AppContext {

  private static final long RATING_DELAY_MILLIS = 3000;
  private static final int RATING_LAUNCH_INTERVAL = 5;

  @Override
  public void onCreate() {
    super.onCreate();
    // A missing count reads as -1, so the first launch stores 0 and each later launch adds 1.
    PreferenceHelper.putInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT,
            PreferenceHelper.getInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT, -1) + 1);
    new Prompt.Builder()
            .setRating(DelayedRating.create(RATING_DELAY_MILLIS, RATING_LAUNCH_INTERVAL, true))
            .build()
            .start();
  }
}
