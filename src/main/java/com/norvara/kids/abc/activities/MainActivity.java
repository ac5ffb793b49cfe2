/*
 * Serves as the home screen. Three buttons open the learning, games and sounds screens, and the
 * options menu runs the share, rate, about and privacy actions. A deeplink string carried as an
 * intent extra is passed to MailHelper. Deeplinks are checked both when the activity is first
 * created and whenever a new intent arrives for a running instance.
 */
package com.norvara.kids.abc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.utils.MenuActions;

import app.util.MailHelper;

import java.util.Locale;

public class MainActivity extends BaseActivity {

    private Button learningButton;
    private Button gamesButton;
    private Button soundsButton;
    private TextToSpeech tts;

    /**
     * Acts only when the intent has a deeplink string extra; an intent without one is ignored.
     */
    private void handleDeeplink(Intent intent) {
        String url = intent.getStringExtra("deeplink");
        if(url != null) {
            MailHelper.openDeeplink(this, url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupToolbar("KidsABC", false);
        learningButton = findViewById(R.id.btnLearning);
        gamesButton = findViewById(R.id.btn_games);
        soundsButton = findViewById(R.id.btn_sounds);
        learningButton.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, LearningActivity.class);
            startActivity(intent);
        });
        // Initialisation finishes asynchronously, so the language is set in the callback rather
        // than right after construction. The callback does this for any status other than ERROR.
        tts = new TextToSpeech(getApplicationContext(), status -> {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.US);
            }
        });
        gamesButton.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, LearningGameActivity.class);
            startActivity(intent);
        });
        soundsButton.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SoundActivity.class);
            startActivity(intent);
        });
        // MailHelper.initialize runs before the launch intent's deeplink is passed on.
        MailHelper.initialize();
        handleDeeplink(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Covers intents delivered to an existing instance. getIntent is not updated here, so only the
     * intent passed in is examined.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeeplink(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        } else if (id == R.id.share) {
            MenuActions.shareApp(this);
        } else if (id == R.id.rateus) {
            MenuActions.rateApp(this);
        } else if (id == R.id.about_us) {
            MenuActions.showAboutUs(this);
        } else if(id == R.id.privacy) {
            MenuActions.openPrivacyPolicy(this);
        }
        // Every branch, including home after finish, still falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine created in onCreate; the field is always set by the time this
        // runs.
        tts.shutdown();
    }
}
