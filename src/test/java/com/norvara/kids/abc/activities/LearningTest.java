/*
 * Robolectric tests for the learning menu and the letter pager it opens, plus static helpers that
 * SoundsTest reuses through static imports. Each test builds the menu activity, clicks a card, and
 * takes the intent the click started from the shadow's queue. Where a test goes on, it passes that
 * same intent to buildActivity so the pager gets the extras a real launch would. The pager is then
 * checked through the page it shows, the text-to-speech output, the visibility of its buttons, and
 * the music player across pause, stop, resume and destroy.
 */
package com.norvara.kids.abc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvara.kids.abc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class LearningTest {

    /**
     * Reads the text from the most recently created TextToSpeech instance, so when several screens
     * are built in one test, the screen built last is the one that counts.
     */
    static String lastSpoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /** The page the pager shows: the one fragment resumed. */
    static View shownPage(FragmentActivity activity) {
        // ViewPager keeps neighbouring pages alive with the same view ids, so the page is picked
        // by its resumed state instead of by searching the activity. This relies on only the
        // current fragment being resumed; if several were, the first in list order would be
        // returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment.getView();
            }
        }
        // Failing here with a clear message is better than returning null and getting a
        // NullPointerException in the caller.
        throw new AssertionError("no page is shown");
    }

    static void assertPage(FragmentActivity activity, int textId, int imageId, String title, int picture) {
        // The views are looked up inside the shown page only, so a neighbouring page with the same
        // ids cannot satisfy the check. The picture is compared by the resource id the drawable
        // was loaded from.
        View page = shownPage(activity);
        assertEquals(title, ((TextView) page.findViewById(textId)).getText().toString());
        assertEquals(picture,
                shadowOf(((ImageView) page.findViewById(imageId)).getDrawable()).getCreatedFromResId());
    }

    /** Taps each card of a menu: it opens the screen with its TYPE and speaks its word. */
    static void assertCardsOpen(Activity menu, int[] cards, Class<?> screen, String[] types, String[] words) {
        // The three arrays are parallel and the length of cards drives the loop, so types and
        // words need at least as many entries. getNextStartedActivity removes the intent from the
        // queue, so each pass sees only the intent from its own click.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("TYPE"));
            assertEquals(words[i], lastSpoken());
        }
    }

    @Test
    public void eachCategoryCardOpensThePagerWithItsTypeAndSpeaksAWord() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready before any card is tapped.
        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class).setup().get();
        // For example, index 1 pairs card_Number with the type NUMBER and the spoken word one.
        int[] cards = {R.id.card_Alphabet, R.id.card_Number, R.id.card_Fruits, R.id.card_Animals,
                R.id.card_Days, R.id.card_Month, R.id.card_Flower, R.id.card_Vegetable, R.id.card_Color,
                R.id.card_Birds, R.id.card_BodyPart};
        String[] types = {"ALPHABETS", "NUMBER", "FRUITS", "ANIMALS", "DAYS", "MONTHS", "FLOWER",
                "VEGETABLE", "COLOR", "BIRD", "BODYPART"};
        String[] words = {"A for Apple", "one", "Pomegranate", "Dog", "Sunday", "January", "Orchids",
                "Turnip", "White", "Toucan", "Hair"};
        assertCardsOpen(learning, cards, PlayActivity.class, types, words);
    }

    @Test
    public void playPagerPagesSpeaksAndPlaysMusicWhileOpen() {
        // A one-element array lets the lambda store the player even though captured locals must be
        // effectively final. If several players are created, it keeps the last one.
        MediaPlayer[] music = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = player);
        // Every data source is given a 60000 ms duration and no preparation delay, so the shadow
        // player accepts whatever music the screen loads and can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class).setup().get();
        learning.findViewById(R.id.card_Alphabet).performClick();
        // The intent the menu started is reused, so the pager receives the same TYPE extra as a
        // real launch.
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class,
                shadowOf(learning).getNextStartedActivity()).setup();
        PlayActivity play = controller.get();
        View next = play.findViewById(R.id.btn_next);
        View prev = play.findViewById(R.id.btnprev);
        assertEquals("ALPHABETS", play.getTitle().toString());
        assertTrue(music[0].isPlaying());
        assertPage(play, R.id.position_text_view, R.id.custom_images, "A", R.drawable.apple);
        // On the first page there is nothing to go back to, so the previous button is hidden.
        assertEquals(View.GONE, prev.getVisibility());

        next.performClick();
        assertPage(play, R.id.position_text_view, R.id.custom_images, "B", R.drawable.bear);
        assertEquals("B for Bear", lastSpoken());
        assertEquals(View.VISIBLE, prev.getVisibility());
        // The speaker button repeats the current page's word rather than moving the pager.
        play.findViewById(R.id.imgbtnspeaker).performClick();
        assertEquals("B for Bear", lastSpoken());

        ((ViewPager) play.findViewById(R.id.myViewPager)).setCurrentItem(25);
        // Setting item 25 directly, without a button, must still trigger speech. Index 25 is the
        // last of 26 letters, so the next button disappears.
        assertEquals("Zed for Zebra", lastSpoken());
        assertEquals(View.GONE, next.getVisibility());
        // One step back from index 25 lands on index 24, the letter Y, and makes the next button
        // visible again.
        prev.performClick();
        assertEquals("Y for Yak", lastSpoken());
        assertEquals(View.VISIBLE, next.getVisibility());

        controller.pause();
        assertFalse(music[0].isPlaying());
        // After a full stop and restart back to resumed, the same player instance must be playing
        // again. Destroying afterwards must leave it stopped.
        controller.stop().start().resume();
        assertTrue(music[0].isPlaying());
        controller.pause().stop().destroy();
        assertFalse(music[0].isPlaying());
    }
}
