/*
 * Opens each game screen under Robolectric and checks what it shows and says. This covers the
 * games list grid and the activity each row starts, the letter and number boards' picture and
 * spoken word, and whether board buttons fit a phone's width. It also covers the right-then-wrong
 * flow of every picture game. Spoken text is read through LearningTest.lastSpoken.
 */
package com.norvara.kids.abc.activities;

import static com.norvara.kids.abc.activities.LearningTest.lastSpoken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.kids.abc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * The retry phrase of the picture games; the number spelling game uses its own.
     */
    private static final String RETRY = "Try Again and Choose the Correct Picture";

    /**
     * Opens the game, taps the right picture for the shown prompt, then a wrong one.
     */
    private void play(Class<? extends Activity> game, int promptId, String prompt, int right,
                          String praise, String nextPrompt, int wrong, String retry) {
        Activity activity = Robolectric.buildActivity(game).setup().get();
        TextView promptView = activity.findViewById(promptId);
        assertEquals(prompt, promptView.getText().toString());
        activity.findViewById(right).performClick();
        assertEquals(praise, lastSpoken());
        // A right pick moves the prompt on to nextPrompt.
        assertEquals(nextPrompt, promptView.getText().toString());
        activity.findViewById(wrong).performClick();
        assertEquals(retry, lastSpoken());
        // A wrong pick speaks the retry line and leaves the prompt where it was.
        assertEquals(nextPrompt, promptView.getText().toString());
    }

    /**
     * Taps one board button, then checks that the image view shows the given drawable resource and
     * that the matching word was spoken.
     */
    private void board(Class<? extends Activity> game, int imageId, int button, int picture, String word) {
        Activity activity = Robolectric.buildActivity(game).setup().get();
        activity.findViewById(button).performClick();
        ImageView image = activity.findViewById(imageId);
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(word, lastSpoken());
    }

    @Test
    public void gamesListIsATwoColumnGridWhoseRowsOpenTheirGames() {
        LearningGameActivity list = Robolectric.buildActivity(LearningGameActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.rvGames);
        // Two columns, with one row per game for the twelve games listed below, in this order.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Class<?>[] games = {AlphabetGameActivity.class, NumberGameActivity.class, AnimalGameActivity.class,
                BirdsGameActivity.class, BodyPartGameActivity.class, ColorGameActivity.class,
                FruitGameActivity.class, NumberSpellingActivity.class, QuizGameActivity.class,
                VegetableGameActivity.class, VehicleGameActivity.class, FlowerGameActivity.class};
        assertEquals(games.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < games.length; i++) {
            // Each row is scrolled into view and laid out before lookup, because
            // findViewHolderForAdapterPosition gives null for a row with no bound view.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(i);
            row.itemView.performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(games[i].getName(), started.getComponent().getClassName());
            // The alphabet and number rows pass a TYPE text; every other row passes its own index,
            // so Quiz at index 8 gets POSITION 8.
            if (i < 2) {
                assertEquals(i == 0 ? "ALPHABETS" : "NUMBER", started.getStringExtra("TYPE"));
            } else {
                assertEquals(i, started.getIntExtra("POSITION", -1));
            }
        }
        RecyclerView.ViewHolder quiz = grid.findViewHolderForAdapterPosition(8);
        assertEquals("Quiz", ((TextView) quiz.itemView.findViewById(R.id.textView_games)).getText().toString());
        assertEquals(R.drawable.quiz, shadowOf(((ImageView) quiz.itemView.findViewById(R.id.imageView_games))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void alphabetBoardShowsAndSaysTheLettersWord() {
        board(AlphabetGameActivity.class, R.id.imageView_games_alphabet_a, R.id.btn_k, R.drawable.kangaroo, "Kangaroo");
    }

    @Test
    public void numberBoardShowsAndSaysTheNumber() {
        board(NumberGameActivity.class, R.id.imageView_games_number, R.id.btn_14, R.drawable.nub_14, "Fourteen");
    }

    /** Every button of the board's grid, found through its first button, lies within the screen's width. */
    private void assertBoardFitsTheScreen(Class<? extends Activity> game, int firstButton, int buttons) {
        Activity activity = Robolectric.buildActivity(game).setup().get();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The grid is the first button's parent; every child must be a Button, or the cast below
        // fails.
        ViewGroup grid = (ViewGroup) activity.findViewById(firstButton).getParent();
        assertEquals(buttons, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            Button button = (Button) grid.getChildAt(i);
            int[] at = new int[2];
            // at[0] is the left edge in pixels; a button fits when it starts at or after 0 and
            // ends at or before the screen width.
            button.getLocationOnScreen(at);
            assertTrue(game.getSimpleName() + " " + button.getText(),
                    at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void everyBoardButtonLiesWithinAPhoneScreensWidth() {
        // 26 letter buttons; the two number boards each have 20.
        assertBoardFitsTheScreen(AlphabetGameActivity.class, R.id.btn_a, 26);
        assertBoardFitsTheScreen(NumberGameActivity.class, R.id.btn_1, 20);
        assertBoardFitsTheScreen(NumberSpellingActivity.class, R.id.btn_1, 20);
    }

    @Test
    public void animalGame() {
        play(AnimalGameActivity.class, R.id.textView_animal_games, "Lion", R.id.lion, "Fantastic", "Rabbit",
                R.id.zebra, RETRY);
        // Two toasts were shown across the two picks, the latest reading "Try Again".
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birdsGame() {
        play(BirdsGameActivity.class, R.id.textView_bird_games, "Parrot", R.id.hair, "Fantastic", "Crow",
                R.id.owl, RETRY);
    }

    @Test
    public void bodyPartGame() {
        play(BodyPartGameActivity.class, R.id.textView_bodyPart_games, "Hair", R.id.hair, "Fantastic", "Teeth",
                R.id.ear, RETRY);
    }

    @Test
    public void colourGame() {
        play(ColorGameActivity.class, R.id.textView_color_games, "Yellow", R.id.quiz_apple, "Fantastic", "Black",
                R.id.quiz_bear, RETRY);
    }

    @Test
    public void fruitGame() {
        play(FruitGameActivity.class, R.id.textView_fruit_games, "Orange", R.id.orange, "Fantastic", "PineApple",
                R.id.mango, RETRY);
    }

    @Test
    public void flowerGame() {
        play(FlowerGameActivity.class, R.id.textView_flower_games, "Rose", R.id.rose, "Fantastic", "Daisy",
                R.id.tulip, RETRY);
    }

    @Test
    public void vegetableGame() {
        play(VegetableGameActivity.class, R.id.textView_vegeTable_games, "Brinjal", R.id.quiz_apple,
                "Fantastic", "Onion", R.id.quiz_fish, RETRY);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vehicleGame() {
        play(VehicleGameActivity.class, R.id.textView_vehicle_games, "Jeep", R.id.quiz_apple, "Fantastic", "Bus",
                R.id.car, RETRY);
    }

    @Test
    public void quizGame() {
        // The quiz praises with the answer's word, "Yes Apple Fantastic", instead of the plain
        // praise.
        play(QuizGameActivity.class, R.id.textView_quiz_games, "A is for?", R.id.quiz_apple, "Yes Apple Fantastic",
                "C is for?", R.id.quiz_bear, RETRY);
    }

    @Test
    public void numberSpellingGameStartsAtOneAndMovesOnOnlyWhenRight() {
        // Starts at One, moves to Five after a right pick, and uses its own retry phrase.
        play(NumberSpellingActivity.class, R.id.textView_numberSpel_games, "One", R.id.btn_1, "Fantastic", "Five",
                R.id.btn_2, "Try Again and Choose the Correct Button");
    }
}
