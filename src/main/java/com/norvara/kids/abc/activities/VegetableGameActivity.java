/*
 * Runs a vegetable-matching game. The screen shows a vegetable name, and the child taps the
 * matching picture. The expected name is kept in currentAnswer and shown in questionView, so the
 * prompt is the answer itself. A correct tap shows a Correct toast, speaks praise and sets the
 * next name in a fixed cycle. A wrong tap shows Try Again, speaks a retry prompt and leaves the
 * name unchanged. Text-to-speech lives from onCreate to onDestroy.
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

public class VegetableGameActivity extends BaseActivity implements View.OnClickListener{

    private TextView questionView;
    /**
     * Name that onClick compares with the tapped picture's expected vegetable. It changes only on
     * a correct tap.
     */
    private String currentAnswer;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetable_game);
        setupToolbar("Vegetable", true);
        // The game always starts at Brinjal.
        currentAnswer = "Brinjal";
        questionView=findViewById(R.id.textView_vegeTable_games);
        questionView.setText(currentAnswer);


        // The layout reuses the ids quiz_apple to quiz_fish, bound here to Brinjal, Tomato, Onion,
        // Pea, Turnip and Radish in that order. onClick depends on the same pairing; for example,
        // the quiz_apple case checks for Brinjal.
        ImageView imgBrinjal=findViewById(R.id.quiz_apple);
        ImageView imgTomato=findViewById(R.id.quiz_bear);
        ImageView imgOnion=findViewById(R.id.quiz_cat);
        ImageView imgPea=findViewById(R.id.quiz_dog);
        ImageView imgTurnip=findViewById(R.id.quiz_elephant);
        ImageView imgRadish=findViewById(R.id.quiz_fish);
        imgBrinjal.setOnClickListener(this);
        imgTomato.setOnClickListener(this);
        imgOnion.setOnClickListener(this);
        imgPea.setOnClickListener(this);
        imgTurnip.setOnClickListener(this);
        imgRadish.setOnClickListener(this);
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            int result = tts.setLanguage(Locale.US);
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Log.e("TTS", "The Language is not supported!");
                            } else {
                                Log.i("TTS", "Language Supported.");
                            }
                            Log.i("TTS", "Initialization success.");
                        } else {
                            // Unlike the language result, which is only logged, a failed engine
                            // start is shown to the user as a toast.
                            Toast.makeText(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // The correct sequence is Brinjal, Onion, Pea, Tomato, Turnip, Radish and back to Brinjal.
        // Each case advances the prompt by exactly one step.
        switch (v.getId()) {
            case R.id.quiz_apple:

                if (currentAnswer.equals("Brinjal")) {
                    Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    questionView.setText("Onion");
                    // The name is read back from the TextView, so the field and the screen always
                    // hold the same string.
                    currentAnswer = questionView.getText().toString();
                }else {
                        Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
                        tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                    }

                break;

            case R.id.quiz_bear:
                if (currentAnswer.equals("Tomato")) {
                    Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    // Tomato leads to Turnip, after Onion and Pea have been done, so the cycle
                    // then visits the quiz_elephant picture.
                    questionView.setText("Turnip");
                    currentAnswer = questionView.getText().toString();
                }else {
                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture", TextToSpeech.QUEUE_FLUSH, null);
                }
                break;

            case R.id.quiz_cat:
                if(currentAnswer.equals("Onion")) {
                    Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Pea");
                    currentAnswer = questionView.getText().toString();
                } else{
                    Toast.makeText(this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.quiz_dog:
                if(currentAnswer.equals("Pea")) {
                    Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Tomato");
                    currentAnswer = questionView.getText().toString();
                }else{
                    Toast.makeText(this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.quiz_elephant:
                if(currentAnswer.equals("Turnip")) {
                    Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Radish");
                    currentAnswer= questionView.getText().toString();
                } else{
                    Toast.makeText(this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.quiz_fish:
                if(currentAnswer.equals("Radish")) {
                    Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    // Radish returns to the starting name, so the game loops with no end state.
                    questionView.setText("Brinjal");
                    currentAnswer = questionView.getText().toString();
                }else{
                    Toast.makeText(this,"Try Again",Toast.LENGTH_SHORT).show();
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the engine once the activity is gone.
        tts.shutdown();
    }
}
