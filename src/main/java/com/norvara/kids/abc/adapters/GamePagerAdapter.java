/*
 * Supplies a ViewPager with AlphabetFragment pages, one for each ContentItem in the list passed
 * in. The list is kept by reference, so the page count always follows its current size, and a null
 * list fails on the first getCount.
 */
package com.norvara.kids.abc.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvara.kids.abc.activities.AlphabetFragment;
import com.norvara.kids.abc.model.ContentItem;

import java.util.List;

public class GamePagerAdapter extends FragmentStatePagerAdapter {

    private final List<ContentItem> items;

    public GamePagerAdapter(FragmentManager fm, List<ContentItem> items) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AlphabetFragment getItem(int pos) {
        // pos comes from the pager and stays within 0 to getCount() - 1.
        return AlphabetFragment.newInstance(items.get(pos));
    }
}
