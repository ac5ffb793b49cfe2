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
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        gameList.setLayoutManager(layoutManager);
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
        ItemAdapter adapter = new ItemAdapter(items, this);
        gameList.setAdapter(adapter);

    }

    @Override
    public void onIndexChanged(int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent(this, AlphabetGameActivity.class);
                intent.putExtra("TYPE", "ALPHABETS");
                startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(this, NumberGameActivity.class);
                intent2.putExtra("TYPE", "NUMBER");
                startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(this, AnimalGameActivity.class);
                intent3.putExtra("POSITION", index);
                startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent(this, BirdsGameActivity.class);
                intent4.putExtra("POSITION", index);
                startActivity(intent4);
                break;
            case 4:
                Intent intent5 = new Intent(this, BodyPartGameActivity.class);
                intent5.putExtra("POSITION", index);
                startActivity(intent5);
                break;
            case 5:
                Intent intent6 = new Intent(this, ColorGameActivity.class);
                intent6.putExtra("POSITION", index);
                startActivity(intent6);
                break;
            case 6:
                Intent intent7 = new Intent(this, FruitGameActivity.class);
                intent7.putExtra("POSITION", index);
                startActivity(intent7);
                break;
            case 7:
                Intent intent8 = new Intent(this, NumberSpellingActivity.class);
                intent8.putExtra("POSITION", index);
                startActivity(intent8);
                break;
            case 8:
                Intent intent9 = new Intent(this, QuizGameActivity.class);
                intent9.putExtra("POSITION", index);
                startActivity(intent9);
                break;
            case 9:
                Intent intent10 = new Intent(this, VegetableGameActivity.class);
                intent10.putExtra("POSITION", index);
                startActivity(intent10);
                break;
            case 10:
                Intent intent11 = new Intent(this, VehicleGameActivity.class);
                intent11.putExtra("POSITION", index);
                startActivity(intent11);
                break;
            case 11:
                Intent intent12 = new Intent(this, FlowerGameActivity.class);
                intent12.putExtra("POSITION", index);
                startActivity(intent12);
                break;
        }

    }
}
