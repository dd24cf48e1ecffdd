/*
 * Exercises the home page under Robolectric, with activities published directly to the server and
 * a location fix set before launch. It covers the chosen-for-you, weekend and nearby lists, the
 * banner's themed lists and the city drawer. Lists load asynchronously and some reload after
 * delays, so tests run the main looper's clock on with later and poll with waitUntil. A row's
 * contents are read by walking a freshly built row view and joining each visible text or hint with
 * |. Expected strings therefore list a row's shown texts in layout order.
 */
package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.activity.MainActivity;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.custom_view.SideBar;
import com.drabevik.snakehead.new_project.custom_view.refreshlistview.XListView;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.service.customgps.GPS;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's lists, themed lists and city drawer, fed by the location fix. */
public class HomeTest extends AppTest {

    /** Publishes an activity through InsertActServlet as ReleaseActivity sends it; answers its id. */
    private static int publish(String name, String city, String start, int genre, double lon, double lat) {
        // Locale.US keeps %f writing a dot, so the coordinates stay valid JSON numbers, for
        // example 120.600000. The activity belongs to user 1 and sends only these fields, with the
        // city repeated in the address, as in 苏州路1号.
        String act = String.format(Locale.US, "{\"userId\":{\"userId\":1},\"actName\":\"%s\",\"actCity\":\"%s\","
                + "\"actAdress\":\"%s路1号\",\"actstartTime\":\"%s\",\"actGenreId\":{\"actGenreId\":%d},"
                + "\"actPointX\":%f,\"actPointY\":%f,\"describeact\":\"%s的介绍\"}", name, city, city, start, genre, lon, lat, name);
        return publish(act);
    }

    /** The texts and hints a row of the list shows. */
    private static String row(ListView list, int position) {
        StringBuilder b = new StringBuilder();
        texts(list.getAdapter().getView(position, null, list), b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            // An empty TextView falls back to its hint, so placeholders appear in the row string;
            // a view that is not VISIBLE adds nothing itself, but a hidden group's children are
            // still walked.
            CharSequence shown = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            if (shown != null && shown.length() > 0) b.append(shown).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /** Rows between the list's header and footer. */
    private static int rows(ListView list) {
        // The adapter count includes header and footer views, which are subtracted here; a missing
        // adapter counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Pulls the list down past its header and lets go. */
    private static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        // The press starts at y=10, then ten moves go from 70 to 610 in 60-pixel steps, each 60 ms
        // apart in event time, and the release comes at 610, 600 pixels below the press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 70; y <= 610; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 10, 610, 0));
        idle();
    }

    /** Lets the app's clock run on (the lists' reload delays). */
    private static void later(long millis) {
        // Idles the main looper for the given time, running delayed posts that would otherwise
        // wait on the real clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the row at a list position. */
    private static void tapRow(ListView list, int position) {
        // Passes a built row view with its position and id, as the list would on a tap; idle then
        // lets the click's work run.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The activity asked for the details of the given activity, telling where from. */
    private static void openedDetails(Activity from, String actDetails, int actId) {
        // Takes the next started intent, so each call uses up one intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Search_details_interface_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(actDetails, intent.getStringExtra("actDetails"));
        assertEquals(actId, intent.getIntExtra("actId", 0));
    }

    @Test
    public void goodSelectedPagesTheCityOfTheFix() throws Exception {
        // ids[0] stays unused so that ids[i] matches 苏州活动i.
        int[] ids = new int[5];
        for (int i = 1; i <= 4; i++) ids[i] = publish("苏州活动" + i, "苏州", "2030-07-0" + i + " 10:00:00", 1, 120.6, 31.3);
        publish("上海活动", "上海", "2030-07-05 10:00:00", 1, 121.4, 31.2);
        locate(31.3, 120.6, "苏州");
        Activity main = launch();
        XListView list = main.findViewById(R.id.lv_good_selected);
        TextView footer = list.getmFooterView().getmHintView();
        // position 1 is the banner, then 苏州's activities, newest first, three a page
        waitUntil("苏州's first page", () -> rows(list) == 4);
        pass(500); // the fix's reload of the same page
        // Position 2 is the first activity, the one with the latest start date.
        assertTrue(row(list, 2).contains("苏州活动4"));
        // The footer loads the next page after a delay, which later(2000) runs past.
        click(list.getmFooterView());
        later(2000);
        waitUntil("page 2", () -> rows(list) == 5);
        // Page 2 adds the last 苏州 activity, 活动1, while the 上海 activity is never listed.
        assertTrue(row(list, 5).contains("苏州活动1"));
        assertEquals("查看更多", footer.getText().toString());
        // Asking again finds nothing more, so the footer turns to 到底了 and the count stays at 5.
        click(list.getmFooterView());
        later(2000);
        waitUntil("the end", () -> footer.getText().toString().equals("到底了"));
        assertEquals(5, rows(list));

        // Pulling down goes back to the first page and resets the footer to 查看更多.
        pullDown(list);
        later(2000);
        waitUntil("page 1 again", () -> rows(list) == 4 && footer.getText().toString().equals("查看更多"));
        ViewPager banner = main.findViewById(R.id.vp_good_selected);
        assertEquals(3, banner.getAdapter().getCount());
        // Position 3 is 苏州活动3, and the intent says the tap came from the good list.
        tapRow(list, 3);
        openedDetails(main, "good", ids[3]);
    }

    @Test
    public void weekendListsTheCitysSaturdaysAndSundays() throws Exception {
        // Only 杭州's Saturday and Sunday activities are expected; the Wednesday one and 南京's
        // Saturday are left out.
        publish("杭州周六", "杭州", "2030-06-01 09:00:00", 1, 120.2, 30.3);
        int sunday = publish("杭州周日", "杭州", "2030-06-02 15:30:00", 1, 120.2, 30.3);
        publish("杭州周三", "杭州", "2030-06-05 09:00:00", 1, 120.2, 30.3);
        publish("南京周六", "南京", "2030-06-01 09:00:00", 1, 118.8, 32.1);
        locate(30.3, 120.2, "杭州");
        Activity main = launch();
        click(main, R.id.tv_weekend);
        XListView list = main.findViewById(R.id.lv_weekend);
        waitUntil("杭州's weekend", () -> rows(list) == 2);
        // Published after the list has loaded, so only the pull-down reload can show it.
        publish("杭州又一个周六", "杭州", "2030-06-08 09:00:00", 1, 120.2, 30.3);
        pullDown(list);
        later(2000);
        waitUntil("杭州's weekend again", () -> rows(list) == 3);
        // Each row shows the weekday, the name, the MM-dd HH:mm start, 免费 because no cost was
        // sent, and the address.
        assertEquals("周六|杭州周六|06-01 09:00开始|免费|杭州路1号|", row(list, 1));
        assertEquals("周日|杭州周日|06-02 15:30开始|免费|杭州路1号|", row(list, 2));
        assertTrue(row(list, 3).startsWith("周六|杭州又一个周六|"));
        tapRow(list, 2);
        openedDetails(main, "week", sunday);
    }

    @Test
    public void nearbyListsWhatIsInReachOfTheFixNearestFirst() throws Exception {
        // Latitude steps of 0.009 and 0.045 degrees are about 1 and 5 km north; 1.0 degree is
        // about 111 km and falls out of reach.
        double lat = 30.66, lon = 104.06;
        publish("五公里外", "成都", "2030-06-03 10:00:00", 1, lon, lat + 0.045);
        int near = publish("一公里外", "成都", "2030-06-04 10:00:00", 1, lon, lat + 0.009);
        publish("百公里外", "绵阳", "2030-06-04 10:00:00", 1, lon, lat + 1.0);
        locate(lat, lon, "成都");
        Activity main = launch();
        // the fix reached the callback
        assertEquals("成都", ((Myapplication) main.getApplication()).getDingwei());
        assertEquals("成都", text(main, R.id.tv_Location));
        assertEquals(lat, GPS.getGPS().getLatitude(), 1e-9);
        assertEquals(lon, GPS.getGPS().getLongitude(), 1e-9);

        click(main, R.id.tv_novel);
        ListView list = main.findViewById(R.id.lv_novel);
        // The nearby list waits for the fix before it loads, so the clock is run on ten seconds.
        later(10000);
        waitUntil("nearby", () -> rows(list) == 2);
        // Nearest first, with the distance shown to one decimal place.
        assertTrue(row(list, 0).startsWith("一公里外|") && row(list, 0).contains("·距我 1.0km"));
        assertTrue(row(list, 1).startsWith("五公里外|") && row(list, 1).contains("·距我 5.0km"));
        tapRow(list, 0);
        openedDetails(main, "novel", near);
    }

    @Test
    public void bannerOpensTheThemedLists() throws Exception {
        // Genre 3 is what the banner's 组织聚会 entry lists.
        int party = publish("夏夜聚会", "广州", "2030-06-08 19:00:00", 3, 113.3, 23.1);
        locate(23.1, 113.3, "广州");
        Activity main = launch();
        waitUntil("banner", () -> main.findViewById(R.id.dinner_party) != null);
        click(main, R.id.dinner_party);
        Activity dinner = next(main);
        ListView acts = dinner.findViewById(R.id.lv_special_act);
        waitUntil("组织聚会", () -> rows(acts) == 1);
        assertEquals("组织聚会", text(dinner, R.id.tv_special_act_genre_Show));
        // Themed rows show the description, the raw start timestamp with its .0 fraction and the
        // address; position 1 is the first activity after the list's header.
        assertEquals("夏夜聚会的介绍|2030-06-08 19:00:00.0|广州路1号|", row(acts, 1));
        tapRow(acts, 1);
        openedDetails(dinner, "dinnerParty", party);

        // no sports activity yet: the screen opens all the same
        ((ViewPager) main.findViewById(R.id.vp_good_selected)).setCurrentItem(2);
        // Moves the banner to its third page before the sports entry is clicked.
        idle();
        click(main, R.id.sports);
        Activity sports = next(main);
        waitUntil("体育活动", () -> sports.findViewById(R.id.tv_special_act_genre_Show) != null);
        assertEquals("体育活动", text(sports, R.id.tv_special_act_genre_Show));
        assertEquals(0, rows(sports.findViewById(R.id.lv_special_act)));
    }

    /** The page's view is made anew while the page itself is kept, as a pager or the back stack does. */
    private static ListView remade(Fragment page, int list) {
        FragmentManager manager = page.getFragmentManager();
        // Detaching destroys the fragment's view, and attaching builds a new one for the same
        // fragment instance; commitNow applies each step at once, so the list returned is the new
        // view's.
        manager.beginTransaction().detach(page).commitNow();
        manager.beginTransaction().attach(page).commitNow();
        idle();
        return page.getView().findViewById(list);
    }

    @Test
    public void homeListsFillTheirViewsMadeAnew() throws Exception {
        int near = publish("宁波一公里外", "宁波", "2030-09-05 10:00:00", 1, 121.55, 29.88 + 0.009);
        publish("宁波周六", "宁波", "2030-09-07 09:00:00", 1, 121.6, 29.9);
        locate(29.88, 121.55, "宁波");
        MainActivity main = (MainActivity) launch();
        // Three rows means the banner plus both 宁波 activities.
        waitUntil("宁波's first page", () -> rows(main.findViewById(R.id.lv_good_selected)) == 3);
        click(main, R.id.tv_weekend);
        waitUntil("宁波's weekend", () -> rows(main.findViewById(R.id.lv_weekend)) == 1);
        click(main, R.id.tv_novel);
        later(10000);
        waitUntil("nearby", () -> rows(main.findViewById(R.id.lv_novel)) == 2);

        // Each rebuilt list must be filled again by its kept page, reaching the same counts as
        // before.
        ListView good = remade(main.getHome().getGoodselectedfragment(), R.id.lv_good_selected);
        waitUntil("宁波's first page again", () -> rows(good) == 3);
        ListView weekend = remade(main.getHome().weekendfragment, R.id.lv_weekend);
        waitUntil("宁波's weekend again", () -> rows(weekend) == 1);
        ListView nearby = remade(main.getHome().getNovelframent(), R.id.lv_novel);
        later(10000);
        waitUntil("nearby again", () -> rows(nearby) == 2);
        tapRow(nearby, 0);
        openedDetails(main, "novel", near);
    }

    @Test
    public void leavingWhileTheHomeListsWaitIsQuiet() throws Exception {
        locate(22.5, 113.9, "珠海");
        // Built with a controller rather than launch, so the activity can be taken through pause,
        // stop and destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        click(main, R.id.tv_weekend);
        XListView weekend = main.findViewById(R.id.lv_weekend);
        waitUntil("weekend", () -> weekend.getAdapter() != null);
        pullDown(weekend);
        // back out of the app during weekend's refresh delay and nearby's wait for the fix
        controller.pause().stop().destroy();
        later(10000);
    }

    /** The toolbar's navigation icon. */
    private static View navigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child is taken as the navigation icon, and a toolbar without
            // one fails the test.
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation icon");
    }

    /** Draws the window frame by frame for a second of the app's clock (the drawer slides as it is drawn). */
    private static void render(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out with a nonzero size, because a bitmap cannot be
        // created with zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames 16 ms apart cover 960 ms of the app's clock.
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            later(16);
        }
    }

    private static boolean drawerOpen(Activity main) {
        // The city drawer opens from the end edge.
        return ((DrawerLayout) main.findViewById(R.id.dl_home_page)).isDrawerOpen(Gravity.END);
    }

    private void openDrawer(Activity main) {
        click(navigation(main.findViewById(R.id.toolbar_home_page)));
        render(main);
        assertTrue(drawerOpen(main));
    }

    @Test
    public void cityDrawerChoosesTheHomeCity() throws Exception {
        for (int i = 1; i <= 4; i++) publish("北京活动" + i, "北京", "2030-08-0" + i + " 10:00:00", 1, 116.4, 39.9);
        publish("长沙活动", "长沙", "2030-08-01 10:00:00", 1, 112.9, 28.2);
        publish("深圳活动", "深圳", "2030-08-01 10:00:00", 1, 114.1, 22.5);
        locate(39.9, 116.4, "北京");
        Activity main = launch();
        XListView list = main.findViewById(R.id.lv_good_selected);
        waitUntil("北京's first page", () -> rows(list) == 4);
        pass(500); // the fix's reload of the same page
        click(list.getmFooterView());
        later(2000);
        waitUntil("北京's second page", () -> rows(list) == 5);

        // a city of the A-Z list, found by its pinyin: its first page alone
        openDrawer(main);
        assertEquals("北京", text(main, R.id.tv_Location_city2));
        ((EditText) main.findViewById(R.id.et_search_city)).setText("changs");
        idle();
        // The pinyin changs narrows the list to 长沙 alone, and position 1 is that city after the
        // list's header.
        ListView cities = main.findViewById(R.id.lv_hide_city);
        assertEquals(1, rows(cities));
        tapRow(cities, 1);
        // The home list switches to 长沙's first page, the banner plus its one activity, whose row
        // starts with the publisher's name haha.
        waitUntil("长沙's first page", () -> rows(list) == 2 && row(list, 2).startsWith("haha|长沙活动|"));
        assertEquals("长沙", text(main, R.id.tv_Location));
        render(main);
        // Choosing a city closes the drawer once its slide has been drawn.
        assertFalse(drawerOpen(main));

        // a hot city
        openDrawer(main);
        // 深圳 is chosen from the hot cities instead of the A-Z list.
        click(main, R.id.tv_shenzhen);
        waitUntil("深圳's first page", () -> rows(list) == 2 && row(list, 2).startsWith("haha|深圳活动|"));
        assertEquals("深圳", text(main, R.id.tv_Location));
        render(main);

        // the located city
        openDrawer(main);
        // Tapping the located city goes back to 北京's first page, not the second page loaded
        // earlier.
        click(main, R.id.tv_Location_city2);
        waitUntil("北京's first page again", () -> rows(list) == 4 && row(list, 2).startsWith("haha|北京活动4|"));
        assertEquals("北京", text(main, R.id.tv_Location));
    }

    @Test
    public void cityListGroupsByPinyin() throws Exception {
        locate(31.2, 121.4, "上海");
        Activity main = launch();
        openDrawer(main);
        ListView cities = main.findViewById(R.id.lv_hide_city);
        // the side bar brings the letter's first city to the top
        SideBar bar = main.findViewById(R.id.index_side_bar);
        // The bar is split evenly into one slot per letter, and subtracting 3.5 slots from the
        // count aims at the centre of the fourth slot from the bottom, which the assertion expects
        // to be X.
        float y = (SideBar.LETTERS.length - 3.5f) / SideBar.LETTERS.length * bar.getHeight();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        // The first visible row is that letter's first city, shown under its letter header.
        assertEquals("X|西安|", row(cities, cities.getFirstVisiblePosition()));

        EditText filter = main.findViewById(R.id.et_search_city);
        // chang matches 长沙, 长春 and 常州, and only the first city of the C group shows the letter.
        filter.setText("chang");
        idle();
        assertEquals(3, rows(cities));
        assertEquals("C|长沙|", row(cities, 1));
        assertEquals("长春|", row(cities, 2));
        assertEquals("常州|", row(cities, 3));
    }
}
