/*
 * Tests of the Search tab's screens. Each test publishes activities with publish, sets the device
 * location with locate, and opens screens by clicking and then taking the next started activity.
 * It then checks which activity names a list shows and in what order. assertRows is the usual
 * check: it reads every row through the adapter and keeps only names with a given prefix, so other
 * entries don't count. Screens started for a result answer only through reply, and touch,
 * swipeLeft and tapDay send synthetic MotionEvents after frame has laid out and drawn the window.
 */
package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.custom_view.SideBar;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.ActGenre;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.SortModel;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories and their sort tabs, the city picker, keyword search and the filter drawer. */
public class SearchTest extends AppTest {

    /**
     * Paired by index with LISTS: clicking TABS[i] is expected to turn the pager to page i, whose
     * ListView is LISTS[i]. The tab loop in the first test relies on that pairing.
     */
    private static final int[] TABS = {R.id.custom_the_title_bar1_tv_1, R.id.custom_the_title_bar1_tv_2,
            R.id.custom_the_title_bar1_tv_3, R.id.custom_the_title_bar1_tv_4};
    /**
     * One list per sort page; category waits until every one of them has an adapter.
     */
    private static final int[] LISTS = {R.id.the_default_listView, R.id.the_latest_listView,
            R.id.the_hottest_listView, R.id.near_listView};

    /** Publishes through InsertActServlet as ReleaseActivity does, starting hours from now; answers the id. */
    private static int publish(String name, int type, int cost, int hours, String city, double lat, double lon) {
        // hours * 3600_000L is computed in long, so large offsets don't overflow. In int
        // arithmetic any value above 596 hours would wrap; 480 hours gives 1,728,000,000 ms ahead.
        Timestamp start = new Timestamp(System.currentTimeMillis() + hours * 3600_000L);
        // Every activity lasts one hour and is placed at city + "公园". It carries the 门票 label only
        // when cost is positive. lon is handed to the constructor ahead of lat, the reverse of
        // this method's parameter order.
        Act act = new Act(new User(1, "haha", "images/logo3.jpg"), name, start, new Timestamp(start.getTime() + 3600_000L),
                city + "公园", "", new ActGenre(type), 0, null, null, cost > 0 ? "门票" : null, cost, -1,
                "13800000000", null, 0, null, city, lon, lat);
        // The Gson date format writes both Timestamps as "yyyy-MM-dd HH:mm:ss" strings. The JSON
        // goes to the base class's publish(String), whose return value is the id.
        return publish(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(act));
    }

    /** The names on a list's rows that start with prefix, as the rows show them. */
    private static List<String> rows(Activity a, int listId, String prefix) {
        ListView list = a.findViewById(listId);
        List<String> names = new ArrayList<>();
        // Rows are built with getView(i, null, list) rather than read from the list's children, so
        // rows scrolled out of view are read too. A list with no adapter yet gives an empty
        // result. The prefix "" keeps every row, which callers combine with indexOf to get a row's
        // absolute position.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String name = ((TextView) row.findViewById(R.id.item_list_activity_name)).getText().toString();
            if (name.startsWith(prefix)) names.add(name);
        }
        return names;
    }

    private static void assertRows(Activity a, int listId, String prefix, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            // The list may still be loading, so the rows are awaited rather than checked once. If
            // waitUntil fails with an AssertionError, the comparison is repeated with assertEquals
            // so the failure shows both the expected and the actual lists.
            waitUntil("rows " + want, () -> want.equals(rows(a, listId, prefix)));
        } catch (AssertionError e) {
            assertEquals(want, rows(a, listId, prefix));
        }
    }

    /** Hands the result of started, which from started for a result, back to from. */
    private static void reply(Activity from, Activity started) {
        // The started screen must already have finished itself. Its result code and intent are
        // then delivered to from by hand through receiveResult, paired with the request taken from
        // from's queue of starts for a result, so each reply consumes one such start.
        assertTrue(started.isFinishing());
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** The row at position of a list opens the details of actId. */
    private void assertOpens(Activity a, int listId, int position, int actId) throws Exception {
        ListView list = a.findViewById(listId);
        // The row view is built fresh and its position doubles as the row id. getIntExtra falls
        // back to 0 when the details intent has no actId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // getNextStartedActivity takes the oldest start on a not yet consumed, so an earlier
        // unconsumed start would be checked instead of this click's.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(Search_details_interface_Activity.class.getName(), details.getComponent().getClassName());
        assertEquals(actId, details.getIntExtra("actId", 0));
    }

    private Activity category(int tile) throws Exception {
        Activity main = launch();
        // The Search tab must be showing before one of its tiles can be clicked.
        click(main, R.id.tab_search);
        return category(main, tile);
    }

    /** Opens a category from the Search tab and waits until each of its pages has its first list. */
    private Activity category(Activity main, int tile) throws Exception {
        click(main, tile);
        Activity list = next(main);
        // Waits until every list in LISTS has an adapter, so later row checks don't read a page
        // whose first list hasn't arrived yet.
        waitUntil("the first lists", () -> Arrays.stream(LISTS).allMatch(id -> ((ListView) list.findViewById(id)).getAdapter() != null));
        return list;
    }

    /** Types a query on the keyword screen opened from the Search tab and searches it. */
    private Activity search(Activity main, String query) throws Exception {
        // Returns the keyword screen, not the results; callers pass it to next to reach the
        // results screen.
        click(main, R.id.search_box_layout2);
        Activity input = next(main);
        ((EditText) input.findViewById(R.id.search_title_middle_edit)).setText(query);
        click(input, R.id.search_title_right_tv);
        return input;
    }

    /** The city picker's rows below its header. */
    private static List<String> cities(Activity city) {
        ListView list = city.findViewById(R.id.lv_hide_city);
        List<String> names = new ArrayList<>();
        // Starts at 1 because position 0 of the picker list is its header; every later item is
        // read as a SortModel.
        for (int i = 1; i < list.getCount(); i++) {
            names.add(((SortModel) list.getItemAtPosition(i)).getName());
        }
        return names;
    }

    /** Lets the screen's animations (a drawer's slide) run out and draws the frame they end in. */
    private static void frame(Activity a) {
        // After pass(500), the decor is drawn into a throwaway bitmap of its own size.
        // Bitmap.createBitmap throws for a zero width or height, so the window must already have
        // been laid out.
        pass(500);
        View root = a.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static void touch(View v, float x, float y) {
        // A DOWN and an UP at the same instant and point make a tap. x and y are in v's own
        // coordinates, since the events go straight to v rather than through the window.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets the pager settle on its page, then drags it from right to left as a finger turning to the next page. */
    private static void swipeLeft(Activity a, int pagerId) {
        // frame runs first, so the pager has its final size and no scroll left in progress before
        // the drag.
        frame(a);
        View pager = a.findViewById(pagerId);
        long t = SystemClock.uptimeMillis();
        float w = pager.getWidth(), y = pager.getHeight() / 2f;
        // Worked example with w = 1000: DOWN at 900, then MOVEs at 800, 700 and so on down to 100,
        // ten milliseconds apart, and UP at 100 after 90 ms. That is an 800-pixel drag expected to
        // turn one page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        idle();
    }

    /** Taps the day of when on the filter's calendar, turning to its month first. */
    private static void tapDay(Activity a, Calendar when) {
        View cal = a.findViewById(R.id.screen_display_adcircleCalendarView);
        Calendar now = Calendar.getInstance();
        // The calendar is treated as a 7-column, 8-row grid: the tap that turns to the next month
        // goes to the right end of row 0, and day cells start at row 2.
        float w = cal.getWidth() / 7f, h = cal.getHeight() / 8f;
        // Whole months from now to when. A zero or negative count turns nothing, so only the
        // current or a later month can be reached. Example: now in November (10) and when in
        // January (0) of next year gives 12 + 0 - 10 = 2 turns.
        int months = (when.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + when.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        for (int i = 0; i < months; i++) touch(cal, cal.getWidth() - w / 2, h / 2);
        // Cloned so the caller's Calendar is left unchanged.
        Calendar first = (Calendar) when.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell counts from the Sunday slot of the first week: the 1st's weekday offset plus
        // the day minus 1. Example: a month starting on Wednesday (offset 3) and day 20 give cell
        // 22, which is column 22 % 7 = 1 and row 2 + 22 / 7 = 5.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + when.get(Calendar.DAY_OF_MONTH) - 1;
        touch(cal, w * (cell % 7) + w / 2, h * (2 + cell / 7) + h / 2);
    }

    /** Opens the filter drawer of a category screen, taps the given views in it and confirms. */
    private void filter(Activity list, int... ids) {
        // With no ids the drawer is just opened and confirmed as it stands.
        click(list, R.id.custom_the_title_bar1_tv_6);
        for (int id : ids) click(list, id);
        click(list, R.id.screen_display_determine);
    }

    @Test
    public void eachTabOfACategoryListsItsOrderAndOpensTheDetails() throws Exception {
        // Three type-4 entries in one city, each with a different start time and distance from the
        // located point. The ids of 甲 and 丙 are kept for the sign-up and the details check.
        int a = publish("排序甲", 4, 0, 72, "苏州", 31.35, 120.65);
        publish("排序乙", 4, 0, 24, "苏州", 32.0, 121.0);
        int c = publish("排序丙", 4, 0, 48, "苏州", 31.301, 120.601);
        // Same prefix but type 5; its absence from every expected order shows the category keeps
        // to its own type.
        publish("排序丁", 5, 0, 24, "苏州", 31.3, 120.6);
        // Only 甲 is given a sign-up, and it leads the third expected order.
        signUp(a, 1);
        // Set before launch, so the near page measures from 31.3, 120.6.
        locate(31.3, 120.6, "苏州");
        Activity list = category(R.id.search_four_layout);
        assertEquals("休闲娱乐", text(list, R.id.custom_middle_tv));
        // Expected orders per tab, from the setup above. Tab 0 goes by start: 乙 at 24 h, 丙 at 48
        // h, 甲 at 72 h. Tab 1 goes by publication, newest first. Tab 2 puts the signed-up 甲 first.
        // Tab 3 goes by distance: 丙 under 1 km off, 甲 about 7 km and 乙 about 86 km.
        String[][] orders = {{"排序乙", "排序丙", "排序甲"}, {"排序丙", "排序乙", "排序甲"}, {"排序甲", "排序丙", "排序乙"},
                {"排序丙", "排序甲", "排序乙"}};
        for (int tab = 0; tab < 4; tab++) {
            click(list, TABS[tab]);
            // Clicking a tab must also move the pager to the same index.
            assertEquals(tab, ((ViewPager) list.findViewById(R.id.search_details_viewpage1)).getCurrentItem());
            assertRows(list, LISTS[tab], "排序", orders[tab]);
        }
        // The index among all rows (prefix "") is the row's position in the list, which is what a
        // click needs.
        assertOpens(list, LISTS[3], rows(list, LISTS[3], "").indexOf("排序丙"), c);
    }

    @Test
    public void theCityPickerReturnsAHotListedOrLocatedCityToTheSearchTabAndItsFilter() throws Exception {
        // This located city is what the picker shows and what tv_Location_city2 returns later.
        locate(31.3, 120.6, "苏州");
        Activity main = launch();
        click(main, R.id.tab_search);
        click(main, R.id.search_box_layout1);
        Activity city = next(main);
        assertEquals("苏州", text(city, R.id.tv_Location_city2));
        // A tap at the very top of the list lands on its header. After pass(200) the picker must
        // still be open, so the header doesn't choose a city.
        touch(city.findViewById(R.id.lv_hide_city), 2, 2);
        pass(200);
        assertFalse(city.isFinishing());
        SideBar bar = city.findViewById(R.id.index_side_bar);
        // With n letters each letter gets height / n of the bar, so (n - 3.5) / n of the height is
        // the middle of the fourth letter from the bottom. The list is then expected to jump so
        // that 西安 is its first visible row.
        touch(bar, 5, (SideBar.LETTERS.length - 3.5f) / SideBar.LETTERS.length * bar.getHeight());
        ListView rows = city.findViewById(R.id.lv_hide_city);
        assertEquals("西安", ((SortModel) rows.getItemAtPosition(rows.getFirstVisiblePosition())).getName());
        assertTrue(cities(city).indexOf("北京") < cities(city).indexOf("上海"));
        // A hot-city button answers the picker, and the Search tab's city label must then read 北京.
        click(city, R.id.tv_beijing);
        reply(main, city);
        assertEquals("北京", text(main, R.id.search_box_layout1_tv1));

        click(main, R.id.search_box_layout1);
        city = next(main);
        ((EditText) city.findViewById(R.id.et_search_city)).setText("hang");
        assertEquals(Collections.singletonList("杭州"), cities(city));
        ListView list = city.findViewById(R.id.lv_hide_city);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        reply(main, city);
        assertEquals("杭州", text(main, R.id.search_box_layout1_tv1));

        // A category opened afterwards carries the Search tab's city into its filter drawer. The
        // picker opened from that drawer replies to the category screen, not to main.
        click(main, R.id.search_one_layout);
        Activity category = next(main);
        click(category, R.id.custom_the_title_bar1_tv_6);
        assertEquals("杭州", text(category, R.id.screen_display_layout_place_tv_2));
        click(category, R.id.screen_display_layout_place);
        city = next(category);
        click(city, R.id.tv_Location_city2);
        reply(category, city);
        assertEquals("苏州", text(category, R.id.screen_display_layout_place_tv_2));
    }

    @Test
    public void aTypedKeywordListsItsActivitiesInEachOrderAndNarrowsToOneType() throws Exception {
        // 甲 starts first but lies farthest off, 乙 starts next at the located point, and 丙 is type
        // 2 and starts last.
        publish("夜跑甲", 3, 0, 24, "苏州", 32.0, 121.0);
        publish("夜跑乙", 3, 0, 48, "苏州", 31.3, 120.6);
        publish("夜跑丙", 2, 0, 72, "苏州", 0, 0);
        locate(31.3, 120.6, "苏州");
        Activity main = launch();
        click(main, R.id.tab_search);
        Activity results = next(search(main, "夜跑"));
        assertEquals("夜跑", text(results, R.id.search_results_title_middle_edit));
        // The first page is expected in start order, and the second in reverse publication order.
        assertRows(results, LISTS[0], "夜跑", "夜跑甲", "夜跑乙", "夜跑丙");
        click(results, R.id.custom_the_title_bar_2);
        assertRows(results, LISTS[1], "夜跑", "夜跑丙", "夜跑乙", "夜跑甲");
        // The swipe turns from page 1 to page 2. The third title must then take the highlight
        // color and the second lose it.
        swipeLeft(results, R.id.search_result_viewpage);
        assertEquals(2, ((ViewPager) results.findViewById(R.id.search_result_viewpage)).getCurrentItem());
        assertEquals(Color.rgb(9, 156, 234), ((TextView) results.findViewById(R.id.custom_the_title_bar_3)).getCurrentTextColor());
        assertEquals(Color.rgb(105, 105, 105), ((TextView) results.findViewById(R.id.custom_the_title_bar_2)).getCurrentTextColor());

        // A one-slot array, because the lambda can only capture an effectively final variable; it
        // holds the activity most recently created from here on.
        Activity[] created = new Activity[1];
        // A dynamic proxy implements ActivityLifecycleCallbacks with one handler. It returns null
        // to every call, which suits the interface's void methods, and records only
        // onActivityCreated.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("onActivityCreated")) created[0] = (Activity) args[0];
                            return null;
                        }));
        click(results, R.id.search_results_title_right_image);
        Activity types = next(results);
        click(types, R.id.name_search_type_selection_four_layout);
        reply(results, types);
        // The type screen is itself created after registration, so the wait skips it. It ends when
        // a different activity, the rebuilt results screen, appears.
        waitUntil("the results again", () -> created[0] != null && created[0] != types);
        // Narrowed to one type, 丙 (type 2) drops out. The near page puts 乙, published at the
        // located point, ahead of 甲.
        assertRows(created[0], LISTS[0], "夜跑", "夜跑甲", "夜跑乙");
        assertRows(created[0], LISTS[1], "夜跑", "夜跑乙", "夜跑甲");
        assertRows(created[0], LISTS[3], "夜跑", "夜跑乙", "夜跑甲");
        // After leaving, a fresh search of the same keyword lists all three again, so the type
        // narrowing doesn't carry over.
        click(created[0], R.id.search_results_title_left);
        assertRows(next(search(main, "夜跑")), LISTS[0], "夜跑", "夜跑甲", "夜跑乙", "夜跑丙");
    }

    @Test
    public void anEmptyQueryToastsAndHotTagsAndTheLastFiveSearchesSearchAgain() throws Exception {
        publish("旅行攻略", 1, 0, 24, "苏州", 0, 0);
        Activity main = launch();
        click(main, R.id.tab_search);
        // An empty query shows the toast and starts no results screen.
        Activity input = search(main, "");
        assertEquals("请输入查询内容！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
        // Tapping this hot tag searches 旅行 and lists 旅行攻略.
        click(input, R.id.search_host_title_textView3);
        Activity results = next(input);
        assertEquals("旅行", text(results, R.id.search_results_title_middle_edit));
        assertRows(results, LISTS[0], "旅行", "旅行攻略");

        // Six searches, each ending on its results screen; the history is expected to keep only
        // the last five, 查询2 to 查询6.
        for (int i = 1; i <= 6; i++) next(search(main, "查询" + i));
        click(main, R.id.search_box_layout2);
        input = next(main);
        ListView history = input.findViewById(R.id.listview_search_records);
        List<Object> kept = new ArrayList<>();
        for (int i = 0; i < history.getCount(); i++) kept.add(history.getItemAtPosition(i));
        // Compared as sets, so the history's order isn't checked; the click below uses 查询2's
        // position, wherever it is.
        assertEquals(new HashSet<>(Arrays.asList("查询2", "查询3", "查询4", "查询5", "查询6")), new HashSet<>(kept));
        int at = kept.indexOf("查询2");
        history.performItemClick(history.getAdapter().getView(at, null, history), at, at);
        assertEquals("查询2", text(next(input), R.id.search_results_title_middle_edit));
    }

    @Test
    public void theFilterDrawerNarrowsACategoryByPlaceTypeFeeAndTimeAndResets() throws Exception {
        // F1 is the only entry expected after the filters chosen below. Each other entry differs
        // from F1 in one respect: F2 has a fee of 30, F3 is in 北京, F4 starts 480 hours (20 days)
        // out and F5 is type 6.
        int f1 = publish("F1", 5, 0, 72, "苏州", 32.0, 121.0);
        publish("F2", 5, 30, 73, "苏州", 31.35, 120.65);
        publish("F3", 5, 0, 74, "北京", 0, 0);
        publish("F4", 5, 0, 480, "苏州", 31.3, 120.6);
        publish("F5", 6, 0, 75, "苏州", 0, 0);
        locate(31.3, 120.6, "苏州");
        Activity list = category(R.id.search_two_layout);
        click(list, R.id.custom_the_title_bar1_tv_6);
        // The place is set through the picker opened from the drawer, which answers with the
        // located city 苏州.
        click(list, R.id.screen_display_layout_place);
        Activity city = next(list);
        click(city, R.id.tv_Location_city2);
        reply(list, city);
        click(list, R.id.screen_display_layout_type);
        click(list, R.id.screen_activityType_layout_5);
        click(list, R.id.screen_display_cost_tv_2);
        click(list, R.id.screen_display_time_tv_4);
        click(list, R.id.screen_display_determine);
        assertRows(list, LISTS[0], "F", "F1");
        assertRows(list, LISTS[3], "F", "F1");
        assertOpens(list, LISTS[0], rows(list, LISTS[0], "").indexOf("F1"), f1);
        assertOpens(list, LISTS[3], rows(list, LISTS[3], "").indexOf("F1"), f1);

        // Fee and time choices are tapped and then reset before confirming. The expected rows show
        // the reset wins for fee and time, while place and type stay as chosen, so F3 and F5 are
        // still left out.
        filter(list, R.id.screen_display_cost_tv_3, R.id.screen_display_time_tv_5, R.id.screen_display_reset);
        assertRows(list, LISTS[0], "F", "F1", "F2", "F4");
        // Near order from 31.3, 120.6: F4 lies at that point, F2 about 7 km off and F1 about 86 km
        // off.
        assertRows(list, LISTS[3], "F", "F4", "F2", "F1");
        click(list, R.id.custom_the_title_bar1_tv_6);
        assertEquals("苏州", text(list, R.id.screen_display_layout_place_tv_2));
        assertEquals("体育活动", text(list, R.id.screen_display_layout_type_tv_2));
        click(list, R.id.screen_display_determine);
    }

    @Test
    public void theCategoryScreenTurnsWithItsTypeListOpen() throws Exception {
        Activity list = category(R.id.search_one_layout);
        click(list, R.id.custom_the_title_bar1_tv_6);
        click(list, R.id.screen_display_layout_type);
        assertTrue(list.findViewById(R.id.screen_activityType_layout_1) != null);
        // recreate destroys this instance and builds a new one while the type list is open; the
        // old instance must end up destroyed.
        list.recreate();
        idle();
        assertTrue(list.isDestroyed());
    }

    @Test
    public void eachFeeAndTimeChoiceHoldsUntilChangedInItsDrawer() throws Exception {
        // No location is set here, so the rows differ only by fee (G2 costs 30) and by start (G4
        // is 480 hours out).
        publish("G1", 6, 0, 72, "苏州", 0, 0);
        publish("G2", 6, 30, 73, "苏州", 0, 0);
        publish("G4", 6, 0, 480, "苏州", 0, 0);
        Activity list = category(R.id.search_six_layout);
        assertRows(list, LISTS[0], "G", "G1", "G2", "G4");
        // Expected result: G2, the only entry with a fee.
        filter(list, R.id.screen_display_cost_tv_3, R.id.screen_display_time_tv_4);
        assertRows(list, LISTS[0], "G", "G2");
        // Only the fee choice is changed here; the expected rows are the two free ones.
        filter(list, R.id.screen_display_cost_tv_2);
        assertRows(list, LISTS[0], "G", "G1", "G4");
        Calendar day = Calendar.getInstance();
        // 480 hours is 20 days ahead, so tapDay may first turn the calendar one month.
        day.add(Calendar.HOUR_OF_DAY, 480);
        click(list, R.id.custom_the_title_bar1_tv_6);
        click(list, R.id.screen_display_time_tv_6);
        // The tapped day is the one G4 starts on, so with the free fee only G4 is expected.
        tapDay(list, day);
        click(list, R.id.screen_display_cost_tv_2);
        click(list, R.id.screen_display_determine);
        assertRows(list, LISTS[0], "G", "G4");
    }

    @Test
    public void todayKeepsTodaysActivitiesAndAllKeepsEvery() throws Exception {
        // T1 starts at the moment of publishing and T2 a day later, so only T1 falls on the
        // current day.
        publish("T1", 3, 0, 0, "苏州", 0, 0);
        publish("T2", 3, 0, 24, "苏州", 0, 0);
        Activity list = category(R.id.search_three_layout);
        filter(list, R.id.screen_display_time_tv_2);
        assertRows(list, LISTS[0], "T", "T1");
        filter(list, R.id.screen_display_time_tv_1);
        assertRows(list, LISTS[0], "T", "T1", "T2");
    }

    @Test
    public void aDrawerConfirmedAsItOpensListsThePlaceAtAnyTimeAndTheWeekendItsSaturdayAndSunday() throws Exception {
        publish("V1", 3, 0, 24, "苏州", 0, 0);
        publish("V2", 3, 0, 480, "苏州", 0, 0);
        // V3 is in 成都, away from the city picked below.
        publish("V3", 3, 0, 24, "成都", 0, 0);
        Calendar saturday = Calendar.getInstance();
        int day = saturday.get(Calendar.DAY_OF_WEEK);
        // Moves to this week's Saturday: back one day when today is Sunday, otherwise SATURDAY -
        // day days ahead, which is 0 on Saturday. Example: on Wednesday (4) that is 7 - 4 = 3 days
        // ahead.
        saturday.add(Calendar.DAY_OF_MONTH, day == Calendar.SUNDAY ? -1 : Calendar.SATURDAY - day);
        saturday.set(Calendar.HOUR_OF_DAY, 12);
        // Whole hours from now to that Saturday noon, truncated. The value is negative once that
        // noon has passed, as on a Sunday.
        int hours = (int) ((saturday.getTimeInMillis() - System.currentTimeMillis()) / 3600_000L);
        // W1 lands on Friday, W2 on Saturday, W3 on Sunday and W4 on the next Saturday, each
        // within an hour before noon.
        publish("W1", 3, 0, hours - 24, "苏州", 0, 0);
        publish("W2", 3, 0, hours, "苏州", 0, 0);
        publish("W3", 3, 0, hours + 24, "苏州", 0, 0);
        publish("W4", 3, 0, hours + 24 * 7, "苏州", 0, 0);
        locate(31.3, 120.6, "苏州");
        Activity main = launch();
        click(main, R.id.tab_search);
        click(main, R.id.search_box_layout1);
        Activity city = next(main);
        // The located 苏州 is chosen on the Search tab before the category opens, so the drawer
        // starts with that place.
        click(city, R.id.tv_Location_city2);
        reply(main, city);
        Activity list = category(main, R.id.search_three_layout);
        // Opening and confirming with no taps is expected to keep only 苏州's entries, leaving out
        // V3.
        filter(list);
        assertRows(list, LISTS[0], "V", "V1", "V2");
        filter(list, R.id.screen_display_time_tv_4);
        assertRows(list, LISTS[0], "V", "V1");
        filter(list);
        assertRows(list, LISTS[0], "V", "V1", "V2");
        filter(list, R.id.screen_display_time_tv_3);
        // Only the weekend entries W2 and W3 are expected; W1, a day earlier, and W4, a week
        // later, are left out.
        assertRows(list, LISTS[0], "W", "W2", "W3");
    }

    @Test
    public void main3OpensAndClosesItsFilterDrawer() throws Exception {
        Activity main3 = start(new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class));
        DrawerLayout drawer = main3.findViewById(R.id.drawer_layout3);
        click(main3, R.id.btn_open);
        // frame lets the drawer's slide finish before its state is read.
        frame(main3);
        // The drawer is expected on the END side, with its confirm button visible.
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        assertTrue(main3.findViewById(R.id.screen_display_determine).isShown());
        click(main3, R.id.btn_close);
        frame(main3);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
    }
}
