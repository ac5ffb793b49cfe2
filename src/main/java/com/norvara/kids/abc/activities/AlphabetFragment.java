/*
 * Shows one ContentItem as a page, with its title in a text view and its image in an image view.
 * The item reaches the fragment through its arguments Bundle under the key ALPHABET_MODEL_CLASS,
 * which newInstance writes and onCreateView reads back. If the fragment is built without those
 * arguments, the layout is inflated and returned with nothing filled in.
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

public class AlphabetFragment extends Fragment {
    /**
     * Stores the item in the arguments rather than a field, so the framework can hand it back when
     * it recreates the fragment. The key must stay identical to the one read in onCreateView.
     */
    public static AlphabetFragment newInstance(ContentItem alphabetModel){
        AlphabetFragment alphabetFragment = new AlphabetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ALPHABET_MODEL_CLASS",alphabetModel);
        alphabetFragment.setArguments(bundle);
        return alphabetFragment;
    }

    private ContentItem alphabet;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        TextView positionTextView = view.findViewById(R.id.position_text_view);
        ImageView customimages = view.findViewById(R.id.custom_images);
        if (getArguments()!=null){
            // The cast expects whatever sits under this key to be a ContentItem. If the key is
            // absent, the result is null and the check below leaves both views untouched.
            alphabet = (ContentItem) getArguments().getSerializable("ALPHABET_MODEL_CLASS");
            if (alphabet!=null) {
                positionTextView.setText(alphabet.getTitle());
                // getImageResId must return a drawable resource id that the image view can load.
                customimages.setImageResource(alphabet.getImageResId());
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
