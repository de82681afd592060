/*
 * Robolectric checks of the home screen: the card labels and their order, that a tap records the
 * card position and opens the chapter screen, and that the night switch persists through
 * preferences into a new activity.
 */
package com.qualetia.errorlessphysics;

import android.widget.TextView;

import com.qualetia.errorlessphysics.Activity.Common_Activity;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.Class.Constants;
import com.qualetia.errorlessphysics.Class.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.qualetia.errorlessphysics.TestSupport.nextStarted;
import static com.qualetia.errorlessphysics.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsFiveCardsAndATapOpensTheCardsChapterList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = {"Study Notes", "Handbook", "Memory Map", "Self Test", "Tips & Tricks"};
        assertEquals(5, activity.binding.rvSub.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = row(activity.binding.rvSub, i).findViewById(R.id.tvSub);
            assertEquals(names[i], name.getText().toString());
        }

        // row() idles, scrolls and lays the list out at 1080 by 1920 pixels, so the holder for
        // position 3 exists to click.
        row(activity.binding.rvSub, 3).performClick();

        // Positions are zero-based, so the tapped card is Self Test.
        assertEquals(3, globalVariables.selectedCardPos);
        // nextStarted() idles the looper, then takes the intent the tap started.
        assertEquals(Common_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nightModeSwitchIsStoredAndReadBackByTheNextHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.binding.drawer.switchNight.isChecked());

        activity.binding.drawer.switchNight.performClick();

        assertTrue(MainActivity.isNightMode);
        assertTrue(PreferenceHelper.getBoolean(Constants.isNight, false));
        // Resetting the static flag makes the next checks prove that the new activity read it back
        // from preferences, not from memory.
        MainActivity.isNightMode = false;
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainActivity.isNightMode);
        assertTrue(next.binding.drawer.switchNight.isChecked());
    }
}
