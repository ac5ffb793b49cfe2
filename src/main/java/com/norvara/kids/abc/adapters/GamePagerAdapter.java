package com.norvara.kids.abc.adapters;

import androidx.fragment.app.i_2;
import androidx.fragment.app.n;

import com.norvara.kids.abc.activities.AlphabetFragment;
import com.norvara.kids.abc.model.ContentItem;

import java.util.List;

public class GamePagerAdapter extends n {

    /**
     * Held by reference, not copied; its size and order decide the pages.
     */
    private final List<ContentItem> items;

    public GamePagerAdapter(i_2 fm, List<ContentItem> items) {
        super(fm, 1);
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public AlphabetFragment b(int pos) {
        // pos must lie in 0..items.size()-1, or List.get throws IndexOutOfBoundsException. Each
        // call builds a new fragment.
        return AlphabetFragment.newInstance(items.get(pos));
    }
}
