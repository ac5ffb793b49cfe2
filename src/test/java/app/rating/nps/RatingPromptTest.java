/*
 * Drives the rating prompt under Robolectric with a real MainActivity, the main looper's clock,
 * and the stored launch count and rated flag. Each test seeds the preferences, opens the screen
 * and advances the clock past the delay. It then looks the prompt fragment up by tag; a null
 * lookup means no prompt.
 */
package app.rating.nps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norvara.kids.abc.KidsABCApplication;
import com.norvara.kids.abc.R;
import com.norvara.kids.abc.activities.LearningActivity;
import com.norvara.kids.abc.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppContext;
import app.prefs.PreferenceHelper;

/**
 * The rating prompt as the app schedules it: KidsABCApplication counts the launches and registers
 * the prompt, which shows on MainActivity three seconds after it resumes on every fifth launch.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    private ActivityController<MainActivity> main;

    /** Opens MainActivity with the stored launch count and flag, and waits out the delay. */
    private NpsFragment launch(int storedLaunches, boolean rated) {
        // Writing the count directly skips the application's own counting: a stored 4 makes this
        // the fifth launch, which should prompt, while a stored 5 should not.
        PreferenceHelper.putInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT, storedLaunches);
        PreferenceHelper.putBoolean(PreferenceHelper.KEY_RATE_US_CLICKED, rated);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the looper clock by the whole delay, so a scheduled prompt has already been
        // shown before the lookup.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shown();
    }

    private NpsFragment shown() {
        return (NpsFragment) main.get().getSupportFragmentManager().findFragmentByTag(NpsFragment.TAG_FRAG_NPS);
    }

    /**
     * Sets the stars from code; the checks that follow rely on the prompt changing its buttons on
     * a rating set this way.
     */
    private View rate(NpsFragment prompt, int stars) {
        View view = prompt.getView();
        ((RatingBar) view.findViewById(R.id.rb_rating)).setRating(stars);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean rated() {
        return PreferenceHelper.getBoolean(PreferenceHelper.KEY_RATE_US_CLICKED, false);
    }

    /** A new process from the launcher: the app starts and MainActivity opens. */
    private void startTheAppAgain() {
        AppContext app = AppContext.getContext();
        // onCreate registers the app for the platform's lifecycle callbacks again, so the old
        // registration is removed first; otherwise every activity event would reach the listeners
        // twice.
        app.unregisterActivityLifecycleCallbacks(app);
        // Rerunning onCreate counts one more launch and starts a new prompt, as a new process
        // would.
        app.onCreate();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void fromAFreshInstallThePromptShowsOnTheFifthAndTenthLaunchAfterTheDelay() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof KidsABCApplication);
        // A fresh install: empty the preferences PreferenceHelper holds open, which may be an earlier test's.
        Field stored = PreferenceHelper.class.getDeclaredField("preferences");
        stored.setAccessible(true);
        PreferenceHelper.getInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT);
        ((SharedPreferences) stored.get(null)).edit().clear().commit();
        List<Integer> shownOn = new ArrayList<>();
        // Launch k stores k-1, so the prompt is expected on launches 5 and 10 only; the eleventh
        // checks that the launch after a prompt stays quiet.
        for (int launch = 1; launch <= 11; launch++) {
            startTheAppAgain();
            // At 2900 ms no prompt may show yet; the next 100 ms complete the 3000 ms delay
            // exactly.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertNull(shown());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (shown() != null) {
                shownOn.add(launch);
                NpsFragment prompt = shown();
                assertTrue(prompt.getDialog().isShowing());
                assertEquals("Liked using our app? Rate your overall experience!", text(prompt.getView(), R.id.tv_title));
                assertEquals(View.GONE, prompt.getView().findViewById(R.id.btn_feedback).getVisibility());
            }
            // Ends the screen, so the next launch's MainActivity is the only one resumed.
            main.pause().stop().destroy();
        }
        assertEquals(Arrays.asList(5, 10), shownOn);
    }

    @Test
    public void noPromptOffTheIntervalOrOnceRated() {
        // A stored 5 is the sixth launch, off the interval; a stored 4 with the rated flag set is
        // on the interval but already answered.
        assertNull(launch(5, false));
        assertNull(launch(4, true));
    }

    @Test
    public void aPauseBeforeTheDelayCancelsThePromptUntilTheNextResume() {
        // Stored 9 makes this the tenth launch, which should prompt.
        PreferenceHelper.putInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT, 9);
        PreferenceHelper.putBoolean(PreferenceHelper.KEY_RATE_US_CLICKED, false);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pause comes at one second, before the delay ends; ten more seconds show the pending
        // prompt was dropped, and the later resume starts a full delay again.
        main.pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shown());
        main.resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown().getDialog().isShowing());
    }

    @Test
    public void thePromptShowsOnTheActivityResumedWhenTheDelayEnds() {
        PreferenceHelper.putInt(PreferenceHelper.KEY_APP_LAUNCH_COUNT, 4);
        PreferenceHelper.putBoolean(PreferenceHelper.KEY_RATE_US_CLICKED, false);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause();
        // Another activity runs its whole lifecycle while MainActivity is paused; the prompt must
        // still end up on MainActivity once it resumes.
        Robolectric.buildActivity(LearningActivity.class).setup().pause().stop().destroy();
        main.resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown().getDialog().isShowing());
    }

    @Test
    public void highRatingAsksForAReviewAndOpensThePlayStore() {
        View view = rate(launch(4, false), 5);
        // Five stars turn the buttons into a review offer and hide the close cross while keeping
        // its space.
        assertEquals("YES, REVIEW NOW", text(view, R.id.btn_feedback));
        assertEquals("NO, THANKS", text(view, R.id.btn_thanks));
        assertEquals(View.INVISIBLE, view.findViewById(R.id.iv_cross).getVisibility());
        view.findViewById(R.id.btn_feedback).performClick();
        shadowOf(getMainLooper()).idle();
        // Robolectric records started activities rather than resolving them, so the market: link
        // is what gets recorded.
        Intent store = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.norvara.kids.abc"), store.getData());
        assertTrue(rated());
        assertNull(shown());
    }

    @Test
    public void lowRatingOffersAFeedbackMailWithRatingDeviceAndPackage() {
        View view = rate(launch(4, false), 2);
        assertEquals("YES, GIVE FEEDBACK", text(view, R.id.btn_feedback));
        view.findViewById(R.id.btn_feedback).performClick();
        shadowOf(getMainLooper()).idle();
        Intent mail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback for App: KidsABC", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body carries the rating, the device line from DeviceInfo and the package name.
        assertTrue(body, body.contains("Rating: 2,\nDevice: "));
        assertTrue(body, body.contains("PackageName:com.norvara.kids.abc"));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(rated());
        assertNull(shown());
    }

    @Test
    public void noThanksClosesAndStoresTheFlagSoAHighRatingOnlyThanksLater() {
        NpsFragment prompt = launch(4, false);
        // One star, then the thanks button: the prompt closes, nothing is started, and the flag is
        // stored all the same.
        rate(prompt, 1).findViewById(R.id.btn_thanks).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shown());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(rated());

        // A second prompt is added by hand under its own tag, because the schedule would not show
        // one again with the flag set.
        main.get().getSupportFragmentManager().beginTransaction().add(NpsFragment.newInstance(), "again")
                .commitNow();
        View view = rate((NpsFragment) main.get().getSupportFragmentManager().findFragmentByTag("again"), 4);
        // With the flag stored, four stars only bring up the thanks line and the close cross, with
        // no feedback button.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_thanks).getVisibility());
        assertEquals("Thanks for your feedback", text(view, R.id.tv_thanks));
        assertEquals(View.GONE, view.findViewById(R.id.btn_feedback).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_cross).getVisibility());
    }

    @Test
    public void closeButtonClosesWithoutStoringTheFlagAndThePromptShowsOnlyOnce() {
        NpsFragment prompt = launch(4, false);
        prompt.getView().findViewById(R.id.iv_cross).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shown());
        assertFalse(prompt.getDialog() != null && prompt.getDialog().isShowing());
        assertFalse(rated());
        // After a pause, a resume and a full delay the prompt stays away for the rest of this run,
        // even though the flag was never stored.
        main.pause().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shown());
    }
}
