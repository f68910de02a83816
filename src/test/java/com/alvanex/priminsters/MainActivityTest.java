/*
 * Exercises MainActivity's leader buttons and the extras they pass on. JUnit makes a new test
 * instance per method, so the activity field gives each test a freshly set-up screen. tap() finds
 * a button by its visible text, clicks it, runs the main Looper and returns the intent that was
 * started. Starts are expected to wait for posted Looper work on the first tap, but not on later
 * ones.
 */
package com.alvanex.priminsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(String name) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case, and
        // get(0) takes the first match.
        activity.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachLeaderButtonOpensThatLeader() {
        for (String name : new String[] {"Jacinda Ardern", "Imran Khan", "Donald Trump", "Theresa May",
                "Dmitry Medvedev", "Xi Jinping", "Édouard Philippe", "Viktor Orbán", "Narendra Modi",
                "Frank-Walter Steinmeier", "Scott Morrison", "Giuseppe Conte", "Recep Tayyip Erdoğan"}) {
            assertEquals(name, tap(name).getStringExtra("name"));
        }
    }

    @Test
    public void firstTapWaitsForTheAdThenPassesTheLeader() {
        activity.showimrankhan(null);
        // Nothing has started before idling, because the first start is expected only after posted
        // main-Looper work.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Pm Pakistan 2018>", intent.getStringExtra("desp"));
        assertEquals(R.drawable.pak, intent.getIntExtra("img", 0));
        assertEquals("Born: 5 October 1952\nCollage: Aitchison College in Lahore\n"
                + "Wives: Jemima Goldsmith,Reham Khan,Bushra Bibi", intent.getStringExtra("desplarge"));

        // Without idling the Looper, the second call is expected to start its screen at once.
        activity.showus(null);
        assertEquals("Donald Trump", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void showpgOpensNothingOutsideTheRange() {
        activity.showpg();
        // 14 is one past the thirteen names tapped above, and showpg() with the nbr left by setup,
        // or with 14, should start nothing.
        activity.nbr = 14;
        activity.showpg();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
