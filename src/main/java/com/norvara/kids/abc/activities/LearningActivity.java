package com.norvara.kids.abc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.norvara.kids.abc.R;

import java.util.Locale;

/**
 * Category menu. Each of the eleven cards opens PlayActivity with a "TYPE" extra naming the
 * category, then speaks one sample word.
 */
public class LearningActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only to speak the sample word after a card is tapped.
     */
    private TextToSpeech speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning);
        setupToolbar("Learning Categories", true);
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

        // The US locale is set only on SUCCESS. An unusable locale is logged and the menu still
        // works, just possibly without usable speech.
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
        // Taps on ids without a case here do nothing.
        switch (view.getId()) {
            case R.id.card_Alphabet:
                // Each case declares its own Intent variable because all cases share one switch
                // block scope. A second launchIntent declaration would not compile.
                Intent launchIntent = new Intent(this, PlayActivity.class);
                // The "TYPE" key and its values are plain literals with no shared constant, so
                // anything reading the extra needs identical spellings. Note the singular FLOWER,
                // VEGETABLE, COLOR, BIRD and BODYPART beside the plural ALPHABETS, FRUITS,
                // ANIMALS, DAYS and MONTHS.
                launchIntent.putExtra("TYPE", "ALPHABETS");
                startActivity(launchIntent);
                // startActivity only schedules the launch, so this speech starts while the next
                // screen opens. QUEUE_FLUSH cuts off a sample still playing from an earlier tap.
                speaker.speak("A for Apple", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Number:
                Intent launchIntent1 = new Intent(this, PlayActivity.class);
                launchIntent1.putExtra("TYPE", "NUMBER");
                startActivity(launchIntent1);
                speaker.speak("one", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Fruits:
                Intent launchIntent2 = new Intent(this, PlayActivity.class);
                launchIntent2.putExtra("TYPE", "FRUITS");
                startActivity(launchIntent2);
                speaker.speak("Pomegranate", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Animals:
                Intent launchIntent3 = new Intent(this, PlayActivity.class);
                launchIntent3.putExtra("TYPE", "ANIMALS");
                startActivity(launchIntent3);
                speaker.speak("Dog", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Days:
                Intent launchIntent4 = new Intent(this, PlayActivity.class);
                launchIntent4.putExtra("TYPE", "DAYS");
                startActivity(launchIntent4);
                speaker.speak("Sunday", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Month:
                Intent launchIntent5 = new Intent(this, PlayActivity.class);
                launchIntent5.putExtra("TYPE", "MONTHS");
                startActivity(launchIntent5);
                speaker.speak("January", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Flower:
                Intent launchIntent6 = new Intent(this, PlayActivity.class);
                launchIntent6.putExtra("TYPE", "FLOWER");
                startActivity(launchIntent6);
                speaker.speak("Orchids", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Vegetable:
                Intent launchIntent7 = new Intent(this, PlayActivity.class);
                launchIntent7.putExtra("TYPE", "VEGETABLE");
                startActivity(launchIntent7);
                speaker.speak("Turnip", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Color:
                Intent launchIntent8 = new Intent(this, PlayActivity.class);
                launchIntent8.putExtra("TYPE", "COLOR");
                startActivity(launchIntent8);
                speaker.speak("White", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_Birds:
                Intent launchIntent9 = new Intent(this, PlayActivity.class);
                launchIntent9.putExtra("TYPE", "BIRD");
                startActivity(launchIntent9);
                speaker.speak("Toucan", TextToSpeech.QUEUE_FLUSH, null);
                break;
            case R.id.card_BodyPart:
                Intent launchIntent10 = new Intent(this, PlayActivity.class);
                launchIntent10.putExtra("TYPE", "BODYPART");
                startActivity(launchIntent10);
                speaker.speak("Hair", TextToSpeech.QUEUE_FLUSH, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        speaker.shutdown();
    }
}
