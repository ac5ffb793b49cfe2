/*
 * Pages through a list of ContentItem lessons in a ViewPager. Previous and next buttons step one
 * page, and a speaker button reads the current page's description aloud. The list is chosen from
 * the int POSITION extra, and that same number becomes the toolbar title. The speaker button and
 * the pager read the same items list, so the page index doubles as the list index.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.adapters.LessonPagerAdapter;
import com.norvara.kids.abc.model.ContentItem;

import java.util.List;
import java.util.Locale;

public class NumberActivity extends BaseActivity {

    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    private List<ContentItem> items;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ImageButton speakerButton;
    TextToSpeech tts;
    private String[] words;

    /**
     * Only position 0 has a list, ContentItem.birdSounds(). Every other position leaves itemList
     * null, and that null is returned as is.
     */
    private List<ContentItem> loadItems(int position) {
        List<ContentItem> itemList = null;
        switch (position) {
            case 0:
                itemList = ContentItem.birdSounds();
                break;
        }
        return itemList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        // The launching intent must carry extras with a POSITION entry holding an Integer, because
        // the cast unboxes the value.
        int pos = (int) getIntent().getExtras().get("POSITION");
        // The title is the raw number as text, so position 0 shows "0".
        setupToolbar(String.valueOf(pos), true);
        pager = findViewById(R.id.viewPager_number);


        items = loadItems(pos);
        prevButton = findViewById(R.id.imgbtnprev);
        nextButton = findViewById(R.id.imgbtnnext);
        speakerButton = findViewById(R.id.speaker_number);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 this asks for -1. ViewPager clamps the request to its valid range, and
                // next likewise stops at the last page.
                pager.setCurrentItem(pager.getCurrentItem() - 1, true);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager's current index is used directly into items, so items must have as
                // many entries as the adapter has pages. QUEUE_FLUSH cuts off any speech already
                // playing.
                tts.speak(items.get(pager.getCurrentItem()).getDescription(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // The engine starts asynchronously. setLanguage runs only once init reports SUCCESS, and
        // an unsupported language is only logged.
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
        // The adapter gets the same list that the speaker button reads.
        pagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(), items);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the engine created in onCreate.
        tts.shutdown();
    }
}
