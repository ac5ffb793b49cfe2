package com.norvara.kids.abc.adapters;

import androidx.fragment.app.i_2;
import androidx.fragment.app.n;

import com.norvara.kids.abc.AnimalSoundFragment;
import com.norvara.kids.abc.model.ContentItem;

import java.util.List;

public class CategoryPagerAdapter extends n {

    /**
     * Held by reference, not copied; its size and order decide the pages.
     */
    private final List<ContentItem> items;

    public CategoryPagerAdapter(i_2 fm, List<ContentItem> items) {
        super(fm, 1);
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public AnimalSoundFragment b(int pos) {
        // pos must lie in 0..items.size()-1, or List.get throws IndexOutOfBoundsException. Each
        // call builds a new fragment.
        return AnimalSoundFragment.newInstance(items.get(pos));
    }
}
