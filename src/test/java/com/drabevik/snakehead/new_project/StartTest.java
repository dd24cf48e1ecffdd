/*
 * Clicks through each bottom tab from the home screen and checks that a view of that tab's screen
 * is showing. shown counts a view only if it exists and it and all its ancestors are visible.
 */
package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app starts on its home screen, and each bottom tab shows its screen. */
public class StartTest extends AppTest {

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        Activity main = launch();
        assertTrue(shown(main, R.id.vp_main_page_fragment1));

        click(main, R.id.tab_search);
        assertTrue(shown(main, R.id.search_background_image));
        assertFalse(shown(main, R.id.vp_main_page_fragment1));

        click(main, R.id.tab_release);
        assertTrue(shown(main, R.id.im_fa));

        click(main, R.id.tab_circle);
        // Either the list or the not-logged-in layout counts, whichever the current sign-in state
        // gives.
        assertTrue(shown(main, R.id.atten_dynamic_listview) || shown(main, R.id.re_not_log));
        click(main, R.id.tv_circle_message);
        assertTrue(shown(main, R.id.dissList) || shown(main, R.id.re_chat_not_log));

        click(main, R.id.tab_personal);
        assertTrue(shown(main, R.id.participants_people_center));
        click(main.findViewById(R.id.participants_title_image3));
        assertTrue(shown(main, R.id.ib_release));
        click(main.findViewById(R.id.participants_title_image2));
        assertTrue(shown(main, R.id.participants_people_center));

        // Going back home must show the first page's pager again.
        click(main, R.id.tab_home);
        assertTrue(shown(main, R.id.vp_main_page_fragment1));
    }
}
