/*
 * Shows twenty numbered buttons. Tapping one swaps the picture to the matching numeral image and
 * speaks that number's English word. Every button shares the single onClick in this activity,
 * which picks the image and the word by view id. The speech engine is created in onCreate and shut
 * down in onDestroy, and speaking relies on its asynchronous start-up having finished.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.norvara.kids.abc.R;

import java.util.Locale;

public class NumberGameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A single image view reused for every number; each tap replaces its drawable.
     */
    private ImageView imageView;
    /**
     * Shared by onClick and onDestroy and created once per activity instance.
     */
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_game);
        setupToolbar("Number", true);
        imageView = findViewById(R.id.imageView_games_number);
        // Buttons btn_1 to btn_20 are needed only long enough to attach the listener, so they stay
        // local.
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

        // The activity itself is the listener, so every button lands in onClick, which tells them
        // apart with v.getId().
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

        // The language is set inside the callback and only when status is SUCCESS. A missing or
        // unsupported US English voice is just logged, and speech is not otherwise blocked.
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

    /**
     * Each case does the same two steps for one number: set drawable nub_N, then speak its word.
     * For example, btn_7 shows nub_7 and says "seven".
     */
    @Override
    public void onClick(View v) {
        // Every case overwrites this initial value before it is used. An id that matches no case
        // leaves both the image and the speech untouched.
        String text = "One";
        switch (v.getId()) {
            case R.id.btn_1:
                imageView.setImageResource(R.drawable.nub_1);
                text = "One";
                // QUEUE_FLUSH drops any word still being spoken, so rapid taps voice only the
                // latest number.
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_2:
                imageView.setImageResource(R.drawable.nub_2);
                text = "Two";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_3:
                imageView.setImageResource(R.drawable.nub_3);
                text = "Three";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_4:
                imageView.setImageResource(R.drawable.nub_4);
                text = "four";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_5:
                imageView.setImageResource(R.drawable.nub_5);
                text = "five";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_6:
                imageView.setImageResource(R.drawable.nub_6);
                text = "six";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_7:
                imageView.setImageResource(R.drawable.nub_7);
                text = "seven";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_8:
                imageView.setImageResource(R.drawable.nub_8);
                text = "Eight";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_9:
                imageView.setImageResource(R.drawable.nub_9);
                text = "Nine";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            // The same pattern continues through twenty, with drawables nub_10 up to nub_20 paired
            // with their words.
            case R.id.btn_10:
                imageView.setImageResource(R.drawable.nub_10);
                text = "Ten";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_11:
                imageView.setImageResource(R.drawable.nub_11);
                text = "Eleven";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_12:
                imageView.setImageResource(R.drawable.nub_12);
                text = "Twelve";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_13:
                imageView.setImageResource(R.drawable.nub_13);
                text = "Thirteen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_14:
                imageView.setImageResource(R.drawable.nub_14);
                text = "Fourteen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_15:
                imageView.setImageResource(R.drawable.nub_15);
                text = "Fifteen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_16:
                imageView.setImageResource(R.drawable.nub_16);
                text = "Sixteen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_17:
                imageView.setImageResource(R.drawable.nub_17);
                text = "Seventeen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_18:
                imageView.setImageResource(R.drawable.nub_18);
                text = "Eighteen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_19:
                imageView.setImageResource(R.drawable.nub_19);
                text = "Nineteen";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.btn_20:
                imageView.setImageResource(R.drawable.nub_20);
                text = "Twenty";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                // The break ends each case, so one tap produces exactly one image change and one
                // spoken word.
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the engine when the screen is destroyed; tts is always assigned in onCreate before
        // this can run.
        tts.shutdown();
    }
}
