/*
 * Runs a fruit quiz: a fruit name is shown, and the child taps the matching one of six images. A
 * correct tap speaks praise and moves the name on in a fixed order, and a wrong one speaks a retry
 * line with the target unchanged. The onClick cases hold every pairing and every next step, and
 * each one keeps the expected field equal to the prompt by reading it back from the view. onCreate
 * starts a TextToSpeech engine that onClick uses and onDestroy shuts down.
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

public class FruitGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView promptView;
    /**
     * Fruit the next correct tap must name. Matching is exact, so the mixed-case PineApple must be
     * spelled the same in its setText and its equals test.
     */
    private String expected;
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruit_game);
        setupToolbar("Fruits",true);
        // Orange starts the order Orange, PineApple, Grapes, Papaya, Apple, Mango, and Mango
        // returns to Orange.
        expected = "Orange";
        promptView = findViewById(R.id.textView_fruit_games);
        promptView.setText(expected);
        ImageView imgOrange = findViewById(R.id.orange);
        ImageView imgApple = findViewById(R.id.apple);
        ImageView imgGrapes = findViewById(R.id.grapes);
        ImageView imgPapaya = findViewById(R.id.papaya);
        ImageView imgPineapple = findViewById(R.id.pineApple);
        ImageView imgMango = findViewById(R.id.mango);
        // All six images share this activity as listener, so one switch decides each tap by view
        // id.
        imgOrange.setOnClickListener(this);
        imgApple.setOnClickListener(this);
        imgGrapes.setOnClickListener(this);
        imgPapaya.setOnClickListener(this);
        imgPineapple.setOnClickListener(this);
        imgMango.setOnClickListener(this);

        // The callback uses the field because the object is not yet assigned when the listener is
        // built. An unavailable language is only logged, and a failed status logs nothing.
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
        // Each case compares expected with its own fruit before advancing. Example: with expected
        // Grapes, tapping the grapes speaks praise and shows Papaya; tapping the mango speaks the
        // retry line and Grapes remains.
        switch (v.getId()) {
            case R.id.orange:
                if (expected.equals("Orange")) {
                    // QUEUE_FLUSH replaces any phrase still queued, so quick taps hear only the
                    // latest reply.
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("PineApple");
                    // expected comes from the prompt view, so the text shown and the answer
                    // checked are the same.
                    expected = promptView.getText().toString();
                    break;
                } else {
                    // Nothing else changes on a miss, so the target fruit stays the same.
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.apple:
                if (expected.equals("Apple")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Mango");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.grapes:
                if (expected.equals("Grapes")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Papaya");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.papaya:
                if (expected.equals("Papaya")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Apple");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.pineApple:
                if (expected.equals("PineApple")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Grapes");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.mango:
                if (expected.equals("Mango")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Orange");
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
        // Releases the speech engine created in onCreate once the activity is gone.
        speaker.shutdown();
    }
}
