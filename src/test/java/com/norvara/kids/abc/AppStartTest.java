/*
 * Resolves the launch intent Android would use for this package and opens that activity under
 * Robolectric. It checks the action bar title and the labels of the three main buttons, printing
 * them as one line.
 */
package com.norvara.kids.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from its manifest's launcher intent, and prints the screen.
 * The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithItsThreeButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KidsABCApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launcher entry, not a fixed class, so
        // changing the launcher screen changes what is tested.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        Button learning = activity.findViewById(R.id.btnLearning);
        Button games = activity.findViewById(R.id.btn_games);
        Button sounds = activity.findViewById(R.id.btn_sounds);
        // Printed before the asserts, so the line reaches the console even when a label check
        // fails.
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title \""
                + activity.getActionBar().getTitle() + "\", buttons: " + learning.getText() + " | "
                + games.getText() + " | " + sounds.getText());
        assertEquals("KidsABC", activity.getActionBar().getTitle().toString());
        assertEquals("Learning", learning.getText().toString());
        assertEquals("Games", games.getText().toString());
        assertEquals("Sounds", sounds.getText().toString());
    }
}
