/*
 * Runs a colour quiz in which six pictures each stand for one colour name. The prompt shows a
 * colour; tapping the picture tied to it speaks praise and moves the prompt to the next colour,
 * and any other tap speaks a retry line. Which picture answers which colour is set only inside the
 * switch cases in onClick: apple Yellow, dog White, cat Orange, fish Black, elephant Brown, bear
 * Green. The TextToSpeech engine is set up in onCreate, shared by every tap and shut down in
 * onDestroy.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvara.kids.abc.R;

import java.util.Locale;

public class ColorGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView promptView;
    /**
     * Colour the next correct tap must match, always equal to the prompt text. It is compared by
     * exact, case-sensitive string equality.
     */
    private String expected;
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_game);
        setupToolbar("Colours", true);
        // Yellow begins the order Yellow, Black, Orange, White, Green, Brown, after which Brown
        // leads back to Yellow.
        expected = "Yellow";
        promptView = findViewById(R.id.textView_color_games);
        promptView.setText(expected);
        // The view ids name objects, not colours; the colour each one answers comes from its case
        // in onClick.
        ImageView imgApple = findViewById(R.id.quiz_apple);
        ImageView imgDog = findViewById(R.id.quiz_dog);
        ImageView imgCat = findViewById(R.id.quiz_cat);
        ImageView imgFish = findViewById(R.id.quiz_fish);
        ImageView imgElephant = findViewById(R.id.quiz_elephant);
        ImageView imgBear = findViewById(R.id.quiz_bear);
        // The six pictures share one listener, this activity, so one switch handles every tap.
        imgApple.setOnClickListener(this);
        imgDog.setOnClickListener(this);
        imgCat.setOnClickListener(this);
        imgFish.setOnClickListener(this);
        imgElephant.setOnClickListener(this);
        imgBear.setOnClickListener(this);

        // The field is read inside the callback because the object is still being created when the
        // listener is made. Language problems are only logged, and a failed initialisation is not
        // reported at all.
        speaker = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = speaker.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case tests whether expected holds that picture's colour. Example: with expected
        // Black, tapping the fish matches, speaks praise and shows Orange; tapping the bear
        // instead speaks the retry line and Black stays.
        switch (v.getId()) {
            case R.id.quiz_apple:
                if (expected.equals("Yellow")) {
                    // QUEUE_FLUSH makes the newest phrase interrupt any earlier one still being
                    // spoken.
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Black");
                    // expected is taken back from the view so the check always uses the colour on
                    // screen.
                    expected = promptView.getText().toString();
                    break;
                } else {
                    // No state changes on a miss, so the child keeps trying for the same colour.
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.quiz_dog:
                if (expected.equals("White")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Green");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.quiz_cat:
                if (expected.equals("Orange")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("White");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.quiz_fish:
                if (expected.equals("Black")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Orange");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.quiz_elephant:
                if (expected.equals("Brown")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Yellow");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.quiz_bear:
                if (expected.equals("Green")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Brown");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the engine made in onCreate when the activity is destroyed.
        speaker.shutdown();
    }
}
