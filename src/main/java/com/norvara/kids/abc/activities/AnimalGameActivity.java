/*
 * Picture-finding game: a target animal name is shown, and the player taps the matching picture
 * among six. A correct tap shows "Correct", says "Fantastic" and moves to the next name in a fixed
 * cycle: Lion, Rabbit, Deer, Elephant, Monkey, Zebra, then back to Lion. A wrong tap keeps the
 * same target and speaks a retry prompt. The target lives in currentlyFinding, which always
 * mirrors the text view.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvara.kids.abc.R;

import java.util.Locale;

public class AnimalGameActivity extends BaseActivity implements View.OnClickListener {

    private TextToSpeech tts;
    private TextView textView;
    /**
     * The name the player must find; onClick compares it with exact, case-sensitive equals.
     */
    private String currentlyFinding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_game);
        setupToolbar("Animals", true);

        // The game always starts on Lion, whatever happened in an earlier session.
        currentlyFinding = "Lion";
        textView = this.findViewById(R.id.textView_animal_games);
        textView.setText(currentlyFinding);
        // Unlike the other screens, a failed engine start here is reported to the player with a
        // toast.
        tts = new TextToSpeech(AnimalGameActivity.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                if (status == TextToSpeech.SUCCESS) {
                    final int result = tts.setLanguage(Locale.US);
                    if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED))
                        Log.e("TTS", "The Language is not supported!");
                    else
                        Log.i("TTS", "Language Supported.");
                    Log.i("TTS", "Initialization success.");
                } else
                    Toast.makeText(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView lion = findViewById(R.id.lion);
        ImageView elephant = findViewById(R.id.elephant);
        ImageView rabbit = findViewById(R.id.rabbit);
        ImageView monkey = findViewById(R.id.monkey);
        ImageView deer = findViewById(R.id.deer);
        ImageView zebra = findViewById(R.id.zebra);

        lion.setOnClickListener(this);
        elephant.setOnClickListener(this);
        rabbit.setOnClickListener(this);
        monkey.setOnClickListener(this);
        deer.setOnClickListener(this);
        zebra.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Each case checks only its own animal against the target, so tapping any picture except
        // the current target counts as wrong.
        switch (view.getId()) {
            case R.id.lion:
                if (currentlyFinding.equals("Lion")) {
                    Toast.makeText(AnimalGameActivity.this,"Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    textView.setText("Rabbit");
                    // The target is read back from the view just set, so the shown text and the
                    // checked target cannot differ. Example: after Lion is found, the view shows
                    // "Rabbit" and only the rabbit tap succeeds next.
                    currentlyFinding = textView.getText().toString();
                } else {
                    Toast.makeText(AnimalGameActivity.this,"Try Again", Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.elephant:
                if (currentlyFinding.equals("Elephant")) {
                    Toast.makeText(AnimalGameActivity.this,"Correct",Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    textView.setText("Monkey");
                    currentlyFinding = textView.getText().toString();
                } else {
                    Toast.makeText(AnimalGameActivity.this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.monkey:
                if (currentlyFinding.equals("Monkey")) {
                    Toast.makeText(AnimalGameActivity.this,"Correct",Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    textView.setText("Zebra");
                    currentlyFinding = textView.getText().toString();
                } else {
                    Toast.makeText(AnimalGameActivity.this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.zebra:
                if (currentlyFinding.equals("Zebra")) {
                    Toast.makeText(AnimalGameActivity.this,"Correct",Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    // Zebra is the last step of the cycle and sends the game back to Lion, the
                    // starting target.
                    textView.setText("Lion");
                    currentlyFinding = textView.getText().toString();
                } else {
                    Toast.makeText(AnimalGameActivity.this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.rabbit:
                if (currentlyFinding.equals("Rabbit")) {
                    Toast.makeText(AnimalGameActivity.this,"Correct",Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    textView.setText("Deer");
                    currentlyFinding = textView.getText().toString();
                } else {
                    Toast.makeText(AnimalGameActivity.this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.deer:
                if (currentlyFinding.equals("Deer")) {
                    Toast.makeText(AnimalGameActivity.this,"Correct",Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    textView.setText("Elephant");
                    currentlyFinding = textView.getText().toString();
                } else {
                    Toast.makeText(AnimalGameActivity.this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the engine so it does not stay bound after the game closes.
        tts.shutdown();
    }
}
