/*
 * Robolectric tests for the main screen: its three buttons and the up arrow on the screens they
 * open, its options menu items, launch and new-intent deeplinks, and the rule that every screen
 * shuts down its text-to-speech engine when destroyed. The helper open builds and fully starts a
 * MainActivity. The helper menu does this with a fresh activity, clicks one menu item, and returns
 * the intent that item started, or null if it started nothing. Each test therefore works on its
 * own activity and its own queue of started intents.
 */
package com.norvara.kids.abc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.norvara.kids.abc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A null intent makes Robolectric build a default launch intent, so no extras such as deeplink
     * are present.
     */
    private MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A new activity on every call means the returned intent can only come from this one click.
     */
    private Intent menu(int itemId) {
        MainActivity main = open(null);
        shadowOf(main).clickMenuItem(itemId);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreensWhoseBackArrowGoesBack() {
        MainActivity main = open(null);
        int[] buttons = {R.id.btnLearning, R.id.btn_games, R.id.btn_sounds};
        Class<?>[] screens = {LearningActivity.class, LearningGameActivity.class, SoundActivity.class};
        String[] titles = {"Learning Categories", "Learning Games", "Sounds"};
        // The buttons, screens and titles arrays are parallel, so index 2 pairs btn_sounds with
        // SoundActivity and the title Sounds.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // asSubclass turns Class<?> into a Class<? extends Activity>, which buildActivity
            // needs. It throws ClassCastException for a class that is not an Activity.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started)
                    .setup().get();
            assertEquals(titles[i], screen.getTitle().toString());
            // Only the DISPLAY_HOME_AS_UP bit of the display-option mask is tested, so other
            // action bar options do not affect the result.
            assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // Clicking android.R.id.home stands for tapping the back arrow, which must finish the
            // screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
        // The mask leaves 0 here because the main screen is the root and shows no back arrow.
        assertEquals(0, main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void shareSendsTheAppNameAndItsStorePage() {
        // The share item wraps an ACTION_SEND intent in a chooser, so the real message is read
        // from the chooser's EXTRA_INTENT.
        Intent chooser = menu(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the text as the failure message shows the actual shared text when the check
        // fails.
        assertTrue(text, text.contains("KidsABC"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.norvara.kids.abc"));
    }

    @Test
    public void rateOpensTheStoreApp() {
        // By default Robolectric does not check whether any activity can handle an intent, so the
        // store-app intent is started as is.
        assertEquals(Uri.parse("market://details?id=com.norvara.kids.abc"), menu(R.id.rateus).getData());
    }

    @Test
    public void rateFallsBackToTheWebWhenNoStoreAppIsInstalled() {
        // With checkActivities(true), starting an intent that no installed activity matches throws
        // ActivityNotFoundException. Only an https handler is registered, so the store-scheme
        // intent fails and the screen has to retry with the web page of the store listing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // The browser component is made up for the test; it only needs to own the https filter.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.norvara.kids.abc"),
                menu(R.id.rateus).getData());
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() {
        // The about item starts no activity, so menu returns null; it shows a dialog instead.
        assertNull(menu(R.id.about_us));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("KidsABC", shadowOf(dialog).getTitle().toString());
        // The message is read from the dialog's android.R.id.message view, where an AlertDialog
        // places its message text.
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        Intent page = menu(R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://norvara.example/kids-abc/privacy"), page.getData());
    }

    @Test
    public void everyScreenShutsItsSpeechEngineDownWhenDestroyed() {
        Class<?>[] screens = {MainActivity.class, LearningActivity.class, SoundActivity.class,
                AnimalSoundActivity.class, NumberActivity.class, AlphabetGameActivity.class,
                NumberGameActivity.class, AnimalGameActivity.class, BirdsGameActivity.class,
                BodyPartGameActivity.class, ColorGameActivity.class, FruitGameActivity.class,
                NumberSpellingActivity.class, QuizGameActivity.class, VegetableGameActivity.class,
                VehicleGameActivity.class, FlowerGameActivity.class};
        // One intent carrying both a TYPE and a POSITION extra serves every screen, so the pager
        // screens among them have a type and a start page.
        Intent intent = new Intent().putExtra("TYPE", "ANIMALSOUND").putExtra("POSITION", 0);
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup();
            // The instance is captured straight after setup, before the next screen's engine
            // replaces it as the latest one.
            TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
            controller.pause().stop().destroy();
            // The simple class name as the message shows which screen left its engine running.
            assertTrue(screen.getSimpleName(), shadowOf(speech).isShutdown());
        }
    }

    @Test
    public void deeplinkExtraOpensItsLinkAtStartAndOnANewIntent() {
        // A deeplink extra present at launch must start an intent whose data is that URI.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("deeplink", "https://norvara.example/abc");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Uri.parse("https://norvara.example/abc"), opened.getData());

        // newIntent delivers the intent to the already running activity, so the deeplink must also
        // be handled there and not only at creation.
        controller.newIntent(new Intent().putExtra("deeplink", "https://norvara.example/numbers"));
        assertEquals(Uri.parse("https://norvara.example/numbers"),
                shadowOf(controller.get()).getNextStartedActivity().getData());

        // An intent without the extra starts nothing, so the queue is empty and returns null.
        controller.newIntent(new Intent());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
