/*
 * Exercises publishing an activity: the Release tab's form, its sub-screens for address, kind, fee
 * and sign-up, the poster picture, the draft on leaving, and the publish prompt reached from a
 * voucher. The form runs under a Robolectric ActivityController held in a field. sub pauses and
 * stops the form while a sub-screen is open, and back restarts it and delivers the sub-screen's
 * result, so the two must be called in pairs. The checks read the backend's stored activity, the
 * shown toasts and the activities started for a result.
 */
package com.drabevik.snakehead.new_project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.activity.ReleaseMainActivity;
import com.drabevik.snakehead.new_project.activity.release.EntrySetActivity;
import com.drabevik.snakehead.new_project.activity.release.ReleaseActivity;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing an activity from the Release tab with its sub-screens, the draft, the publish prompt. */
public class PublishTest extends AppTest {

    /**
     * Dates are set in next year, so any May 6 used by the tests is always after now, whatever
     * today's date is. YEAR - 2 is always in the past.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /**
     * The main screen from the last openForm, used in the end-to-end test to go on to the search
     * tab.
     */
    private Activity main;
    /**
     * The form's controller, kept so sub and back can drive its lifecycle by hand.
     */
    private ActivityController<ReleaseActivity> release;
    /**
     * The request behind the sub-screen opened last. back answers it, so a second sub before back
     * would overwrite it.
     */
    private ShadowActivity.IntentForResult asked;

    /** The device: storage mounted, permissions granted, a location fix and the address there. */
    @Before
    public void device() {
        // Runs before every test, so the storage state, permissions and location fix below hold
        // from the first screen on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "文三路90号");
        address.setFeatureName("东部软件园");
        address.setLocality("杭州");
        // The fix at 30.25, 120.17 is paired with this address, so the map screen's current place
        // and the success screen's area come from these fields.
        locate(30.25, 120.17, address);
    }

    /** The Release tab's button opens the publish form. */
    private ReleaseActivity openForm() throws Exception {
        main = launch();
        click(main, R.id.tab_release);
        click(main, R.id.im_fa);
        // The form is built from the intent the main screen started, not launched by it, so the
        // test owns its lifecycle through the controller.
        release = Robolectric.buildActivity(ReleaseActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return release.get();
    }

    /** What the activity started last for a result. */
    private static ShadowActivity.IntentForResult asked(Activity activity) {
        // The plain started queue is drained first, so a later getNextStartedActivity check, such
        // as the null check after a cancelled camera, does not see this same request again.
        shadowOf(activity).getNextStartedActivity();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Fails the test at once if the last click started nothing for a result.
        assertNotNull("nothing started", asked);
        return asked;
    }

    /** Taps a row of the form and opens the screen it asks for; the form goes to the back. */
    private Activity sub(int row) throws Exception {
        click(release.get(), row);
        // The request is kept in the field so back can answer it.
        asked = asked(release.get());
        // The form is paused and stopped while the sub-screen covers it, as on a device. State it
        // must keep across this is checked when it comes back.
        release.pause().stop();
        return start(asked.intent);
    }

    /** The sub-screen has closed: its result goes to the form, which comes to the front again. */
    private void back(Activity screen) {
        // A sub-screen that has not finished has no final result, so this is checked first.
        assertTrue(screen.isFinishing());
        release.restart().resume();
        // The result reaches the form only after it is resumed again, matching the platform's
        // order of restart, resume, then onActivityResult.
        shadowOf(release.get()).receiveResult(asked.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(int item) {
        // Clicks item `item` of the latest dialog's list with no row view, using the position as
        // the id too.
        dialog().getListView().performItemClick(null, item, item);
        idle();
    }

    private static void button(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    private static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    /** Turns the wheels of the open picker (years from 1900) to the date and time, then OK. */
    private static void pick(int year, int month, int day, int hour, int minute) {
        // Works on whichever popup is open, so it must follow the click that opened a date picker.
        View v = popup().getContentView();
        ((WheelView) v.findViewById(R.id.year)).setCurrentItem(year - 1900);
        ((WheelView) v.findViewById(R.id.month)).setCurrentItem(month - 1);
        ((WheelView) v.findViewById(R.id.day)).setCurrentItem(day - 1);
        ((WheelView) v.findViewById(R.id.hour)).setCurrentItem(hour);
        ((WheelView) v.findViewById(R.id.min)).setCurrentItem(minute);
        v.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** Fills title, description and the start and end time (May 6, at half past the hours). */
    private void fill(ReleaseActivity form, String describe, int startYear, int startHour, int endHour) {
        // The end time is always in YEAR while the start year can vary. A start of YEAR − 2 or an
        // end hour before the start hour lets the tests hit the form's time checks.
        type(form.findViewById(R.id.edact), "西湖夜跑");
        type(form.findViewById(R.id.et_des), describe);
        click(form, R.id.rel_stim);
        pick(startYear, 5, 6, startHour, 30);
        click(form, R.id.rel_stom);
        // The end picker opens only after a start time has been chosen; without one it shows a
        // toast instead.
        pick(YEAR, 5, 6, endHour, 30);
    }

    /** On the kind sub-screen: turns the discussion room on, names it and picks the activity type. */
    private void roomAndType(Activity set, String room, int kind) {
        ((Switch) set.findViewById(R.id.sw_act)).setChecked(true);
        type(dialog().findViewById(R.id.username_edit), room);
        button(AlertDialog.BUTTON_POSITIVE);
        click(set, R.id.rel_actype);
        // kind is the id of a radio button inside the type dialog, and the choice is confirmed
        // with the positive button.
        dialog().findViewById(kind).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
    }

    /** On the entry sub-screen: sets the sign-up deadline to May 6 at the hour and confirms. */
    private void deadline(Activity entry, int hour) {
        click(entry, R.id.rel_stime);
        // The deadline is always on May 6 of YEAR at the given hour, minute 0, so it is compared
        // with the end time by hour alone.
        pick(YEAR, 5, 6, hour, 0);
        click(entry, R.id.btn_cw);
    }

    @Test
    public void publishesAnActivityWithItsSubScreens() throws Exception {
        ReleaseActivity form = openForm();
        fill(form, "每周三晚上沿西湖跑十公里，欢迎新手", YEAR, 12, 18);
        click(form, R.id.im_tuku);
        // Item 1 of the poster dialog is the gallery, which must start ACTION_PICK. The crop
        // follows as the next request.
        choose(1);
        ShadowActivity.IntentForResult gallery = asked(form);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = asked(form);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888)));
        // This switch turns on the recommendation, which is stored as actRecommend 1 below.
        click(form, R.id.sw_tj);

        Activity map = sub(R.id.rel_ads);
        // Moves the clock 1.5 s so the map screen can take the location fix before the keyword is
        // typed.
        pass(1500);
        AutoCompleteTextView keyword = map.findViewById(R.id.edit_3);
        keyword.setText("东部软件园");
        idle();
        // The autocomplete's first suggestion must be the typed place, and picking it from the
        // popup fills text_3 with the current place's address.
        assertEquals("东部软件园", keyword.getAdapter().getItem(0));
        keyword.showDropDown();
        idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0));
        idle();
        assertEquals("[当前]文三路90号 东部软件园", text(map, R.id.text_3));
        click(map, R.id.search_details_title_left);
        back(map);
        // The form's address row shows the result without the marker prefix the map screen shows.
        assertEquals("文三路90号 东部软件园", text(form, R.id.ed_ads));

        Activity set = sub(R.id.rel_type);
        // rb_ti_yu_huo_dong is the kind that is stored with genre id 5, as checked below.
        roomAndType(set, "夜跑群", R.id.rb_ti_yu_huo_dong);
        type(set.findViewById(R.id.et_att), "穿跑鞋");
        click(set, R.id.btn_w);
        back(set);

        Activity fee = sub(R.id.rel_cost);
        // edt_count becomes the cost shown as ￥20 and edt_place the limit stored as pnumuplimit
        // 30.
        type(fee.findViewById(R.id.edt_fee), "AA");
        type(fee.findViewById(R.id.edt_count), "20");
        type(fee.findViewById(R.id.edt_place), "30");
        click(fee, R.id.btn_wc);
        back(fee);

        Activity entry = sub(R.id.rel_enter);
        click(entry, R.id.rel_stime);
        pick(YEAR, 5, 6, 11, 0);
        type(entry.findViewById(R.id.edt_phone), "13800000000");
        click(entry, R.id.btn_cw);
        back(entry);

        // Publishing runs on the backend, so the success screen is awaited before sent reads it.
        click(form, R.id.btn_fabu);
        waitUntil("the success screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        Activity success = sent(form);
        assertEquals("西湖夜跑", text(success, R.id.item_list_activity_name));
        // The success screen shows the start time, May 6 at 12:30, not the end or the deadline.
        assertEquals("05-06 12:30", text(success, R.id.item_list_tv_activity_time));
        assertEquals("杭州", text(success, R.id.item_list_tv_activity_area));
        assertEquals("￥20", text(success, R.id.item_list_tv_activity_cost));
        click(success, R.id.create_qr_btn);
        Activity details = next(success);
        waitUntil("the details", () -> text(details, R.id.tv_act_details_actName).equals("西湖夜跑"));

        String id = "" + success.getIntent().getIntExtra("actId", 0);
        // The stored activity is fetched by the id the success screen was started with, to check
        // what each sub-screen sent.
        JsonObject act = JsonParser.parseString(http("POST", "QueryActFor_xiang_qing", "actId", id)).getAsJsonObject();
        assertEquals(5, act.getAsJsonObject("actGenreId").get("actGenreId").getAsInt());
        assertEquals("夜跑群", act.get("actDiscussRoomName").getAsString());
        assertEquals(30, act.get("pnumuplimit").getAsInt());
        // The deadline is stored as ISO text, so a prefix of date and time up to the minute is
        // enough.
        assertTrue(act.get("overSignupTiem").getAsString().startsWith(YEAR + "-05-06T11:00"));
        assertEquals("13800000000", act.get("ziXunTel").getAsString());
        assertEquals(1, act.get("actRecommend").getAsInt());
        assertTrue(act.get("actPoster").getAsString().endsWith(".jpg"));
        // Naming a discussion room also creates the room on the server under that name.
        assertTrue(http("POST", "DissRoomServlet?userId=1").contains("\"actDiscussRoomName\":\"夜跑群\""));

        click(main, R.id.tab_search);
        // search_five_layout opens a kind's list, which must now include the new activity.
        click(main, R.id.search_five_layout);
        Activity sports = next(main);
        waitUntil("the sports list", () -> text(sports, R.id.item_list_activity_name).equals("西湖夜跑"));
    }

    @Test
    public void leavingWithContentOffersTheDraft() throws Exception {
        ReleaseActivity form = openForm();
        // An empty form finishes at once on back, with no dialog.
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(form.isFinishing());

        form = openForm();
        type(form.findViewById(R.id.edact), "周末读书会");
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Once a title is typed, back keeps the form open and asks first; confirming finishes it
        // and saves a draft.
        assertFalse(form.isFinishing());
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        waitUntil("the draft", () -> server.drafts().size() == 1);
        // Each draft is an array whose first element is the activity JSON sent, and it must hold
        // the typed title.
        assertTrue(server.drafts().get(0)[0].contains("\"actName\":\"周末读书会\""));
    }

    @Test
    public void voucherPromptOpensTheForm() throws Exception {
        // Published as user 1 with genre 6 and signed up by user 1, so the details screen reached
        // from search_six_layout shows the signed-up state.
        String act = "{\"userId\":{\"userId\":1},\"actName\":\"晨练\",\"actGenreId\":{\"actGenreId\":6},"
                + "\"actstartTime\":\"" + YEAR + "-05-06 07:00:00\",\"overTime\":\"" + YEAR + "-05-06 08:00:00\"}";
        signUp(publish(act), 1);
        Activity main = launch();
        click(main, R.id.tab_search);
        click(main, R.id.search_six_layout);
        Activity type = next(main);
        ListView list = type.findViewById(R.id.the_default_listView);
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        Activity details = next(type);
        waitUntil("the details", () -> text(details, R.id.tv_act_details_actName).equals("晨练"));
        waitUntil("the sign-up state", () -> text(details, R.id.but_act_registration).equals("已经报名"));
        click(details, R.id.but_act_registration);
        // When already signed up, the sign-up button opens a popup whose entry shows the voucher.
        popup().getContentView().findViewById(R.id.but_chakan_baoming_pingzheng).performClick();
        Activity voucher = next(details);
        click(voucher, R.id.rb_ping_zheng_fb);
        Activity prompt = next(voucher);
        assertTrue(prompt instanceof ReleaseMainActivity);
        click(prompt, R.id.iv_pub);
        // The prompt's publish button must start the form and finish the prompt.
        assertEquals(ReleaseActivity.class.getName(), shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prompt.isFinishing());

        // A second prompt is opened from the same voucher to test the close button.
        click(voucher, R.id.rb_ping_zheng_fb);
        Activity again = next(voucher);
        click(again, R.id.ib_post_close);
        // The close button's finish only happens after 600 ms of clock have passed.
        pass(600);
        assertTrue(again.isFinishing());
    }

    @Test
    public void publishChecksEachFieldInTurn() throws Exception {
        ReleaseActivity form = openForm();
        click(form, R.id.rel_stom);
        // The end time cannot be picked before a start time, and this toast says so.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.edact), "西湖夜跑");
        click(form, R.id.btn_fabu);
        // The toast count stays at 1, so publishing with only a title adds no toast of its own.
        assertEquals(1, ShadowToast.shownToastCount());

        // The start hour 18 is after the end hour 12, so the publish checks are reached in order
        // and each fix uncovers the next one. The first description is one character shorter than
        // the one that passes.
        fill(form, "九个字的活动详情述", YEAR, 18, 12);
        click(form, R.id.btn_fabu);
        assertEquals("活动详情写的太少了", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.et_des), "十个字的活动详情描述");
        click(form, R.id.btn_fabu);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        Activity map = sub(R.id.rel_ads);
        pass(1500);
        // Clicking the map's relativeLayout chooses the current place as the address, which clears
        // the address check.
        click(map, R.id.relativeLayout);
        back(map);
        click(form, R.id.btn_fabu);
        assertEquals("结束要在开始时间之后", ShadowToast.getTextOfLatestToast());
        // With the times swapped back the wrong way round but the start two years back, the
        // end-after-start check now passes and the start-in-the-future check fails.
        fill(form, "十个字的活动详情描述", YEAR - 2, 18, 12);
        click(form, R.id.btn_fabu);
        assertEquals("开始时间要在当前时间之后", ShadowToast.getTextOfLatestToast());
        // None of the rejected publishes may have started the success screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        fill(form, "十个字的活动详情描述", YEAR, 10, 20);
        click(form, R.id.btn_fabu);
        waitUntil("the success screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        String id = "" + shadowOf(form).peekNextStartedActivity().getIntExtra("actId", 0);
        JsonObject act = JsonParser.parseString(http("POST", "QueryActFor_xiang_qing", "actId", id)).getAsJsonObject();
        // No deadline was set, so the stored deadline is the end time, May 6 at 20:30.
        assertTrue(act.get("overSignupTiem").getAsString().startsWith(YEAR + "-05-06T20:30"));
    }

    @Test
    public void deadlineMayNotFallAfterTheEnd() throws Exception {
        ReleaseActivity form = openForm();
        Activity entry = sub(R.id.rel_enter);
        // With no times on the form yet, an 11:00 deadline is accepted and the screen finishes.
        deadline(entry, 11);
        back(entry);

        fill(form, "每周三晚上沿西湖跑十公里", YEAR, 10, 12);
        entry = sub(R.id.rel_enter);
        // Reopening shows the deadline kept from the first visit.
        assertEquals(YEAR + "-05-06 11:00", text(entry, R.id.tv_sigdate) + " " + text(entry, R.id.tv_sigtime));
        deadline(entry, 13);
        // After the form's end of 12:30, a 13:00 deadline is refused with this toast and the
        // screen stays open.
        assertEquals("截止报名要在活动结束时间之钱", ShadowToast.getTextOfLatestToast());
        assertFalse(entry.isFinishing());
        type(entry.findViewById(R.id.edt_phone), "13800000000");
        // The refused time and the typed phone both survive the screen being hidden and shown
        // again.
        reshow(entry);
        assertEquals(YEAR + "-05-06 13:00", text(entry, R.id.tv_sigdate) + " " + text(entry, R.id.tv_sigtime));
        assertEquals("13800000000", text(entry, R.id.edt_phone));
        // 11:00 is before the 12:30 end, so the screen accepts it and finishes.
        deadline(entry, 11);
        assertTrue(entry.isFinishing());

        // Started with no extras, the screen has no end time to compare, so even 13:00 is
        // accepted.
        entry = start(new Intent(RuntimeEnvironment.getApplication(), EntrySetActivity.class));
        deadline(entry, 13);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void subScreensCheckKeepAndDefaultTheirValues() throws Exception {
        ReleaseActivity form = openForm();
        Activity fee = sub(R.id.rel_cost);
        click(fee, R.id.btn_wc);
        // The fee name is required before the screen will finish.
        assertEquals("请填写费用名称", ShadowToast.getTextOfLatestToast());
        type(fee.findViewById(R.id.edt_fee), "免费体验");
        click(fee, R.id.btn_wc);
        back(fee);
        fee = sub(R.id.rel_cost);
        EditText cost = fee.findViewById(R.id.edt_count);
        EditText limit = fee.findViewById(R.id.edt_place);
        assertEquals("免费体验", text(fee, R.id.edt_fee));
        // Only the name was filled, so cost and limit come back with empty text. Joining text and
        // hint yields just the default hints.
        assertEquals("免费", cost.getText() + "" + cost.getHint());
        assertEquals("不限定人数", limit.getText() + "" + limit.getHint());

        Activity set = sub(R.id.rel_type);
        Switch room = set.findViewById(R.id.sw_act);
        room.setChecked(true);
        // Cancelling the room-name dialog turns the switch back off, so no room without a name is
        // kept.
        dialog().cancel();
        idle();
        assertFalse(room.isChecked());
        roomAndType(set, "读书群", R.id.rb_zu_zhi_ju_hui);
        click(set, R.id.btn_w);
        // The kind screen requires the attention note before it will finish.
        assertEquals("请输入注意事项", ShadowToast.getTextOfLatestToast());
        type(set.findViewById(R.id.et_att), "带一本书");
        click(set, R.id.btn_w);
        back(set);
        set = sub(R.id.rel_type);
        // A round trip with no edits must keep every value, which the third visit checks.
        click(set, R.id.btn_w);
        back(set);
        set = sub(R.id.rel_type);
        assertTrue(((Switch) set.findViewById(R.id.sw_act)).isChecked());
        assertEquals("读书群", text(set, R.id.tv_group));
        assertEquals("组织聚会", text(set, R.id.tv_type1));
    }

    @Test
    public void posterFromTheCameraAfterTheInlinePhotoDialog() throws Exception {
        ReleaseActivity form = openForm();
        click(form, R.id.iv_pai_zhao);
        // Item 2 is chosen in the inline photo dialog first, and the poster dialog below must
        // still work after it.
        choose(2);
        click(form, R.id.im_tuku);
        // Item 0 of the poster dialog is the camera, which must start ACTION_IMAGE_CAPTURE.
        choose(0);
        ShadowActivity.IntentForResult camera = asked(form);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture starts no crop.
        assertNull(shadowOf(form).getNextStartedActivity());
        click(form, R.id.im_tuku);
        choose(0);
        camera = asked(form);
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = asked(form);
        // After a capture, the crop works on the file the camera wrote to, the URI passed as
        // EXTRA_OUTPUT.
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888)));
        // A crop that returns a bitmap shows it as the poster.
        assertNotNull(((ImageView) form.findViewById(R.id.im_tupian)).getDrawable());

        File poster = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Replacing the poster file with a directory of the same path makes the next save of the
        // poster fail.
        assertTrue(poster.delete() && poster.mkdir());
        click(form, R.id.im_tuku);
        choose(1);
        shadowOf(form).receiveResult(asked(form).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        shadowOf(form).receiveResult(asked(form).intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888)));
        // The failed save shows this toast and clears the poster picture rather than keeping the
        // old one.
        assertEquals("海报保存失败", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) form.findViewById(R.id.im_tupian)).getDrawable());
    }
}
