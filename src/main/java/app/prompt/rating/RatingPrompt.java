/*
 * Shows the NpsFragment rating dialog on a FragmentActivity after delayMillis. It does so only
 * while the user has not acted on that dialog and the stored launch count plus one is a multiple
 * of launchInterval. PromptScheduler calls shouldShow to pick it and calls show once the delay has
 * passed.
 */
package app.prompt.rating;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.prefs.PreferenceHelper;
import app.rating.nps.NpsFragment;
import app.util.Logger;

class RatingPrompt implements DelayedRating {

  private long delayMillis;
  private boolean forceShow;
  private int launchInterval;

  RatingPrompt(long delayMillis, int launchInterval, boolean forceShow) {
    this.delayMillis = delayMillis;
    this.launchInterval = launchInterval;
    this.forceShow = forceShow;
  }

  private void showRatingDialog(Activity activity) {
    Logger.debug("RatingPrompt", "showRatingDialog");
    if (activity instanceof FragmentActivity) {
      FragmentActivity act = (FragmentActivity)activity;
      FragmentManager fragmentManager = act.getSupportFragmentManager();


      // The tag check stops a second dialog from being added. Hosts that are not a
      // FragmentActivity get nothing.
      if (fragmentManager.findFragmentByTag(NpsFragment.TAG_FRAG_NPS) == null) {
        DialogFragment dialog = NpsFragment.newInstance();
        dialog.setShowsDialog(forceShow);
        try {

          // show commits a transaction, which throws IllegalStateException once the activity has
          // saved its state; the error is logged and no dialog appears.
          dialog.show(fragmentManager.beginTransaction(),
                  NpsFragment.TAG_FRAG_NPS);
        } catch (IllegalStateException ex) {
          Logger.error("RatingPrompt", ex);
        }
      }
    }
  }

  @Override
  public long getDelay() {
    return delayMillis;
  }

  @Override
  public void show(Activity attachedToActivity) {
    showRatingDialog(attachedToActivity);
  }

  @Override
  public boolean shouldShow() {
    if (PreferenceHelper.getBoolean(PreferenceHelper.KEY_RATE_US_CLICKED,false)) {
      return false;
    }
    int launchCount = PreferenceHelper.getInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT);
    // The increment stays local. Example: a stored 4 with interval 5 gives 5 % 5 = 0, so it shows;
    // a stored 5 gives 1, so it does not.
    launchCount++;
    return (launchCount % launchInterval) == 0;
  }
}
