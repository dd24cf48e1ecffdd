package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drabevik.snakehead.new_project.activity.login.LoginActivity;
import com.drabevik.snakehead.new_project.entity_class.Act;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The discussion circle tab (follows' activities, my rooms), the chat and its members. */
public class CircleTest extends AppTest {

    /** A user sees the activities of the users they follow, newest first; a tap opens the details. */
    @Test
    public void followsActivitiesOpenTheirDetails() throws Exception {
        int ann = register("ann1"), bob = register("bob1"), cid = register("cid1");
        act(bob, "读书会", null);
        int hike = act(bob, "周末徒步", null);
        act(cid, "不关注的活动", null);
        follow(ann, bob);

        Activity main = circle("ann1");
        ListView list = main.findViewById(R.id.atten_dynamic_listview);
        waitUntil("followed acts", () -> shown(list).contains("周末徒步|"));
        assertTrue(shown(list).contains("bob1|周末徒步|"));
        assertEquals("读书会", ((Act) list.getItemAtPosition(2)).getActName());
        assertEquals(3, list.getCount());

        tapRow(list, "周末徒步|");
        Intent details = shadowOf(main).peekNextStartedActivity();
        assertEquals(hike, ((Act) details.getParcelableExtra("actDet")).getActId());
        Activity shownDetails = next(main);
        waitUntil("details", () -> shown(shownDetails.findViewById(R.id.tv_act_details_actName)).equals("周末徒步|"));
    }

    /**
     * A scroll that ends on the last row loads the next page; past the last page nothing is added.
     * Dragging up leaves the pull header hidden.
     */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        int max = register("max1"), ned = register("ned1");
        for (int i = 1; i <= 7; i++) act(ned, "活动" + i, null);
        follow(max, ned);
        Activity main = circle("max1");
        ListView list = main.findViewById(R.id.atten_dynamic_listview);
        waitUntil("first page", () -> list.getCount() == 1 + 5);
        press(list, 300, 10);
        View header = (View) list.findViewById(R.id.tv_refreshertext).getParent().getParent();
        assertTrue("an upward drag shows the pull header", header.getPaddingTop() < 0);
        release(list, 10);
        idle();
        waitUntil("second page", () -> list.getCount() == 1 + 7);
        drag(list, 300, 10);
        waitUntil("no more", () -> "没有新数据".equals(ShadowToast.getTextOfLatestToast()));
        Set<String> names = new HashSet<>();
        for (int i = 1; i < list.getCount(); i++) names.add(((Act) list.getItemAtPosition(i)).getActName());
        assertEquals(7, names.size());
        assertEquals(1 + 7, list.getCount());
    }

    /** The guest is asked to log in; a user with no follows and no rooms is told so. */
    @Test
    public void guestAndEmptyViews() throws Exception {
        Activity guest = launch();
        click(guest, R.id.tab_circle);
        assertTrue(guest.findViewById(R.id.re_not_log).isShown());
        click(guest, R.id.tv_circle_message);
        assertTrue(guest.findViewById(R.id.re_chat_not_log).isShown());

        register("dan1");
        Activity main = circle("dan1");
        waitUntil("no follows", () -> main.findViewById(R.id.re_mei_you_guan_zhu).isShown());
        assertFalse(main.findViewById(R.id.re_not_log).isShown());
        click(main, R.id.tv_circle_message);
        waitUntil("no rooms", () -> main.findViewById(R.id.re_chat_mei_you_guan_zhu).isShown());
    }

    /** Pulling a list down loads it again and the header ends as done, not failed. */
    @Test
    public void pullReloadsBothLists() throws Exception {
        int eve = register("eve1"), fay = register("fay1");
        signUp(act(fay, "晨跑", "晨跑群"), eve);
        follow(eve, fay);
        Activity main = circle("eve1");
        ListView acts = main.findViewById(R.id.atten_dynamic_listview);
        waitUntil("first act", () -> shown(acts).contains("晨跑|"));
        click(main, R.id.tv_circle_message);
        ListView rooms = main.findViewById(R.id.dissList);
        waitUntil("first room", () -> shown(rooms).contains("晨跑群|"));

        signUp(act(fay, "夜跑", "夜跑群"), eve);
        pull(rooms);
        waitUntil("new room", () -> shown(rooms).contains("夜跑群|"));
        click(main, R.id.tv_circle_atten);
        pull(acts);
        waitUntil("new act", () -> shown(acts).contains("夜跑|") && acts.getCount() == 3);
        tapRow(acts, "夜跑|");
        assertEquals("夜跑", ((Act) shadowOf(main).getNextStartedActivity().getParcelableExtra("actDet")).getActName());
        pass(2100);
        assertEquals("下拉刷新", ((TextView) acts.findViewById(R.id.tv_refreshertext)).getText().toString());
    }

    /** The rooms of the activities I created or signed up for; a tap opens that room's chat. */
    @Test
    public void myRoomsOpenTheirChat() throws Exception {
        int gus = register("gus1"), hal = register("hal1");
        int walk = act(hal, "城市漫步", "漫步群");
        signUp(walk, gus);
        act(gus, "茶会", "茶会群");
        signUp(act(hal, "无群活动", null), gus);
        act(hal, "没报名的活动", "别人的群");

        Activity chat = openChat("gus1", "漫步群|");
        assertTrue(shown(chat).contains("城市漫步|"));
        ListView rooms = previous.findViewById(R.id.dissList);
        assertTrue(shown(rooms).contains("茶会群|"));
        assertFalse(shown(rooms).contains("别人的群"));
        assertEquals(1 + 2, rooms.getCount());
    }

    /**
     * A message sent in one chat reaches every open chat of the room (the sender's on the right),
     * empty text is not sent, the back arrow ends the connection, and a chat opened later has the messages;
     * a chat the system ends leaves the room too.
     */
    @Test
    public void chatReachesEveryOpenChatOfTheRoom() throws Exception {
        int ida = register("ida1"), jon = register("jon1");
        signUp(act(ida, "读诗会", "诗社"), jon);
        Activity ours = openChat("ida1", "诗社|");
        Activity theirs = openChat("jon1", "诗社|");

        click(theirs, R.id.zhen_zheng_de_fa_song_anNiu);
        assertEquals("发送内容不能为空a", ShadowToast.getTextOfLatestToast());
        ((EditText) theirs.findViewById(R.id.chat_input_news)).setText("你好 <&> 朋友");
        click(theirs, R.id.zhen_zheng_de_fa_song_anNiu);
        waitUntil("message in both chats", () -> shown(ours).contains("jon1|你好 <&> 朋友|")
                && shown(theirs).contains("jon1|你好 <&> 朋友|"));
        assertTrue(ours.findViewById(R.id.item_chat_new_left_msg).isShown());
        assertTrue(theirs.findViewById(R.id.item_chat_new_right_msg).isShown());

        ViewGroup bar = theirs.findViewById(R.id.topPanel_cha_act);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i));
        }
        assertTrue(theirs.isFinishing());
        ((EditText) ours.findViewById(R.id.chat_input_news)).setText("欢迎");
        click(ours, R.id.zhen_zheng_de_fa_song_anNiu);
        waitUntil("reply", () -> shown(ours).contains("ida1|欢迎|"));
        pass(200);
        assertFalse("the closed chat still hears its room", shown(theirs).contains("欢迎"));

        Activity later = openChat("jon1", "诗社|");
        waitUntil("history", () -> shown(later).contains("jon1|你好 <&> 朋友|") && shown(later).contains("ida1|欢迎|"));
        destroy(later);
        ((EditText) ours.findViewById(R.id.chat_input_news)).setText("再见");
        click(ours, R.id.zhen_zheng_de_fa_song_anNiu);
        waitUntil("goodbye", () -> shown(ours).contains("ida1|再见|"));
        pass(200);
        assertFalse("the ended chat still hears its room", shown(later).contains("再见"));
    }

    /** The chat's menu shows the organiser and the signed-up members, narrowed by name; clear restores them. */
    @Test
    public void membersNarrowByNameAndClear() throws Exception {
        int kim = register("kim1"), lea = register("lea1"), leo = register("leo1");
        int act = act(kim, "桌游夜", "桌游群");
        signUp(act, lea);
        signUp(act, leo);
        act(kim, "别的活动", "别的群");

        Activity chat = openChat("lea1", "桌游群|");
        View item = chat.findViewById(R.id.action_members);
        click(item);
        Activity members = next(chat);
        ListView list = members.findViewById(R.id.listView2);
        assertEquals("kim1|", shown(members.findViewById(R.id.tv_publish_user_name)));
        waitUntil("members", () -> shown(list).equals("lea1|leo1|"));

        ((EditText) members.findViewById(R.id.query)).setText("eo");
        waitUntil("narrowed", () -> shown(list).equals("leo1|"));
        click(members, R.id.search_clear);
        assertEquals("", ((EditText) members.findViewById(R.id.query)).getText().toString());
        waitUntil("restored", () -> shown(list).equals("lea1|leo1|"));
    }

    private Activity previous;

    /** Logs in, opens the circle tab's rooms and taps the room; {@link #previous} keeps the main screen. */
    private Activity openChat(String name, String room) throws Exception {
        previous = circle(name);
        click(previous, R.id.tv_circle_message);
        ListView rooms = previous.findViewById(R.id.dissList);
        waitUntil("room " + room, () -> shown(rooms).contains(room));
        tapRow(rooms, room);
        Activity chat = next(previous);
        waitUntil("history", () -> ((ListView) chat.findViewById(R.id.li_chat_news_content)).getAdapter() != null);
        pass(100);
        return chat;
    }

    /** Logs in on the login screen, then starts the app and opens the circle tab. */
    private Activity circle(String name) throws Exception {
        logIn(start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), name, "pw");
        Activity main = launch();
        click(main, R.id.tab_circle);
        return main;
    }

    /** The texts shown under a view, each followed by "|". */
    private static String shown(View v) {
        if (v == null || !v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shown(row).contains(text)) {
                list.performItemClick(row, list.getPositionForView(row), 0);
                idle();
                return;
            }
        }
        fail("no row " + text);
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pull(ListView list) {
        drag(list, 10, 1000);
    }

    /** A finger drags the list from one height to another and lets go. */
    private static void drag(ListView list, float from, float to) {
        press(list, from, to);
        release(list, to);
        idle();
    }

    private static void release(ListView list, float at) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, at, 0));
    }

    /** A finger presses the list at one height and moves to another, still down. */
    private static void press(ListView list, float from, float to) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, to, 0));
    }

    /** The system ends the activity (paused, stopped, destroyed). */
    private static void destroy(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
    }

    /** Publishes an activity, with a discussion room when a room name is given. */
    private static int act(int owner, String name, String room) {
        return publish("{\"userId\":{\"userId\":" + owner + "},\"actName\":\"" + name + "\",\"isCreateAct\":"
                + (room == null ? 0 : 1) + ",\"actDiscussRoomName\":\"" + room + "\"}");
    }
}
