package app.prompt;

import android.app.Activity;

public interface DelayedPrompt {

  /**
   * Delay in milliseconds before the prompt is shown, or 0 to show it as soon as possible.
   */
  long getDelay();

  /**
   * Shows the prompt on the given activity once the delay has passed.
   */
  void show(Activity attachedToActivity);

  /**
   * Checked before scheduling. Only the first prompt returning true is used.
   */
  boolean shouldShow();
}
