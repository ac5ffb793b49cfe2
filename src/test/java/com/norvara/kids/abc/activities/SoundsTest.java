/*
 * Robolectric tests for the sounds menu and two sound pagers, reusing the page, card and speech
 * helpers from LearningTest. The menu test checks that all three sound cards open
 * AnimalSoundActivity and tell the pages apart only by the TYPE extra. The pager tests build each
 * screen, move with its own next, previous and speaker buttons, and check the resumed page's text
 * and picture against the last spoken word.
 */
package com.norvara.kids.abc.activities;

import static com.norvara.kids.abc.activities.LearningTest.assertCardsOpen;
import static com.norvara.kids.abc.activities.LearningTest.assertPage;
import static com.norvara.kids.abc.activities.LearningTest.lastSpoken;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norvara.kids.abc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

    @Test
    public void eachSoundCardOpensTheSoundPagerWithItsTypeAndSpeaksAWord() {
        SoundActivity sounds = Robolectric.buildActivity(SoundActivity.class).setup().get();
        int[] cards = {R.id.card_AnimalSound, R.id.card_BirdSound, R.id.card_VehicleSound};
        String[] types = {"ANIMALSOUND", "BIRDSOUND", "VEHICLESOUND"};
        String[] words = {"Dog", "Cuckoo", "Unicycle"};
        // The screen passed here is the same for all three cards, so only the TYPE and the spoken
        // word separate them.
        assertCardsOpen(sounds, cards, AnimalSoundActivity.class, types, words);
    }

    @Test
    public void soundPagerPagesAndSpeaksItsItems() {
        SoundActivity sounds = Robolectric.buildActivity(SoundActivity.class).setup().get();
        sounds.findViewById(R.id.card_BirdSound).performClick();
        // Building from the intent the click started gives the pager the BIRDSOUND type, which
        // selects the bird pages below.
        AnimalSoundActivity pager = Robolectric.buildActivity(AnimalSoundActivity.class,
                shadowOf(sounds).getNextStartedActivity()).setup().get();
        assertPage(pager, R.id.animal_sound_text, R.id.anim_sound_image, "Cuckoo", R.drawable.b_sounds_1);
        pager.findViewById(R.id.btns_next).performClick();
        assertPage(pager, R.id.animal_sound_text, R.id.anim_sound_image, "Dove", R.drawable.b_sounds_2);
        assertEquals("Dove", lastSpoken());
        // On the second page the previous button is visible; going back to the first page hides it
        // again.
        assertEquals(View.VISIBLE, pager.findViewById(R.id.btns_prev).getVisibility());
        pager.findViewById(R.id.btns_prev).performClick();
        assertEquals("Cuckoo", lastSpoken());
        assertEquals(View.GONE, pager.findViewById(R.id.btns_prev).getVisibility());
        // Pressing the speaker on the first page must repeat its word, not step the pager.
        pager.findViewById(R.id.imgbtns_speaker).performClick();
        assertEquals("Cuckoo", lastSpoken());
    }

    @Test
    public void birdSoundNumberPagerPagesAndSpeaksTheShownWord() {
        // NumberActivity is launched directly with POSITION 0 and no TYPE, and it is still
        // expected to show the bird sounds, starting at the first.
        NumberActivity pager = Robolectric.buildActivity(NumberActivity.class,
                new Intent().putExtra("POSITION", 0)).setup().get();
        assertPage(pager, R.id.numberText, R.id.numberImage, "Cuckoo", R.drawable.b_sounds_1);
        // Two clicks of next move from index 0 to index 2, where Duck and b_sounds_3 are shown.
        pager.findViewById(R.id.imgbtnnext).performClick();
        pager.findViewById(R.id.imgbtnnext).performClick();
        assertPage(pager, R.id.numberText, R.id.numberImage, "Duck", R.drawable.b_sounds_3);
        pager.findViewById(R.id.speaker_number).performClick();
        assertEquals("Duck", lastSpoken());
        // One click of previous moves back to index 1. Pressing the speaker afterwards checks that
        // it speaks that page's word, Dove.
        pager.findViewById(R.id.imgbtnprev).performClick();
        pager.findViewById(R.id.speaker_number).performClick();
        assertEquals("Dove", lastSpoken());
    }
}
