/*
 * Alphabet screen with one button per letter, A to Z, and a single shared picture. Each tap swaps
 * in the picture for that letter and speaks its word through a text-to-speech engine. The engine
 * is created in onCreate, finishes setting up asynchronously, and is shut down in onDestroy. The
 * activity itself is the click listener for all 26 buttons, and onClick decides what to do from
 * the tapped view's id.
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

public class AlphabetGameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate and released in onDestroy, so it is usable only between those two calls.
     */
    private TextToSpeech tts;
    private ImageView animalImage;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_game);
        setupToolbar("Alphabet", true);

        // This single image view is reused for every letter, so each tap replaces the previous
        // picture.
        animalImage = findViewById(R.id.imageView_games_alphabet_a);

        // The buttons are local variables, because after registration only their ids are needed,
        // and onClick reads those ids from the tapped view.
        Button alphaBetButton_a = this.findViewById(R.id.btn_a);
        Button alphaBetButton_b = this.findViewById(R.id.btn_b);
        Button alphaBetButton_c = this.findViewById(R.id.btn_c);
        Button alphaBetButton_d = this.findViewById(R.id.btn_d);
        Button alphaBetButton_e = this.findViewById(R.id.btn_e);
        Button alphaBetButton_f = this.findViewById(R.id.btn_f);
        Button alphaBetButton_g = this.findViewById(R.id.btn_g);
        Button alphaBetButton_h = this.findViewById(R.id.btn_h);
        Button alphaBetButton_i = this.findViewById(R.id.btn_i);
        Button alphaBetButton_j = this.findViewById(R.id.btn_j);
        Button alphaBetButton_k = this.findViewById(R.id.btn_k);
        Button alphaBetButton_l = this.findViewById(R.id.btn_l);
        Button alphaBetButton_m = this.findViewById(R.id.btn_m);
        Button alphaBetButton_n = this.findViewById(R.id.btn_n);
        Button alphaBetButton_o = this.findViewById(R.id.btn_o);
        Button alphaBetButton_p = this.findViewById(R.id.btn_p);
        Button alphaBetButton_q = this.findViewById(R.id.btn_q);
        Button alphaBetButton_r = this.findViewById(R.id.btn_r);
        Button alphaBetButton_s = this.findViewById(R.id.btn_s);
        Button alphaBetButton_t = this.findViewById(R.id.btn_t);
        Button alphaBetButton_u = this.findViewById(R.id.btn_u);
        Button alphaBetButton_v = this.findViewById(R.id.btn_v);
        Button alphaBetButton_w = this.findViewById(R.id.btn_w);
        Button alphaBetButton_x = this.findViewById(R.id.btn_x);
        Button alphaBetButton_y = this.findViewById(R.id.btn_y);
        Button alphaBetButton_z = this.findViewById(R.id.btn_z);

        // Registering the activity itself means any button not listed here would stay silent,
        // since it would have no listener.
        alphaBetButton_a.setOnClickListener(this);
        alphaBetButton_b.setOnClickListener(this);
        alphaBetButton_c.setOnClickListener(this);
        alphaBetButton_d.setOnClickListener(this);
        alphaBetButton_e.setOnClickListener(this);
        alphaBetButton_f.setOnClickListener(this);
        alphaBetButton_g.setOnClickListener(this);
        alphaBetButton_h.setOnClickListener(this);
        alphaBetButton_i.setOnClickListener(this);
        alphaBetButton_j.setOnClickListener(this);
        alphaBetButton_k.setOnClickListener(this);
        alphaBetButton_l.setOnClickListener(this);
        alphaBetButton_m.setOnClickListener(this);
        alphaBetButton_n.setOnClickListener(this);
        alphaBetButton_o.setOnClickListener(this);
        alphaBetButton_p.setOnClickListener(this);
        alphaBetButton_q.setOnClickListener(this);
        alphaBetButton_r.setOnClickListener(this);
        alphaBetButton_s.setOnClickListener(this);
        alphaBetButton_t.setOnClickListener(this);
        alphaBetButton_u.setOnClickListener(this);
        alphaBetButton_v.setOnClickListener(this);
        alphaBetButton_w.setOnClickListener(this);
        alphaBetButton_x.setOnClickListener(this);
        alphaBetButton_y.setOnClickListener(this);
        alphaBetButton_z.setOnClickListener(this);

        // Engine setup completes in the background and onInit reports the result. A tap that
        // arrives before setup succeeds is not spoken.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // US English is requested for the spoken words. A missing-data or unsupported
                    // result is only logged, and nothing here blocks later speak calls.
                    final int result = tts.setLanguage(Locale.US);
                    if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED))
                        Log.e("TTS", "The Language is not supported!");
                    else
                        Log.i("TTS", "Language Supported.");
                    // This line logs after either language result, as long as the engine itself
                    // started.
                    Log.i("TTS", "Initialization success.");
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        // Each case sets the picture and then speaks the word. QUEUE_FLUSH drops anything still
        // being spoken, so tapping B and then E quickly cuts off "Bear" and says "Elephant".
        switch (view.getId()) {
            // Passing null as the third argument uses the speak overload that takes a parameter
            // map.
            case R.id.btn_a: animalImage.setImageResource(R.drawable.apple); tts.speak("Apple", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_b: animalImage.setImageResource(R.drawable.bear); tts.speak("Bear", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_c: animalImage.setImageResource(R.drawable.cat); tts.speak("Cat", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_d: animalImage.setImageResource(R.drawable.dog); tts.speak("Dog", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_e: animalImage.setImageResource(R.drawable.ele); tts.speak("Elephant", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_f: animalImage.setImageResource(R.drawable.fish); tts.speak("Fish", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_g: animalImage.setImageResource(R.drawable.giraffe); tts.speak("Giraffe", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_h: animalImage.setImageResource(R.drawable.horse); tts.speak("Horse", TextToSpeech.QUEUE_FLUSH, null); break;
            // Not every letter shows an animal: I, N, U, V and X use object pictures with matching
            // words.
            case R.id.btn_i: animalImage.setImageResource(R.drawable.ink); tts.speak("Ink", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_j: animalImage.setImageResource(R.drawable.jellyfish); tts.speak("Jellyfish", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_k: animalImage.setImageResource(R.drawable.kangaroo); tts.speak("Kangaroo", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_l: animalImage.setImageResource(R.drawable.lion); tts.speak("Lion", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_m: animalImage.setImageResource(R.drawable.monkey); tts.speak("Monkey", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_n: animalImage.setImageResource(R.drawable.nest); tts.speak("Nest", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_o: animalImage.setImageResource(R.drawable.owl); tts.speak("Owl", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_p: animalImage.setImageResource(R.drawable.parrot); tts.speak("Parrot", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_q: animalImage.setImageResource(R.drawable.queenbee); tts.speak("Queenbee", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_r: animalImage.setImageResource(R.drawable.rabbit); tts.speak("Rabbit", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_s: animalImage.setImageResource(R.drawable.sheep); tts.speak("Sheep", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_t: animalImage.setImageResource(R.drawable.tiger); tts.speak("Tiger", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_u: animalImage.setImageResource(R.drawable.umbrella); tts.speak("Umbrella", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_v: animalImage.setImageResource(R.drawable.van); tts.speak("Van", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_w: animalImage.setImageResource(R.drawable.whale); tts.speak("Whale", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_x: animalImage.setImageResource(R.drawable.xmas); tts.speak("Xmas", TextToSpeech.QUEUE_FLUSH, null); break;
            case R.id.btn_y: animalImage.setImageResource(R.drawable.yak); tts.speak("Yak", TextToSpeech.QUEUE_FLUSH, null); break;
            // An id that matches no case is ignored, leaving the picture and speech unchanged.
            case R.id.btn_z: animalImage.setImageResource(R.drawable.zebra); tts.speak("Zebra", TextToSpeech.QUEUE_FLUSH, null); break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine when the activity is destroyed; without this call it would stay
        // bound after the screen closes.
        tts.shutdown();
    }
}
