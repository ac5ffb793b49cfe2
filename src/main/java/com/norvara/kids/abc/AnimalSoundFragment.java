/*
 * Shows one ContentItem as a page, with its title in a text view and its image resource in an
 * image view. newInstance stores the item in the argument bundle under a fixed key, and
 * onCreateView reads it back from there. A fragment built without newInstance therefore shows the
 * layout unchanged.
 */
package com.norvara.kids.abc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvara.kids.abc.model.ContentItem;

public class AnimalSoundFragment extends Fragment {
    /**
     * Holds the item read back from the arguments when the view is created.
     */
    private ContentItem animal;

    public static AnimalSoundFragment newInstance(final ContentItem animal) {
        AnimalSoundFragment fragment = new AnimalSoundFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreateView, or the item is not found.
        args.putSerializable("ANIMAL_MODEL_CLASS", animal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View animalSoundView = inflater.inflate(R.layout.animal_sound_fragment, container, false);
        TextView animalSoundDescription = animalSoundView.findViewById(R.id.animal_sound_text);
        ImageView animalImage = animalSoundView.findViewById(R.id.anim_sound_image);
        if (getArguments() != null) {
            animal = (ContentItem) getArguments().getSerializable("ANIMAL_MODEL_CLASS");
            // A missing or null item leaves the layout's default text and image in place.
            if (animal != null) {
                animalSoundDescription.setText(animal.getTitle());
                animalImage.setImageResource(animal.getImageResId());
            }
        }
        return animalSoundView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
