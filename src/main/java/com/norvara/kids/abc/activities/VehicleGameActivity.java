/*
 * Runs a vehicle-matching game. A vehicle name is shown, and the child taps the matching picture.
 * currentAnswer holds the same text as questionView. A correct tap speaks praise and moves to the
 * next name in a fixed cycle. A wrong tap speaks a retry prompt and keeps the name. Unlike the
 * vegetable game, feedback here is spoken only, with no toasts. Text-to-speech is created in
 * onCreate and shut down in onDestroy.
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

public class VehicleGameActivity extends BaseActivity implements View.OnClickListener{

    private TextView questionView;
    /**
     * The expected vehicle name. It changes only when the picture whose case checks this name is
     * tapped.
     */
    private String currentAnswer;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_game);
        setupToolbar("Vehicle", true);
        // Each session starts at Jeep, and no state is restored on recreation.
        currentAnswer = "Jeep";
        questionView=findViewById(R.id.textView_vehicle_games);
        questionView.setText(currentAnswer);

        // The ids map to vehicles as quiz_apple to Jeep, car to Car, quiz_dog to Bus, quiz_cat to
        // Bike, quiz_elephant to Scooter and quiz_fish to Aeroplane. In this layout quiz_dog and
        // quiz_cat are Bus and Bike, and onClick's cases follow this binding.
        ImageView imgJeep=findViewById(R.id.quiz_apple);
        ImageView imgCar=findViewById(R.id.car);
        ImageView imgBus=findViewById(R.id.quiz_dog);
        ImageView imgBike=findViewById(R.id.quiz_cat);
        ImageView imgScooter=findViewById(R.id.quiz_elephant);
        ImageView imgAeroplane=findViewById(R.id.quiz_fish);
        imgJeep.setOnClickListener(this);
        imgCar.setOnClickListener(this);
        imgBus.setOnClickListener(this);
        imgBike.setOnClickListener(this);
        imgScooter.setOnClickListener(this);
        imgAeroplane.setOnClickListener(this);
        // Only a successful start sets US English. A failed start passes silently.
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
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The correct order is Jeep, Bus, Scooter, Car, Bike, Aeroplane and back to Jeep. For
        // example, with "Bus" showing, only the quiz_dog picture advances the game, to "Scooter".
        switch (v.getId()){
            case R.id.quiz_apple:
                if(currentAnswer.equals("Jeep")) {
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Bus");
                    // Reading the text back keeps the field equal to what the screen shows.
                    currentAnswer = questionView.getText().toString();
                }else{
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.car:
                if(currentAnswer.equals("Car")) {
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Bike");
                    currentAnswer = questionView.getText().toString();
                }else{
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.quiz_cat:
                if(currentAnswer.equals("Bike")) {
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Aeroplane");
                    currentAnswer= questionView.getText().toString();
                } else{
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.quiz_dog:
                if(currentAnswer.equals("Bus")) {
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    questionView.setText("Scooter");
                    currentAnswer = questionView.getText().toString();
                }else{
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;


            case R.id.quiz_elephant:
                if(currentAnswer.equals("Scooter")) {
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    // Scooter leads to Car, the only vehicle with its own id rather than a reused
                    // quiz_ id.
                    questionView.setText("Car");
                    currentAnswer= questionView.getText().toString();
                } else{
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.quiz_fish:
                if(currentAnswer.equals("Aeroplane")) {
                    tts.speak("Fantastic",TextToSpeech.QUEUE_FLUSH,null);
                    // Aeroplane wraps back to Jeep, so the game repeats indefinitely.
                    questionView.setText("Jeep");
                    currentAnswer = questionView.getText().toString();
                }else{
                    tts.speak("Try Again and Choose the Correct Picture",TextToSpeech.QUEUE_FLUSH,null);
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine when the activity is destroyed.
        tts.shutdown();
    }
}
