/*
 * Checks that tapping a bottom tab of VHomeActivity moves its ViewPager. The mall tab selects page
 * 3 and the college tab page 1.
 */
package com.velritro.project;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.velritro.project.v2.VHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // The backend is started before each test so requests the home screen sends on creation
        // reach the test server.
        Backend.start();
    }

    @Test
    public void bottomTabSwitchesThePage() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.v_vp);

        home.findViewById(R.id.rb_mall).performClick();
        assertEquals(3, pager.getCurrentItem());
        home.findViewById(R.id.rb_college).performClick();
        // Going from 3 back to 1 shows the pager follows the tab in both directions.
        assertEquals(1, pager.getCurrentItem());
    }
}
