/*
 * Runs a paged lesson over a list of ContentItems chosen by the TYPE string extra. loadItems picks
 * the list, and GamePagerAdapter turns it into ViewPager pages. Next and prev buttons move the
 * pager, and the speaker image speaks the current page's description through TextToSpeech. Each
 * page selection speaks the new page and updates button visibility. The fields items, pager and
 * tts are shared by all the listeners. A raw audio resource plays while the activity is visible,
 * following onResume, onPause and onDestroy.
 */
package com.norvara.kids.abc.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.adapters.GamePagerAdapter;
import com.norvara.kids.abc.model.ContentItem;

import java.util.List;
import java.util.Locale;

public class PlayActivity extends BaseActivity {
    private Button nextButton,prevButton;
    private ImageView speakerButton;
    private TextToSpeech tts;
    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    private List<ContentItem> items;
    private MediaPlayer mediaPlayer;

    /**
     * Maps the TYPE string to one of ContentItem's static list builders. Any string not listed
     * here yields null, and that value becomes the items list used by the adapter and the
     * listeners.
     */
    private List<ContentItem> loadItems(String type) {
        switch (type) {
            case "ALPHABETS":
                return ContentItem.alphabet();
            case "NUMBER":
                return ContentItem.numbers();
            case "FRUITS":
                return ContentItem.fruits();
            case "ANIMALS":
                return ContentItem.animals();
            case "DAYS":
                return ContentItem.days();
            case "MONTHS":
                return ContentItem.months();
            case "FLOWER":
                return ContentItem.flowers();
            case "VEGETABLE":
                return ContentItem.vegetables();
            case "COLOR":
                return ContentItem.colors();
            case "BIRD":
                return ContentItem.birds();
            case "BODYPART":
                return ContentItem.bodyParts();
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playactivity);
        setupToolbar("Learn Alphabets", true);
        // getExtras is used without a null check, and a switch on a null String throws. The
        // launching Intent must therefore carry a String TYPE extra.
        final String type = (String) getIntent().getExtras().get("TYPE");
        setupToolbar(type, true);
        nextButton=findViewById(R.id.btn_next);
        prevButton=findViewById(R.id.btnprev);
        speakerButton=findViewById(R.id.imgbtnspeaker);
        pager=findViewById(R.id.myViewPager);
        items=loadItems(type);
         // MediaPlayer.create returns a player that is already prepared, so start can follow
         // directly. onPause and onResume pause and restart it, and onDestroy stops and releases
         // it.
         mediaPlayer = MediaPlayer.create(this, R.raw.bg);
        mediaPlayer.start();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps an index past the last page. Speech and button updates happen
                // in onPageSelected below.
                pager.setCurrentItem(pager.getCurrentItem()+1,true);
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem()-1,true);
                // This check reads the index after the move. For example, pressing prev on page 1
                // lands on 0 and hides the button at once.
                if (pager.getCurrentItem()==0){
                    prevButton.setVisibility(View.GONE);
                }

            }
        });


        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks whatever page is showing when the image is tapped. QUEUE_FLUSH cuts off
                // any speech still playing, so repeated taps restart the sentence instead of
                // queueing it.
                tts.speak(items.get(pager.getCurrentItem()).getDescription(),TextToSpeech.QUEUE_FLUSH,null);
            }
        });


        pagerAdapter=new GamePagerAdapter(getSupportFragmentManager(),items);
        pager.setAdapter(pagerAdapter);
        // The listeners above read the tts field only when they fire, so they use this instance
        // once it is assigned here.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // A missing or unsupported US English voice is only logged. The activity
                    // carries on either way.
                    int result = tts.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page, by swipe or by button, speaks that page's description
                // immediately and flushes earlier speech.
                String text = items.get(position).getDescription();
                tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);


                // Page 0 hides prev. The last page shows prev, hides next and returns early. Any
                // other page shows prev, and the line after the if-chain shows next. For example,
                // with 10 items, page 9 hides next and page 5 shows both.
                if (pager.getCurrentItem()==0){
                    prevButton.setVisibility(View.GONE);
                }else if (pager.getCurrentItem()==items.size()-1){
                    prevButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                    return;
                }else
                    prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and released together with the activity. tts is checked for null
        // before its engine is stopped and shut down.
        mediaPlayer.stop();
        mediaPlayer.release();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mediaPlayer.start();
    }
}
