/*
 * Runs a flower-naming quiz over six images. The shown name tells the child which flower to tap. A
 * match speaks praise and switches the name to the next flower in a fixed ring. A mismatch speaks
 * a retry line and keeps the target. onCreate sets the first name, hooks all six images to onClick
 * and starts TextToSpeech. onClick holds the whole answer logic, and onDestroy releases the speech
 * engine.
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

public class FlowerGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView promptView;
    /**
     * Target flower name. It must equal, case for case, the literal in the matching onClick case;
     * for example, the id mariGold answers the string Marigold.
     */
    private String expected;
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower_game);
        setupToolbar("Flower",true);
        // Rose starts the ring Rose, Daisy, Lotus, Marigold, Sunflower, Tulip, and Tulip returns
        // to Rose.
        expected = "Rose";
        promptView = findViewById(R.id.textView_flower_games);
        promptView.setText(expected);
        ImageView imgRose = findViewById(R.id.rose);
        ImageView imgDaisy = findViewById(R.id.daisy);
        ImageView imgMarigold = findViewById(R.id.mariGold);
        ImageView imgSunflower = findViewById(R.id.sunFlower);
        ImageView imgLotus = findViewById(R.id.lotus);
        ImageView imgTulip = findViewById(R.id.tulip);
        // Each image hands its clicks to this activity, so onClick sees all six and tells them
        // apart only by id.
        imgRose.setOnClickListener(this);
        imgDaisy.setOnClickListener(this);
        imgMarigold.setOnClickListener(this);
        imgSunflower.setOnClickListener(this);
        imgLotus.setOnClickListener(this);
        imgTulip.setOnClickListener(this);

        // The anonymous listener reads the speaker field because it cannot refer to an object
        // still being built. An unsupported language leads only to a log entry, and a failed
        // status is silent.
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
        // A case advances the ring only when expected already names its flower. Example: with
        // expected Lotus, tapping the lotus speaks praise and shows Marigold; tapping the rose
        // instead speaks the retry line and keeps Lotus.
        switch (v.getId()) {
            case R.id.rose:
                if (expected.equals("Rose")) {
                    // QUEUE_FLUSH discards any phrase still pending, so only the latest feedback
                    // is heard.
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Daisy");
                    // Reading expected from the view keeps the stored answer and the displayed
                    // prompt identical.
                    expected = promptView.getText().toString();
                    break;
                } else {
                    // The prompt stays put on a wrong tap, so the same flower must still be found.
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.daisy:
                if (expected.equals("Daisy")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Lotus");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.mariGold:
                if (expected.equals("Marigold")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Sunflower");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.sunFlower:
                if (expected.equals("Sunflower")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Tulip");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.lotus:
                if (expected.equals("Lotus")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Marigold");
                    expected = promptView.getText().toString();
                    break;
                } else {
                    speaker.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            case R.id.tulip:
                if (expected.equals("Tulip")) {
                    speaker.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    promptView.setText("Rose");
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
        // Shuts down the TextToSpeech instance this activity created in onCreate.
        speaker.shutdown();
    }
}
