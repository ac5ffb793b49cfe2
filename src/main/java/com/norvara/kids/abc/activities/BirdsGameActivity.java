/*
 * Runs a picture quiz with six bird images. A prompt shows one bird name. Tapping the matching
 * image speaks praise and moves the prompt to the next name in a fixed cycle; any other tap speaks
 * a retry line and leaves the prompt as it is. onCreate shows the first name, makes the activity
 * the click listener for all six images and starts a TextToSpeech engine. onClick checks the
 * tapped view's id against the expected name, and onDestroy shuts the engine down.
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

public class BirdsGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView promptView;
    /**
     * Name the next correct tap must match. It is compared with equals, so case and spelling must
     * agree exactly with the strings tested in onClick.
     */
    private String expected;
    /**
     * Created in onCreate and released in onDestroy; all spoken feedback goes through it.
     */
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds_game);
        setupToolbar("Birds", true);
        // Parrot starts the cycle Parrot, Crow, Pigeon, Peacock, Owl, Sparrow, then back to
        // Parrot.
        expected = "Parrot";
        promptView = findViewById(R.id.textView_bird_games);
        promptView.setText(expected);
        // The parrot image is found under the id hair, and onClick tests that same id for the
        // Parrot answer, so the two must change together.
        ImageView imgParrot = findViewById(R.id.hair);
        ImageView imgPigeon = findViewById(R.id.pigeon);
        ImageView imgOwl = findViewById(R.id.owl);
        ImageView imgPeacock = findViewById(R.id.peacock);
        ImageView imgCrow = findViewById(R.id.crow);
        ImageView imgSparrow = findViewById(R.id.sparrow);
        // Only these six views send clicks here; the switch in onClick has one case per id and
        // does nothing for any other.
        imgParrot.setOnClickListener(this);
        imgPigeon.setOnClickListener(this);
        imgOwl.setOnClickListener(this);
        imgPeacock.setOnClickListener(this);
        imgCrow.setOnClickListener(this);
        imgSparrow.setOnClickListener(this);

        // The listener reads the speaker field, not a local, because the object is still being
        // built when the listener is created. A failed language setup is only logged, and a
        // non-success status logs nothing.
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
        // Each case follows one pattern: if expected names this image, speak praise and advance
        // the prompt; otherwise speak the retry line and keep the same target. Example: with
        // expected Crow, tapping the crow image sets Pigeon, while tapping the owl only asks
        // again.
        switch (view.getId()) {
            case R.id.hair:
                if (expected.equals("Parrot")) {
                    // QUEUE_FLUSH drops anything still queued, so quick taps cut earlier feedback
                    // short instead of queuing it up.
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Crow");
                    // Reading the name back from the view keeps expected the same as the text on
                    // screen.
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.pigeon:
                if (expected.equals("Pigeon")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Peacock");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.owl:
                if (expected.equals("Owl")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Sparrow");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.peacock:
                if (expected.equals("Peacock")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Owl");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.crow:
                if (expected.equals("Crow")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Pigeon");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.sparrow:
                if (expected.equals("Sparrow")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Parrot");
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
        // Releases the speech engine owned by this activity; onCreate always assigns speaker, so
        // it is set by the time this runs.
        speaker.shutdown();
    }
}
