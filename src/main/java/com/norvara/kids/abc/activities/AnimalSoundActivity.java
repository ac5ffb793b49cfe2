/*
 * Pager screen that walks through one list of content items, with sound. The TYPE extra chooses
 * the list; CategoryPagerAdapter builds a page per item; previous and next buttons move the pager;
 * and the speaker button reads out the current item's description. On each page change the new
 * description is spoken and the buttons are shown or hidden to fit the position.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.adapters.CategoryPagerAdapter;
import com.norvara.kids.abc.model.ContentItem;

import java.util.List;
import java.util.Locale;

public class AnimalSoundActivity extends BaseActivity {
    private List<ContentItem> animals;
    private ViewPager viewPager;
    private Button prevButton, nextButton;
    private ImageView speakerImage;
    private TextToSpeech tts;
    private PagerAdapter adapter;

    /**
     * Maps the TYPE extra to a content list. Any other value returns null.
     */
    private List<ContentItem> getAnimalsForType(String type) {
        switch (type) {
            case "ANIMALSOUND": return ContentItem.animalSounds();
            case "BIRDSOUND": return ContentItem.birdSounds();
            case "VEHICLESOUND": return ContentItem.vehicles();
        }
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_sound);
        setupToolbar("Animal Sound", true);
        // Reads the TYPE extra that the launching screen put in the intent.
        String type = (String) getIntent().getExtras().get("TYPE");
        viewPager = findViewById(R.id.viewPageranimalsound);
        animals = getAnimalsForType(type);
        nextButton = findViewById(R.id.btns_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the index, so tapping next on the last page stays there.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });
        prevButton = findViewById(R.id.btns_prev);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });
        speakerImage = findViewById(R.id.imgbtns_speaker);
        speakerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the page that is showing now, looked up by the pager's current index in
                // the same list the adapter uses.
                tts.speak(animals.get(viewPager.getCurrentItem()).getDescription(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                if (status == TextToSpeech.SUCCESS) {
                    final int result = tts.setLanguage(Locale.US);
                    if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED))
                        Log.e("TTS", "The Language is not supported!");
                    else
                        Log.i("TTS", "Language Supported.");
                    Log.i("TTS", "Initialization success.");
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Speaks the selected page and shows only the navigation buttons that apply.
            @Override
            public void onPageSelected(int position) {
                String description = animals.get(position).getDescription();
                tts.speak(description, TextToSpeech.QUEUE_FLUSH, null);
                // Example with five items: position 0 hides previous; position 4 shows previous,
                // hides next and returns before the final line; positions 1 to 3 show both. A
                // one-item list takes the first branch, so next stays visible.
                if (viewPager.getCurrentItem() == 0) {
                    prevButton.setVisibility(View.GONE);
                } else if (viewPager.getCurrentItem() == animals.size() - 1) {
                    prevButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                    return;
                } else {
                    prevButton.setVisibility(View.VISIBLE);
                }
                nextButton.setVisibility(View.VISIBLE);
            }
        });
        // The adapter is set after the listener is attached; it receives the same list, so page
        // positions match indexes into animals.
        adapter = new CategoryPagerAdapter(getSupportFragmentManager(), animals);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the text-to-speech engine once the screen is destroyed.
        tts.shutdown();
    }
}
