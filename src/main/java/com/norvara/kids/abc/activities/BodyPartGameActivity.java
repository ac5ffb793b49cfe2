/*
 * Runs a quiz on six body-part pictures. The activity shows a part name and waits for the child to
 * tap the matching image. A correct tap speaks praise and replaces the name with the next one in a
 * fixed order. A wrong tap speaks a retry line and keeps the same target. The name on screen and
 * the expected field are kept in step by reading expected back from the view after each change.
 * The TextToSpeech engine is made in onCreate, used by every tap and shut down in onDestroy.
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

public class BodyPartGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView promptView;
    /**
     * Current answer. Matching is exact and case-sensitive against the literals in onClick, so a
     * new part needs the same spelling in its setText and its equals test.
     */
    private String expected;
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part_game);
        setupToolbar("Body Parts", true);
        // Hair opens the order Hair, Teeth, Eye, Tongue, Nose, Ear, which then wraps to Hair.
        expected = "Hair";
        promptView = findViewById(R.id.textView_bodyPart_games);
        promptView.setText(expected);
        ImageView imgHair = findViewById(R.id.hair);
        ImageView imgEye = findViewById(R.id.eye);
        ImageView imgEar = findViewById(R.id.ear);
        ImageView imgNose = findViewById(R.id.nose);
        ImageView imgTeeth = findViewById(R.id.teeth);
        ImageView imgTongue = findViewById(R.id.tongue);
        // Registering this activity on each image routes all six taps into the single onClick
        // switch.
        imgHair.setOnClickListener(this);
        imgEye.setOnClickListener(this);
        imgEar.setOnClickListener(this);
        imgNose.setOnClickListener(this);
        imgTeeth.setOnClickListener(this);
        imgTongue.setOnClickListener(this);

        // The callback uses the field rather than a captured local because the object is not yet
        // assigned when the anonymous listener is created. If setLanguage reports missing data or
        // no support, the error is only logged and speech is still attempted later.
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
    public void onClick(View view) {
        // The view id picks the case, and the case compares its own part name with expected.
        // Example: with expected Eye, tapping the eye image speaks praise and shows Tongue;
        // tapping the nose instead speaks the retry line and leaves Eye in place.
        switch (view.getId()) {
            case R.id.hair:
                if (expected.equals("Hair")) {
                    // QUEUE_FLUSH stops any phrase still playing, so each tap is answered with
                    // only the newest line.
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Teeth");
                    // Taking the value from the TextView means the prompt and the check cannot
                    // drift apart.
                    expected = promptView.getText().toString();
                    break;
                } else {
                    // The prompt is left unchanged, so the same part stays the target until it is
                    // tapped.
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.eye:
                if (expected.equals("Eye")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Tongue");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.ear:
                if (expected.equals("Ear")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Hair");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.nose:
                if (expected.equals("Nose")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Ear");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.teeth:
                if (expected.equals("Teeth")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Eye");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.tongue:
                if (expected.equals("Tongue")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Nose");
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
        // Frees the engine started in onCreate so it does not outlive the activity.
        speaker.shutdown();
    }
}
