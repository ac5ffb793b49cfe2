/*
 * Keeps one reachable instance of the running application and forwards five of the platform's
 * activity lifecycle callbacks to every listener registered with register(). getContext() returns
 * null and no events flow until onCreate has run. Listeners live in a copy-on-write set, so each
 * event walks a snapshot and registering the same listener twice keeps one entry. Saved-state and
 * destroy callbacks are received but not forwarded.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * The running application, reachable from anywhere through getContext() once its onCreate has
 * run. It passes activity lifecycle events on to the listeners registered with it.
 */
public class AppContext extends Application implements Application.ActivityLifecycleCallbacks {

  /**
   * Null until onCreate runs; every onCreate overwrites it with the object it runs on.
   */
  private static AppContext instance;

  /**
   * Copied on write, so a listener may unregister itself from inside a callback.
   */
  private final Set<ActivityLifecycleListener> listeners = new CopyOnWriteArraySet<>();

  public static AppContext getContext() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    // Registration comes after the instance is stored, so a listener reacting to the first event
    // can already call getContext().
    registerActivityLifecycleCallbacks(this);
  }

  public void register(ActivityLifecycleListener listener) {
    listeners.add(listener);
  }

  public void unregister(ActivityLifecycleListener listener) {
    listeners.remove(listener);
  }

  /**
   * Walks the snapshot taken when the loop starts, so a listener added during dispatch hears only
   * later events.
   */
  private void dispatch(Consumer<ActivityLifecycleListener> event) {
    for (ActivityLifecycleListener listener : listeners) {
      event.accept(listener);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    dispatch(listener -> listener.onActivityCreated(activity));
  }

  @Override
  public void onActivityStarted(Activity activity) {
    dispatch(listener -> listener.onActivityStarted(activity));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    dispatch(listener -> listener.onActivityResumed(activity));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    dispatch(listener -> listener.onActivityPaused(activity));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    dispatch(listener -> listener.onActivityStopped(activity));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  /**
   * The activity events a listener hears once registered.
   */
  public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);
  }
}
