/*
 * Shows a menu of eleven category cards. Tapping a card opens PlayActivity and speaks one sample
 * word for that category. All eleven cards open the same PlayActivity class; the only data passed
 * is a string under the extra key TYPE, so that value alone tells the categories apart. A
 * TextToSpeech engine is started in onCreate, used on each tap and shut down in onDestroy.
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

public class LearningActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only to say each card's sample word. It is created in onCreate and shut down in
     * onDestroy.
     */
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning);
        setupToolbar("Learning Categories", true);
        // Each of the eleven cards has its own id, and the switch in onClick has exactly one case
        // per id.
        CardView cardAlphabet = findViewById(R.id.card_Alphabet);
        CardView cardNumber = findViewById(R.id.card_Number);
        CardView cardFruits = findViewById(R.id.card_Fruits);
        CardView cardAnimals = findViewById(R.id.card_Animals);
        CardView cardDays = findViewById(R.id.card_Days);
        CardView cardMonths = findViewById(R.id.card_Month);
        CardView cardFlowers = findViewById(R.id.card_Flower);
        CardView cardVegetable = findViewById(R.id.card_Vegetable);
        CardView cardColor = findViewById(R.id.card_Color);
        CardView cardBird = findViewById(R.id.card_Birds);
        CardView cardBodyPart = findViewById(R.id.card_BodyPart);
        // Every card uses this activity as its click listener, so all navigation goes through the
        // one switch.
        cardAlphabet.setOnClickListener(this);
        cardNumber.setOnClickListener(this);
        cardFruits.setOnClickListener(this);
        cardAnimals.setOnClickListener(this);
        cardDays.setOnClickListener(this);
        cardMonths.setOnClickListener(this);
        cardFlowers.setOnClickListener(this);
        cardVegetable.setOnClickListener(this);
        cardColor.setOnClickListener(this);
        cardBird.setOnClickListener(this);
        cardBodyPart.setOnClickListener(this);

        // The listener reads the speaker field because the object is still being built when the
        // listener is created. If US English is missing or unsupported the problem is only logged,
        // and a failed initialisation is not logged at all.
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
        // Each case does the same three steps: build an Intent for PlayActivity, put the category
        // string under TYPE, start it, then speak a sample word. Example: the Number card sends
        // NUMBER and says one.
        switch (view.getId()) {
            case R.id.card_Alphabet:
                // Each case declares its own Intent variable because all cases share one switch
                // block scope.
                Intent alphabetIntent = new Intent(this, PlayActivity.class);
                // The TYPE value is a plain string literal, so any reader of it must use exactly
                // the same spelling and case.
                alphabetIntent.putExtra("TYPE", "ALPHABETS");
                // startActivity only asks for the launch and returns at once, so the speak call
                // below runs as the next screen is opening.
                startActivity(alphabetIntent);
                // QUEUE_FLUSH cancels any word still playing from an earlier card tap.
                speaker.speak("A for Apple", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Number:
                Intent numberIntent = new Intent(this, PlayActivity.class);
                // Only TYPE changes between cases. Adding a category means a new card id, a new
                // case and a new TYPE string.
                numberIntent.putExtra("TYPE", "NUMBER");
                startActivity(numberIntent);
                speaker.speak("one", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Fruits:
                Intent fruitsIntent = new Intent(this, PlayActivity.class);
                fruitsIntent.putExtra("TYPE", "FRUITS");
                startActivity(fruitsIntent);
                // The spoken word is a fixed literal chosen per case and does not depend on the
                // Intent.
                speaker.speak("Pomegranate", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Animals:
                Intent animalsIntent = new Intent(this, PlayActivity.class);
                animalsIntent.putExtra("TYPE", "ANIMALS");
                startActivity(animalsIntent);
                speaker.speak("Dog", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Days:
                Intent daysIntent = new Intent(this, PlayActivity.class);
                daysIntent.putExtra("TYPE", "DAYS");
                startActivity(daysIntent);
                speaker.speak("Sunday", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Month:
                Intent monthsIntent = new Intent(this, PlayActivity.class);
                monthsIntent.putExtra("TYPE", "MONTHS");
                startActivity(monthsIntent);
                speaker.speak("January", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Flower:
                Intent flowerIntent = new Intent(this, PlayActivity.class);
                flowerIntent.putExtra("TYPE", "FLOWER");
                startActivity(flowerIntent);
                speaker.speak("Orchids", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Vegetable:
                Intent vegetableIntent = new Intent(this, PlayActivity.class);
                vegetableIntent.putExtra("TYPE", "VEGETABLE");
                startActivity(vegetableIntent);
                speaker.speak("Turnip", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Color:
                Intent colorIntent = new Intent(this, PlayActivity.class);
                colorIntent.putExtra("TYPE", "COLOR");
                startActivity(colorIntent);
                speaker.speak("White", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Birds:
                Intent birdIntent = new Intent(this, PlayActivity.class);
                birdIntent.putExtra("TYPE", "BIRD");
                startActivity(birdIntent);
                speaker.speak("Toucan", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_BodyPart:
                Intent bodyPartIntent = new Intent(this, PlayActivity.class);
                // BODYPART is written as one word here, unlike the card id BodyPart; the extra
                // value and the view id are separate strings.
                bodyPartIntent.putExtra("TYPE", "BODYPART");
                startActivity(bodyPartIntent);
                speaker.speak("Hair", TextToSpeech.QUEUE_FLUSH, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the speech engine. This activity never calls finish, so the engine stays in
        // use while PlayActivity is on top and is released only when this activity is destroyed.
        speaker.shutdown();
    }
}
