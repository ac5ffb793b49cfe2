/*
 * Shows a two-column grid of twelve game categories and starts the matching game activity when a
 * category is picked. The list built in onCreate and the switch in onIndexChanged are tied by
 * position: the item added at index N is the one whose case N launches a game, so both must be
 * edited together. ItemAdapter is given this activity as its OnIndexChangedListener, and that is
 * how a selected index reaches onIndexChanged.
 */
package com.norvara.kids.abc.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class LearningGameActivity extends BaseActivity implements OnIndexChangedListener {

    private RecyclerView gameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_game);
        setupToolbar("Learning Games", true);
        gameList = findViewById(R.id.rvGames);
        // Two columns, so the twelve items fill six rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        gameList.setLayoutManager(layoutManager);
        // Insertion order is the index contract with onIndexChanged. For example, Quiz is added
        // ninth, so it has index 8 and opens QuizGameActivity.
        List<CategoryItem> items = new ArrayList<>();
        items.add(new CategoryItem(R.drawable.sin_scroll, "Alphabets"));
        items.add(new CategoryItem(R.drawable.num_scroll, "Numbers"));
        items.add(new CategoryItem(R.drawable.animal_13, "Animals"));
        items.add(new CategoryItem(R.drawable.bird_16, "Birds"));
        items.add(new CategoryItem(R.drawable.part_19, "BodyParts"));
        items.add(new CategoryItem(R.drawable.color1_c, "Colours"));
        items.add(new CategoryItem(R.drawable.fruit_18, "Fruits"));
        items.add(new CategoryItem(R.drawable.nub_5, "Number Spelling"));
        items.add(new CategoryItem(R.drawable.quiz, "Quiz"));
        items.add(new CategoryItem(R.drawable.veg_14, "Vegetables"));
        items.add(new CategoryItem(R.drawable.v_sounds_6, "Vehicles"));
        items.add(new CategoryItem(R.drawable.flower_1, "Flowers"));
        // The adapter is handed this activity as the listener for index changes, so no separate
        // click handling is set up here.
        ItemAdapter adapter = new ItemAdapter(items, this);
        gameList.setAdapter(adapter);

    }

    @Override
    public void onIndexChanged(int index) {
        // Indexes 0 through 11 each start one activity. Any other index matches no case and does
        // nothing.
        switch (index) {
            case 0:
                Intent alphabetIntent = new Intent(this, AlphabetGameActivity.class);
                // Only the first two games get a string TYPE extra; the rest get an int POSITION
                // extra instead.
                alphabetIntent.putExtra("TYPE", "ALPHABETS");
                startActivity(alphabetIntent);
                break;
            case 1:
                Intent numberIntent = new Intent(this, NumberGameActivity.class);
                numberIntent.putExtra("TYPE", "NUMBER");
                startActivity(numberIntent);
                break;
            case 2:
                Intent animalIntent = new Intent(this, AnimalGameActivity.class);
                // POSITION carries this grid's own index, not a per-game value. Animals receives 2
                // and Flowers receives 11, so the receiving activity sees the grid position.
                animalIntent.putExtra("POSITION", index);
                startActivity(animalIntent);
                break;
            case 3:
                Intent birdsIntent = new Intent(this, BirdsGameActivity.class);
                birdsIntent.putExtra("POSITION", index);
                startActivity(birdsIntent);
                break;
            case 4:
                Intent bodyPartIntent = new Intent(this, BodyPartGameActivity.class);
                bodyPartIntent.putExtra("POSITION", index);
                startActivity(bodyPartIntent);
                break;
            case 5:
                Intent colorIntent = new Intent(this, ColorGameActivity.class);
                colorIntent.putExtra("POSITION", index);
                startActivity(colorIntent);
                break;
            case 6:
                Intent fruitIntent = new Intent(this, FruitGameActivity.class);
                fruitIntent.putExtra("POSITION", index);
                startActivity(fruitIntent);
                break;
            case 7:
                Intent numberSpellingIntent = new Intent(this, NumberSpellingActivity.class);
                numberSpellingIntent.putExtra("POSITION", index);
                startActivity(numberSpellingIntent);
                break;
            case 8:
                Intent quizIntent = new Intent(this, QuizGameActivity.class);
                quizIntent.putExtra("POSITION", index);
                startActivity(quizIntent);
                break;
            case 9:
                Intent vegetableIntent = new Intent(this, VegetableGameActivity.class);
                vegetableIntent.putExtra("POSITION", index);
                startActivity(vegetableIntent);
                break;
            case 10:
                Intent vehicleIntent = new Intent(this, VehicleGameActivity.class);
                vehicleIntent.putExtra("POSITION", index);
                startActivity(vehicleIntent);
                break;
            case 11:
                Intent flowerIntent = new Intent(this, FlowerGameActivity.class);
                flowerIntent.putExtra("POSITION", index);
                startActivity(flowerIntent);
                break;
        }

    }
}
