/*
 * Shows one ContentItem as a page using the fragment_number layout, with its title in numberText
 * and its image in numberImage. newInstance places the item in the arguments Bundle under
 * GAMES_MODEL_CLASS, and onCreateView reads it back each time the view is built. Without
 * arguments, or with a null item, the inflated layout is returned unchanged.
 */
package com.norvara.kids.abc.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.model.ContentItem;

public class GameFragment extends Fragment {
    /**
     * Passing the item through setArguments lets it survive fragment recreation. The key written
     * here must match the one read in onCreateView.
     */
    public static GameFragment newInstance(ContentItem gameModel) {
        GameFragment gameFragment = new GameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAMES_MODEL_CLASS", gameModel);
        gameFragment.setArguments(bundle);
        return gameFragment;
    }

    private ContentItem game;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_number, container, false);
        TextView numbertextView = view.findViewById(R.id.numberText);
        ImageView numberimages = view.findViewById(R.id.numberImage);
        if (getArguments() != null) {
            // A missing key gives null, which the next check skips. Any other stored type would
            // fail this cast.
            game = (ContentItem) getArguments().getSerializable("GAMES_MODEL_CLASS");
            if (game != null) {
                numbertextView.setText(game.getTitle());
                numberimages.setImageResource(game.getImageResId());
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
