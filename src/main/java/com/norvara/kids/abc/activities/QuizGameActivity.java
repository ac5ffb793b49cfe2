/*
 * Runs a six-picture letter quiz. A question such as "A is for?" is shown, and the child taps the
 * matching picture. onClick compares the tapped picture with currentQuestion, speaks praise and
 * advances to the next question in a fixed cycle, or speaks a retry prompt and leaves the question
 * as it is. Text-to-speech is set up in onCreate and shut down in onDestroy.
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

public class QuizGameActivity extends BaseActivity implements View.OnClickListener{

    private TextToSpeech tts;
    private TextView questionView;
    /**
     * The question now on screen, compared literally with each picture's expected string. Those
     * strings must match the set text exactly, including case and the question mark.
     */
    private String currentQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_game);
        setupToolbar("Quiz", true);
        // Every quiz starts at letter A, and nothing is restored from savedInstanceState.
        currentQuestion = "A is for?";
        questionView=findViewById(R.id.textView_quiz_games);
        questionView.setText(currentQuestion);

        ImageView imgApple=findViewById(R.id.quiz_apple);
        ImageView imgBear=findViewById(R.id.quiz_bear);
        ImageView imgCat=findViewById(R.id.quiz_cat);
        ImageView imgDog=findViewById(R.id.quiz_dog);
        ImageView imgElephant=findViewById(R.id.quiz_elephant);
        ImageView imgFish=findViewById(R.id.quiz_fish);
        imgApple.setOnClickListener(this);
        imgBear.setOnClickListener(this);
        imgCat.setOnClickListener(this);
        imgDog.setOnClickListener(this);
        imgElephant.setOnClickListener(this);
        imgFish.setOnClickListener(this);
        // Initialisation failure is not reported here. Only the language result is logged when the
        // engine starts.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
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
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each picture is correct for exactly one question. A correct tap moves the quiz through
        // A, C, E, B, D, F and back to A. A wrong tap speaks the retry line and leaves
        // currentQuestion unchanged, so the same question stays up.
        switch (v.getId()){
            case R.id.quiz_apple:
                if(currentQuestion.equals("A is for?")) {
                    tts.speak("Yes Apple "+"Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    questionView.setText("C is for?");
                    // Reading the question back from the TextView keeps the field and the screen
                    // text equal. The next comparison uses this String copy.
                    currentQuestion = questionView.getText().toString();
                }else
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                break;

            case R.id.quiz_bear:
                if(currentQuestion.equals("B is for?")) {
                    tts.speak("Yes Bear "+"Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("D is for?");
                    currentQuestion = questionView.getText().toString();
                }else
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                break;

            case R.id.quiz_cat:
                if(currentQuestion.equals("C is for?")) {
                    tts.speak("Yes Cat "+"Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("E is for?");
                    currentQuestion = questionView.getText().toString();
                }else
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                break;

            case R.id.quiz_dog:
                if(currentQuestion.equals("D is for?")) {
                    tts.speak("Yes dog "+"Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("F is for?");
                    currentQuestion = questionView.getText().toString();
                }else
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                break;

            case R.id.quiz_elephant:
                if(currentQuestion.equals("E is for?")) {
                    tts.speak("Yes Elephant "+"Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    // Elephant leads to B rather than F, which is how the cycle reaches bear, dog
                    // and fish after covering A, C and E.
                    questionView.setText("B is for?");
                    currentQuestion = questionView.getText().toString();
                }else
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                break;

            case R.id.quiz_fish:
                if(currentQuestion.equals("F is for?")) {
                    tts.speak("Yes fish "+"Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    // Fish closes the cycle by returning to the starting question.
                    questionView.setText("A is for?");
                    currentQuestion = questionView.getText().toString();
                }else
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine together with the activity.
        tts.shutdown();
    }
}
