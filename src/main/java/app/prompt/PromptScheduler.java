/*
 * Drives the prompt list from activity lifecycle callbacks once start registers it with
 * AppContext. Each resume records the activity and posts the first prompt whose shouldShow is
 * true, to run after that prompt's delay. A pause cancels the pending post, and the next resume
 * chooses again. When the post runs, showPrompt shows the chosen prompt on the last recorded
 * activity and unregisters. A resume that finds no eligible prompt unregisters at once.
 */
package app.prompt;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

import app.AppContext;

class PromptScheduler implements Prompt, AppContext.ActivityLifecycleListener {
  private Activity activity;
  /**
   * new Handler() binds to the Looper of the thread that constructs it and throws if that thread
   * has none.
   */
  private Handler handler = new Handler();

  private DelayedPrompt delegate;
  private Runnable showRunnable = new Runnable() {
    @Override
    public void run() {
      showPrompt();
    }
  };
  private final List<DelayedPrompt> prompts;

  PromptScheduler(List<DelayedPrompt> prompts) {
    this.prompts = prompts;
  }

  /**
   * Shows the chosen prompt on the last resumed activity, then stops listening.
   */
  private void showPrompt() {
    if (delegate != null) {
      delegate.show(activity);
    }
    AppContext.getContext().unregister(this);
  }

  private boolean showFirstEligible() {
    for (DelayedPrompt prompt : prompts) {
      if (prompt.shouldShow()) {
        delegate = prompt;
        handler.postDelayed(showRunnable, prompt.getDelay());
        return true;
      }
    }
    return false;
  }

  @Override
  public void start() {
    AppContext.getContext().register(this);
  }

  @Override
  public void onActivityCreated(Activity activity) {
    this.activity = activity;

  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.activity = activity;
    if (showFirstEligible()) {
      return;
    }
    AppContext.getContext().unregister(this);

  }

  @Override
  public void onActivityPaused(Activity activity) {
    handler.removeCallbacks(showRunnable);
  }

  @Override
  public void onActivityStopped(Activity activity) {

  }

  @Override
  public boolean equals(Object obj) {
    return true;
  }

  @Override
  public int hashCode() {

    return -1174308098;
  }
}
