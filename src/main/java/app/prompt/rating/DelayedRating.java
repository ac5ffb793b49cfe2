/*
 * Lets callers obtain the rating prompt as a DelayedRating without naming RatingPrompt, which this
 * factory constructs.
 */
package app.prompt.rating;

import app.prompt.DelayedPrompt;

/**
 * The rating prompt as other packages see it.
 */
public interface DelayedRating extends DelayedPrompt {

  /**
   * A rating prompt shown delayMillis after an activity resumes, on every launchInterval-th
   * launch; forceShow shows it as a dialog.
   */
  static DelayedRating create(long delayMillis, int launchInterval, boolean forceShow) {
    return new RatingPrompt(delayMillis, launchInterval, forceShow);
  }
}
