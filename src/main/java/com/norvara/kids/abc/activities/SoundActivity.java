/*
 * Shows three cards: animal, bird and vehicle sounds. Each tap opens AnimalSoundActivity with a
 * different TYPE extra, and this activity speaks a sample word around the launch. Text-to-speech
 * is created in onCreate and shut down in onDestroy.
 */
package com.norvara.kids.abc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.norvara.kids.abc.R;

import java.util.Locale;

public class SoundActivity extends BaseActivity implements View.OnClickListener{

    private CardView animalCard,birdCard , vehicleCard;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        setupToolbar("Sounds", true);
        animalCard = findViewById(R.id.card_AnimalSound);
        animalCard.setOnClickListener(this);
        birdCard = findViewById(R.id.card_BirdSound);
        birdCard.setOnClickListener(this);
        vehicleCard = findViewById(R.id.card_VehicleSound);
        vehicleCard.setOnClickListener(this);
        // Only a successful start sets US English. A failed start is not reported.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                }
        }});

    }

    @Override
    public void onClick(View v) {
        // All three cards open the same activity and differ only in the TYPE extra: ANIMALSOUND,
        // BIRDSOUND or VEHICLESOUND. The receiving activity must recognise these strings. For the
        // animal and bird cards speech is requested after startActivity, and for the vehicle card
        // before it.
        switch (v.getId()){
            case R.id.card_AnimalSound:
                Intent animalIntent = new Intent(this, AnimalSoundActivity.class);
                animalIntent.putExtra("TYPE","ANIMALSOUND");
                startActivity(animalIntent);
                tts.speak("Dog",TextToSpeech.QUEUE_FLUSH ,null);
                break;
            case R.id.card_BirdSound:
                Intent birdIntent = new Intent(this, AnimalSoundActivity.class);
                birdIntent.putExtra("TYPE","BIRDSOUND");
                startActivity(birdIntent);
                tts.speak("Cuckoo",TextToSpeech.QUEUE_FLUSH ,null);
                break;
            case R.id.card_VehicleSound:
                Intent vehicleIntent = new Intent(this, AnimalSoundActivity.class);
                vehicleIntent.putExtra("TYPE","VEHICLESOUND");
                // The spoken word comes from this activity's engine, not from the one that is
                // being opened.
                tts.speak("Unicycle",TextToSpeech.QUEUE_FLUSH ,null);
                startActivity(vehicleIntent);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the engine when this activity is destroyed. Speech from it does not outlive
        // the activity.
        tts.shutdown();
    }
}
