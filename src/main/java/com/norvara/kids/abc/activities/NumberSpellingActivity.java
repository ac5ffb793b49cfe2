/*
 * Runs a number-word matching game: a text view shows an English number word, and the player must
 * tap the button for that number. The expected word is held in a field. After every correct tap
 * the view is given a new word and the field is re-read from the view, so the displayed text and
 * the expected value move together. A wrong tap speaks a retry prompt and changes nothing.
 * Feedback is spoken through a TextToSpeech engine that lives from onCreate to onDestroy.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvara.kids.abc.R;

import java.util.Locale;

public class NumberSpellingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Displays the word to be matched; onClick both writes to it and reads it back.
     */
    private TextView answerView;
    private TextToSpeech tts;
    /**
     * The word the next correct button must match, compared case-sensitively with equals. It
     * starts as "One", and after each correct tap it equals answerView's new text.
     */
    private String expected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_spelling);
        setupToolbar("Number Spelling", true);
        // Set here independently of the view, so the first round expects "One" whatever answerView
        // first displays.
        expected = "One";
        answerView = findViewById(R.id.textView_numberSpel_games);
        // All twenty buttons route to onClick through the shared listener below and are not kept
        // as fields.
        Button button1 = findViewById(R.id.btn_1);
        Button button2 = findViewById(R.id.btn_2);
        Button button3 = findViewById(R.id.btn_3);
        Button button4 = findViewById(R.id.btn_4);
        Button button5 = findViewById(R.id.btn_5);
        Button button6 = findViewById(R.id.btn_6);
        Button button7 = findViewById(R.id.btn_7);
        Button button8 = findViewById(R.id.btn_8);
        Button button9 = findViewById(R.id.btn_9);
        Button button10 = findViewById(R.id.btn_10);
        Button button11 = findViewById(R.id.btn_11);
        Button button12 = findViewById(R.id.btn_12);
        Button button13 = findViewById(R.id.btn_13);
        Button button14 = findViewById(R.id.btn_14);
        Button button15 = findViewById(R.id.btn_15);
        Button button16 = findViewById(R.id.btn_16);
        Button button17 = findViewById(R.id.btn_17);
        Button button18 = findViewById(R.id.btn_18);
        Button button19 = findViewById(R.id.btn_19);
        Button button20 = findViewById(R.id.btn_20);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        button10.setOnClickListener(this);
        button11.setOnClickListener(this);
        button12.setOnClickListener(this);
        button13.setOnClickListener(this);
        button14.setOnClickListener(this);
        button15.setOnClickListener(this);
        button16.setOnClickListener(this);
        button17.setOnClickListener(this);
        button18.setOnClickListener(this);
        button19.setOnClickListener(this);
        button20.setOnClickListener(this);

        // Starts asynchronously. US English is chosen only on SUCCESS, and an unsupported language
        // is merely logged.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result=tts.setLanguage(Locale.US);
                    if (result==TextToSpeech.LANG_MISSING_DATA ||
                            result==TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                }
            }
        });
    }

    // A correct answer shows the next word to find; a wrong one keeps the current word.
    @Override
    public void onClick(View v) {
        // Every case has one shape: button N succeeds only when expected equals N's word. It then
        // speaks praise and shows a next target word that is fixed per button, not random.
        switch (v.getId()) {
            case R.id.btn_1:
                // Worked path from the start: on "One", tapping btn_1 shows "Five"; btn_5 then
                // shows "Eight". From there, Eight leads to Fourteen, Sixteen, Nineteen, Thirteen,
                // Seventeen and back to Eight, a loop of six words.
                if (expected.equals("One")) {
                    // QUEUE_FLUSH cuts off an earlier retry prompt, so the praise is heard at
                    // once.
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Five");
                } else {
                    // Returning here skips the final assignment, so expected and the displayed
                    // word stay as they were.
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_2:
                if (expected.equals("Two")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Six");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_3:
                if (expected.equals("Three")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Eight");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_4:
                if (expected.equals("Four")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Nine");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            // On the opening path this is the second correct tap, since btn_1 sets the target to
            // "Five".
            case R.id.btn_5:
                if (expected.equals("Five")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Eight");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_6:
                if (expected.equals("Six")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Nineteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_7:
                if (expected.equals("Seven")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Two");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_8:
                if (expected.equals("Eight")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Fourteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_9:
                if (expected.equals("Nine")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Twelve");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_10:
                if (expected.equals("Ten")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Thirteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            // Some next words are reached from more than one button. Fourteen follows both Eight
            // and Eleven, Thirteen follows Ten, Fifteen and Nineteen, and Eight follows Three,
            // Five and Seventeen.
            case R.id.btn_11:
                if (expected.equals("Eleven")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Fourteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_12:
                if (expected.equals("Twelve")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Six");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_13:
                if (expected.equals("Thirteen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Seventeen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            // Part of the six-word loop: Fourteen leads to Sixteen here, and Sixteen then leads to
            // Nineteen.
            case R.id.btn_14:
                if (expected.equals("Fourteen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Sixteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_15:
                if (expected.equals("Fifteen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Thirteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_16:
                if (expected.equals("Sixteen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Nineteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_17:
                if (expected.equals("Seventeen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Eight");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_18:
                // Several words are set by only one or two buttons. Ten is set only by btn_18, Two
                // by btn_7, Nine by btn_4, Twelve by btn_9, Fifteen by btn_20, and Six by btn_2 or
                // btn_12.
                if (expected.equals("Eighteen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Ten");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_19:
                if (expected.equals("Nineteen")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Thirteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            case R.id.btn_20:
                if (expected.equals("Twenty")) {
                    tts.speak("Fantastic", TextToSpeech.QUEUE_FLUSH, null);
                    answerView.setText("Fifteen");
                } else {
                    tts.speak("Try Again and Choose the Correct Button", TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
                break;
            // Any other view id also returns early, so expected is refreshed only after a correct
            // button.
            default:
                return;
        }
        // Reached only through a break, which means a correct answer. Reading back from the view
        // keeps expected identical to what the player now sees. For example, a correct btn_6 on
        // "Six" makes it "Nineteen".
        expected = answerView.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine; tts is always assigned in onCreate.
        tts.shutdown();
    }
}
