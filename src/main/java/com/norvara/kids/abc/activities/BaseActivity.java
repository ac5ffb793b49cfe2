/*
 * Gives screens a title helper and makes the action bar's home item act as the back button.
 */
package com.norvara.kids.abc.activities;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen: titles the action bar and, where asked, shows a back arrow that goes
 * back.
 */
public class BaseActivity extends FragmentActivity {

    protected void setupToolbar(String title, boolean showBack) {
        setTitle(title);
        getActionBar().setDisplayHomeAsUpEnabled(showBack);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the ID of the up arrow that setupToolbar enables; all other items
        // go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
